/*
 * Holds one answer as a list of records, each a flat set of text fields; the outer class only
 * carries the list, and the nested DataBean carries every value. Nothing here parses, checks or
 * converts, so a record's price or num stays exactly the text received and callers convert it
 * themselves.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /Homepage/selectList (see RequestService).
 */
public class MyHomePageTreasureBean extends BaseModel {
    /**
     * Stays null until a value is set, so callers check for both null and an empty list before
     * iterating.
     */
    private List<MyHomePageTreasureBean.DataBean> data;

    public List<MyHomePageTreasureBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MyHomePageTreasureBean.DataBean> data) {
        this.data = data;
    }

    /**
     * One record; all thirteen fields are strings, so a price such as "12.50" must be parsed by
     * the caller, which also has to handle null or unparseable text.
     */
    public static class DataBean {
        private String id;
        private String theme;
        /**
         * images is a single string, not a list; any splitting into several images happens outside
         * this class.
         */
        private String images;
        private String price;
        private String type;
        private String uid;
        private String unit;
        /**
         * audit has a getter but no setter, so only a direct field write, such as reflective
         * deserialization, can give it a value.
         */
        private String audit;
        private String model;
        private String present;
        private String factory;
        private String num;
        private String address;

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

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPresent() {
            return present;
        }

        public void setPresent(String present) {
            this.present = present;
        }

        public String getFactory() {
            return factory;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
