/*
 * Describes one listing in detail. The data object holds item fields, location, price, unit,
 * images, status values and the poster's uid, userName and userUrl, all typed as String. Because
 * nothing is numeric, callers convert values themselves before doing any maths.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderList/getSecond (see RequestService).
 */
public class UsedRuleDetailsBean extends BaseModel {
    /**
     * Null until assigned; getData then returns null, and any chained getter call on it throws
     * NullPointerException.
     */
    private UsedRuleDetailsBean.DataBean data;

    public UsedRuleDetailsBean.DataBean getData() {
        return data;
    }

    public void setData(UsedRuleDetailsBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Every field is a String, including uid, whereas TaskMySendDetailsBean stores uid as an
         * int. Compare ids across these beans only after converting one side.
         */
        private String id;
        private String theme;
        private String genre;
        private String name;
        private String city;
        private String code;
        private String address;
        /**
         * latitude and longitude arrive as text. Double.parseDouble turns them into numbers but
         * throws NullPointerException on null and NumberFormatException on non-numeric text, so
         * guard both cases first.
         */
        private String latitude;
        private String longitude;
        private String factory;
        private String present;
        /**
         * price is text, so arithmetic needs a parse first; BigDecimal keeps decimal amounts exact
         * where a double would round.
         */
        private String price;
        private String unit;
        private String description;
        /**
         * images is a single String, not a list; any splitting into several entries is up to the
         * reader.
         */
        private String images;
        /**
         * houseNum, code and frequency have getters only, so app code can read them but not change
         * them on this object.
         */
        private String houseNum;
        private String collection;
        /**
         * status and collection are Strings, so checks must use equals with the expected text, not
         * ==, which compares references.
         */
        private String status;
        private String frequency;
        private String uid;
        private String userName;
        private String userUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCode() {
            return code;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getFactory() {
            return factory;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public String getPresent() {
            return present;
        }

        public void setPresent(String present) {
            this.present = present;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFrequency() {
            return frequency;
        }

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
    }
}
