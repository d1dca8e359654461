/*
 * Models a page of recommended users: getData() gives a DataBean whose result list holds
 * ResultBean entries. ResultBean is nested directly in the outer class rather than inside
 * DataBean, so it is named EquipmentVenderBean.ResultBean. Each entry has editable uid, userName
 * and userUrl, and read-only level, follows and two int flags.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderRent/recommended (see RequestService).
 */
public class EquipmentVenderBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class ResultBean {
        private String uid;
        private String userName;
        private String userUrl;
        /**
         * level and follows are Strings, so counting or ranking by them needs parsing.
         */
        private String level;
        private String follows;
        /**
         * Primitive ints with getters only, reading 0 when never set.
         */
        private int ifCertification;
        private int userType;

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

        public String getLevel() {
            return level;
        }

        public String getFollows() {
            return follows;
        }

        public int getIfCertification() {
            return ifCertification;
        }

        public int getUserType() {
            return userType;
        }
    }

    public static class DataBean {
        private int totalPageCount;
        /**
         * Null when never set; setResult replaces the reference, while getResult hands back the
         * same list object.
         */
        private List<EquipmentVenderBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<EquipmentVenderBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<EquipmentVenderBean.ResultBean> result) {
            this.result = result;
        }
    }
}
