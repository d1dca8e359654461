/*
 * Shares one response shape across different answers: the nested DataBean merges nine status-named
 * fields with six user fields, so any one answer may fill only part of it and leave the rest null.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET maintenanceOrder/myList, GET maintenanceOrder/myListSend, POST /user/checkCode
 * (see RequestService).
 */
public class PhoneRegisterBean extends BaseModel {
    private DataBean data;
    /**
     * code sits beside data at the top level and has only a getter, so its value comes from the
     * response alone.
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

    /**
     * All fifteen values are strings, including ones a caller may show as numbers, so parsing and
     * null handling fall to the caller.
     */
    public static class DataBean {
        private String notStarted;
        private String ongoing;
        private String done;
        private String cancel;
        private String mySend;
        private String down;
        private String waiting;
        private String haveOrder;
        private String inTheMaintenance;
        /**
         * Only uid, userName and userUrl have setters; the other twelve fields can change only
         * through direct field writes.
         */
        private String phone;
        private String realName;
        private String uid;
        private String userName;
        private String userType;
        private String userUrl;

        public String getNotStarted() {
            return notStarted;
        }

        public String getOngoing() {
            return ongoing;
        }

        public String getDone() {
            return done;
        }

        public String getCancel() {
            return cancel;
        }

        public String getMySend() {
            return mySend;
        }

        public String getDown() {
            return down;
        }

        public String getWaiting() {
            return waiting;
        }

        public String getHaveOrder() {
            return haveOrder;
        }

        public String getInTheMaintenance() {
            return inTheMaintenance;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }
    }
}
