/*
 * Holds a list of user entries, each with a settable uid, userUrl and userName; getData() hands
 * back the same list object, so removing an entry through it changes this bean.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of POST /imkit/blacklist (see RequestService).
 */
public class FriendBlockListBean extends BaseModel {
    /**
     * Null until set; an empty answer may arrive as null or as an empty list, so check both.
     */
    private List<FriendBlockListBean.DataBean> data;

    public List<FriendBlockListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<FriendBlockListBean.DataBean> data) {
        this.data = data;
    }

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
