package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderList/getSuperRule (see RequestService).
 */
public class SuperUsedRuleBean extends BaseModel {
    private List<SuperUsedRuleBean.DataBean> data;

    public List<SuperUsedRuleBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SuperUsedRuleBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        private String id;
        private String images;
        private String sale;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getSale() {
            return sale;
        }
    }
}
