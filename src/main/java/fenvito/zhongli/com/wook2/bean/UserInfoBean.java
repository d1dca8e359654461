/*
 * Carries one user's profile as a DataBean of five String fields behind getData(). Only name and
 * image have setters; age, iphone and gender are read-only to callers, and all five stay null
 * until filled.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET maintenanceResume/getUserInfo, GET recruitmentUser/getById, GET
 * recruitmentUser/info (see RequestService).
 */
public class UserInfoBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String age;
        private String iphone;
        private String gender;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * age is a String, so any numeric use needs parsing, and it is null when never set.
         */
        public String getAge() {
            return age;
        }

        public String getIphone() {
            return iphone;
        }

        public String getGender() {
            return gender;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
