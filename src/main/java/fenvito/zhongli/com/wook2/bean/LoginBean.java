/*
 * Holds the account response shared by the three endpoints named above. It is the inherited
 * BaseModel part plus a DataBean of account fields. getData() is null until data is set. The
 * DataBean fields are all Strings.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /user/weChat, GET /user/weChatBind, POST /user/login (see RequestService).
 */
public class LoginBean extends BaseModel {
    /**
     * Null until setData runs or the field is filled from outside.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only uid, userName and userUrl have setters. The other nine fields can be read but not
     * changed through this class.
     */
    public static class DataBean {
        private String uid;
        private String userName;
        private String userUrl;
        private String realName;
        private String phone;
        private String message;
        /**
         * userType is a String here, while some other beans hold a field of the same name as an
         * int. Checks against it must use text.
         */
        private String userType;
        private String token;
        private String passWord;
        private String nickname;
        private String headimgurl;
        private String openid;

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

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public String getMessage() {
            return message;
        }

        public String getUserType() {
            return userType;
        }

        /**
         * Returns the stored string as is, with no copy or transformation, and returns null if the
         * field was never assigned.
         */
        public String getToken() {
            return token;
        }

        public String getPassWord() {
            return passWord;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getOpenid() {
            return openid;
        }
    }
}
