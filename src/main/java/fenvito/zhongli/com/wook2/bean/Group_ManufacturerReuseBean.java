/*
 * Holds a paged list of user records from two requests, with totalPageCount and the result list
 * under data. Five ResultBean fields are primitive ints (ifCertification, userType, ifLabor,
 * ifTechnology and maintenance), so a missing value reads as 0 and cannot be told apart from an
 * explicit 0. Only uid, userUrl and address have setters.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /Manufactor/getFactory, GET /Manufactor/getManufacturers (see RequestService).
 */
public class Group_ManufacturerReuseBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * totalPageCount reads 0 when absent, and result is null when absent, so check both before
         * paging through the results.
         */
        private int totalPageCount;
        private List<Group_ManufacturerReuseBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<Group_ManufacturerReuseBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<Group_ManufacturerReuseBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String uid;
            private String userUrl;
            private String username;
            /**
             * level and follows are Strings with getters only, so they keep whatever text was
             * deserialized and are not parsed.
             */
            private String level;
            private String address;
            private String follows;
            /**
             * These five ints have getters only, so any logic that branches on them sees the
             * deserialized values, which are 0 when the response leaves them out.
             */
            private int ifCertification;
            private int userType;
            private int ifLabor;
            private int ifTechnology;
            private int maintenance;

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

            public String getUsername() {
                return username;
            }

            public String getLevel() {
                return level;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

            public int getIfLabor() {
                return ifLabor;
            }

            public int getIfTechnology() {
                return ifTechnology;
            }

            public int getMaintenance() {
                return maintenance;
            }
        }
    }
}
