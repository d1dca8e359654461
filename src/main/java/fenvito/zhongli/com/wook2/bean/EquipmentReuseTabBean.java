/*
 * Holds a flat list of entries under data. Each DataBean has name, id, position, positionLabel,
 * address and uid strings and is Serializable, so a single entry can be passed whole through Java
 * serialization. Every field except positionLabel has a setter.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET /orderRentMenu/getAllAcross, GET /recruitmentResume/getMenu, GET
 * recruitmentRecruitments/getMenu (see RequestService).
 */
public class EquipmentReuseTabBean extends BaseModel {
    private List<EquipmentReuseTabBean.DataBean> data;

    public List<EquipmentReuseTabBean.DataBean> getData() {
        return data;
    }

    public void setData(List<EquipmentReuseTabBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String id;
        /**
         * position here is a String, unlike the int position in CheckBean, so any numeric use
         * needs parsing.
         */
        private String position;
        /**
         * Read-only through these methods: with no setter, it stays null unless it is filled some
         * other way.
         */
        private String positionLabel;
        private String address;
        private String uid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPositionLabel() {
            return positionLabel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
