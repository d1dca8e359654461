package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /sysFollow/myFans, GET /sysFollow/myFollow, GET searchList/user (see
 * RequestService).
 */
public class MyFansBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<MyFansBean.DataBean.ResultBean> result;
        private boolean lastPage;
        private int totalPageCount;

        public List<MyFansBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<MyFansBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public static class ResultBean {
            private String uid;
            private String userName;
            private String level;
            private String follows;
            private String address;
            private String ifInsert;
            private int ifCertification;
            private int userType;
            private String followId;
            private int ifLabor;
            private int ifTechnology;
            private int maintenance;
            private String userUrl;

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

            public String getLevel() {
                return level;
            }

            public String getFollows() {
                return follows;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIfInsert() {
                return ifInsert;
            }

            public int getIfCertification() {
                return ifCertification;
            }

            public int getUserType() {
                return userType;
            }

            public String getFollowId() {
                return followId;
            }

            public int getIfLabor() {
                return ifLabor;
            }

            public int getIfTechnology() {
                return ifTechnology;
            }

            public int getMaintenance() {
                return maintenance;
            }

            public String getUserUrl() {
                return userUrl;
            }

            public void setUserUrl(String userUrl) {
                this.userUrl = userUrl;
            }
        }
    }
}
