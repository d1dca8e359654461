/*
 * Holds a profile page response as the inherited BaseModel part plus a DataBean of profile fields.
 * getData() returns null until data is set. Only address, uid, userName, userUrl and ifFollow can
 * be changed through DataBean setters. The remaining fields are read-only here.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /Homepage/selectMy (see RequestService).
 */
public class MyHomePageMyBean extends BaseModel {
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
     * All fields are Strings except ifCertification, which is an int that reads 0 when never
     * assigned.
     */
    public static class DataBean {
        private String address;
        private String beGood;
        private String qualifications;
        private String className;
        private String userType;
        /**
         * The phone number field is named iphone here, while other beans in this package use
         * phone. Copying between them must map the names by hand.
         */
        private String iphone;
        private String uid;
        private String bgUrl;
        private String userName;
        private String userUrl;
        /**
         * ifFollow has a setter, so a follow toggle can be written into this object in place.
         * follows has no setter, so a count change is not reflected unless it is refetched.
         */
        private String ifFollow;
        private String follows;
        private String level;
        private int ifCertification;
        /**
         * tab4 is read-only and holds a String.
         */
        private String tab4;
        /**
         * ifLabor, ifTechnology and maintenance are Strings here but ints in
         * InformationSuccessfulCaseBean, so they need converting before values from the two are
         * compared.
         */
        private String ifLabor;
        private String ifTechnology;
        private String maintenance;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBeGood() {
            return beGood;
        }

        public String getQualifications() {
            return qualifications;
        }

        public String getClassName() {
            return className;
        }

        public String getUserType() {
            return userType;
        }

        public String getIphone() {
            return iphone;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getBgUrl() {
            return bgUrl;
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

        public String getIfFollow() {
            return ifFollow;
        }

        public void setIfFollow(String ifFollow) {
            this.ifFollow = ifFollow;
        }

        public String getFollows() {
            return follows;
        }

        public String getLevel() {
            return level;
        }

        public int getIfCertification() {
            return ifCertification;
        }

        public String getTab4() {
            return tab4;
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
    }
}
