/*
 * Wraps one DataBean with a user's uid, userUrl and userName, all readable and writable, reached
 * through getData().
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /Homepage/getUserName (see RequestService).
 */
public class AddAccountBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same three fields as FriendBlockListBean.DataBean, but this answer carries one object rather
     * than a list, and it is null until set.
     */
    public static class DataBean {
        private String uid;
        private String userUrl;
        private String userName;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
