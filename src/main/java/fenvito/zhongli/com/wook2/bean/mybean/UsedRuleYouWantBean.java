/*
 * Wraps a response whose data part is a list of entries, each holding an images String, an id and
 * a uid, all typed as String.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderList/getYouWant (see RequestService).
 */
public class UsedRuleYouWantBean extends BaseModel {
    private List<UsedRuleYouWantBean.DataBean> data;

    public List<UsedRuleYouWantBean.DataBean> getData() {
        return data;
    }

    public void setData(List<UsedRuleYouWantBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * images is one String, not a list, and id and uid are text rather than ints, so convert
         * them before any numeric comparison.
         */
        private String images;
        private String id;
        private String uid;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
