/*
 * Holds a single-record detail response as the inherited BaseModel part plus one DataBean under
 * data. The DataBean carries the record's text, image and author fields and several flag fields.
 * Callers go through getData() and then the DataBean getters. getData() stays null until data is
 * assigned, so callers need a null check before reading it. The DataBean setters overwrite fields
 * in place on the same object, so every holder of that reference sees the change.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;

/**
 * Answer of GET /orderCases/click (see RequestService).
 */
public class InformationSuccessDetailsBean extends BaseModel {
    /**
     * No default object is created here, so this stays null unless setData runs or the field is
     * filled from outside this class.
     */
    private InformationSuccessDetailsBean.DataBean data;

    public InformationSuccessDetailsBean.DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, with no copy and no null check, so passing null clears the
     * payload.
     */
    public void setData(InformationSuccessDetailsBean.DataBean data) {
        this.data = data;
    }

    /**
     * Only this inner type declares Serializable in this file. No serialVersionUID is declared, so
     * the runtime derives one from the class shape. Adding, removing or retyping a field changes
     * that value and makes previously serialized copies unreadable.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * status, ifCertification, userType, ifLabor and ifTechnology are ints and read 0 when
         * never assigned. ifLaud, collection and ifFollow are Strings and read null, so each flag
         * must be compared using its own type.
         */
        private int status;
        private int ifCertification;
        private int userType;
        private String uid;
        private int ifLabor;
        private int ifTechnology;
        private String image;
        private String level;
        private String theme;
        private String description;
        private String userName;
        private String userUrl;
        private String audit;
        private String details;
        private String ifLaud;
        private String collection;
        private String ifFollow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * ifCertification, userType, ifLabor, ifTechnology, level, audit and details have no
         * setter, so no method of this class changes them after the object is filled.
         */
        public int getIfCertification() {
            return ifCertification;
        }

        public int getUserType() {
            return userType;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getIfLabor() {
            return ifLabor;
        }

        public int getIfTechnology() {
            return ifTechnology;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLevel() {
            return level;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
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

        public String getAudit() {
            return audit;
        }

        public String getDetails() {
            return details;
        }

        /**
         * Returns the stored String reference, which is null if the field was never assigned.
         */
        public String getIfLaud() {
            return ifLaud;
        }

        public void setIfLaud(String ifLaud) {
            this.ifLaud = ifLaud;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getIfFollow() {
            return ifFollow;
        }

        public void setIfFollow(String ifFollow) {
            this.ifFollow = ifFollow;
        }
    }
}
