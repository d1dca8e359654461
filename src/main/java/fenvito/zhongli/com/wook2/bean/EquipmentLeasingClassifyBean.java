/*
 * Lists categories under data, each with a name, a check flag, an across int, an image reference
 * and a uid. Besides being filled from an answer, a DataBean can be built directly from a name and
 * a check state.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderRentMenu/getAll, GET Homepage/rentMenu (see RequestService).
 */
public class EquipmentLeasingClassifyBean extends BaseModel {
    private List<EquipmentLeasingClassifyBean.DataBean> data;

    public List<EquipmentLeasingClassifyBean.DataBean> getData() {
        return data;
    }

    public void setData(List<EquipmentLeasingClassifyBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private boolean check;
        private int across;
        private String images;
        private String uid;

        /**
         * Leaves every field at its default: the strings null, check false and across 0.
         */
        public DataBean() {
        }

        /**
         * Sets only name and check, so images and uid stay null and across stays 0; an entry built
         * this way has no uid to look anything up by.
         */
        public DataBean(String name, boolean check) {
            this.name = name;
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getAcross() {
            return across;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
