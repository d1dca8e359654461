/*
 * Wraps the full record of one rental item under data. The record holds its uid and id, a phone,
 * latitude, longitude and address, the text fields theme, genre, name, model, description, factory
 * and details, and price, num and unit. It also has images, userName, userUrl and level, four int
 * flags, and the strings ifFollow, collection, frequency and audit. The four int flags, phone,
 * frequency, level, audit and details expose only getters, so callers can read them but can't
 * change them through these methods.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderRent/click (see RequestService).
 */
public class EquipmentProductDetailsBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These four flags are ints and default to 0 when never filled, so 0 also stands for a
         * missing value; the class gives no meaning to any other number.
         */
        private int ifCertification;
        private int userType;
        private int ifLabor;
        private int ifTechnology;
        private String uid;
        private String id;
        private String phone;
        /**
         * Latitude and longitude are strings, so using them as coordinates needs parsing, and
         * Double.parseDouble throws on null or on text that isn't a number.
         */
        private String latitude;
        private String longitude;
        private String model;
        /**
         * ifFollow and collection are strings, not booleans, and unlike the int flags above they
         * have setters, so they can be changed on the held object directly.
         */
        private String ifFollow;
        private String collection;
        private String theme;
        private String genre;
        private String name;
        private String description;
        private String factory;
        /**
         * price, num and unit are three independent strings; nothing here combines them or checks
         * that num holds a count.
         */
        private String price;
        private String num;
        /**
         * images is a single string, and this class does not decide whether it holds one reference
         * or several joined together.
         */
        private String images;
        private String frequency;
        /**
         * address is free text held apart from latitude and longitude; nothing here keeps the two
         * consistent.
         */
        private String address;
        private String userName;
        /**
         * userUrl, like images, is a plain string with no format check.
         */
        private String userUrl;
        private String level;
        private String unit;
        private String audit;
        private String details;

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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getIfFollow() {
            return ifFollow;
        }

        public void setIfFollow(String ifFollow) {
            this.ifFollow = ifFollow;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFactory() {
            return factory;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAudit() {
            return audit;
        }

        public String getDetails() {
            return details;
        }
    }
}
