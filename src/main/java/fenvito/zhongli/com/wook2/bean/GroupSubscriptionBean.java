/*
 * Holds the save response: a top-level code string and a data object with type, orderNum, uid and
 * orderName.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /orderBusiness/save (see RequestService).
 */
public class GroupSubscriptionBean extends BaseModel {
    private DataBean data;
    /**
     * Declared here with its own getter; if BaseModel has a field with the same name, this one
     * hides that field instead of replacing it.
     */
    private String code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {
        private String type;
        private String orderNum;
        private String uid;
        private String orderName;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * orderNum and orderName have getters only, so they stay as received, while type and uid
         * can be set locally.
         */
        public String getOrderNum() {
            return orderNum;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getOrderName() {
            return orderName;
        }
    }
}
