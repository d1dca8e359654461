/*
 * Holds a flat list of categories under data, each only a name and a uid as strings. The
 * getAllAcross endpoint is also named on EquipmentReuseTabBean, which models the same answer with
 * more fields per entry.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderRentMenu/getAllAcross (see RequestService).
 */
public class CategorySelectionBean extends BaseModel {
    private List<CategorySelectionBean.DataBean> data;

    public List<CategorySelectionBean.DataBean> getData() {
        return data;
    }

    public void setData(List<CategorySelectionBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String uid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
