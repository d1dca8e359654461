/*
 * Holds a profile summary response as the inherited BaseModel part plus a DataBean of account
 * details, counts and a same-day flag. getData() returns null until data is set. Only userName and
 * userUrl inside DataBean can be changed through this class. Every other field is read-only here.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /sysSign/my (see RequestService).
 */
public class MyFragmentBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes field types. ifCertification is an int and nowDay is a boolean, while every other
     * field is a String, including counts such as follows and balance.
     */
    public static class DataBean {
        private String userName;
        private String userUrl;
        private String realName;
        private String userType;
        /**
         * Reads 0 when never assigned.
         */
        private int ifCertification;
        /**
         * ifLabor, ifTechnology and maintenance are Strings here, but
         * InformationSuccessfulCaseBean stores fields of the same names as ints, so values from
         * the two beans need converting before they are compared.
         */
        private String ifLabor;
        private String ifTechnology;
        private String maintenance;
        private String level;
        private String follows;
        /**
         * balance, follows, myFollows and myCollections are text, so arithmetic needs a parse,
         * which fails on null.
         */
        private String balance;
        private String myFollows;
        private String myCollections;
        /**
         * A boolean primitive read through isNowDay(). It is false when never assigned, so a
         * missing value looks the same as false.
         */
        private boolean nowDay;
        private String className;
        private String phone;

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

        public String getUserType() {
            return userType;
        }

        public int getIfCertification() {
            return ifCertification;
        }

        public String getIfLabor() {
            return ifLabor;
        }

        public String getIfTechnology() {
            return ifTechnology;
        }

        public String getMaintenance() {
            return maintenance;
        }

        public String getLevel() {
            return level;
        }

        public String getFollows() {
            return follows;
        }

        public String getBalance() {
            return balance;
        }

        public String getMyFollows() {
            return myFollows;
        }

        public String getMyCollections() {
            return myCollections;
        }

        public boolean isNowDay() {
            return nowDay;
        }

        public String getClassName() {
            return className;
        }

        public String getPhone() {
            return phone;
        }
    }
}
