/*
 * Holds the full record of one item returned by the single-item request in a data object with 27
 * String fields. Most fields have both a getter and a setter, so a caller can adjust the record
 * locally. DataBean implements Serializable, so it can be passed on its own, for example as an
 * Intent or Bundle extra.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;

/**
 * Answer of GET /orderList/getOne (see RequestService).
 */
public class GroupSeckillReuseDetailsBean extends BaseModel {
    /**
     * Null when the response carries no data object, so check it before passing the record on or
     * reading its fields.
     */
    private GroupSeckillReuseDetailsBean.DataBean data;

    public GroupSeckillReuseDetailsBean.DataBean getData() {
        return data;
    }

    public void setData(GroupSeckillReuseDetailsBean.DataBean data) {
        this.data = data;
    }

    /**
     * Declares no serialVersionUID, so adding, removing or retyping a field changes the computed
     * one, and copies serialized before the change fail to load.
     */
    public static class DataBean implements Serializable {
        private String uid;
        private String images;
        private String theme;
        private String factory;
        private String model;
        private String genre;
        private String num;
        private String nums;
        private String price;
        private String present;
        private String unit;
        private String etime;
        /**
         * ifStart, audit, phone and details have getters only, so they hold exactly what was
         * deserialized and callers cannot change them.
         */
        private String ifStart;
        private String audit;
        private String type;
        private String address;
        private String description;
        private String userName;
        private String userUrl;
        private String id;
        private String phone;
        /**
         * latitude and longitude are Strings, so parse them before building coordinates and expect
         * null when the response omits them.
         */
        private String latitude;
        private String longitude;
        private String stime;
        private String name;
        private String collection;
        private String details;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getFactory() {
            return factory;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPresent() {
            return present;
        }

        public void setPresent(String present) {
            this.present = present;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getIfStart() {
            return ifStart;
        }

        public String getAudit() {
            return audit;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getDetails() {
            return details;
        }
    }
}
