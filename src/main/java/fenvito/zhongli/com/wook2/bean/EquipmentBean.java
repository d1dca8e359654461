/*
 * Holds a flat list of rental items under data; each DataBean gives an id, a uid, an image
 * reference, genre, color, theme, price, unit and address, all as strings with getter and setter
 * pairs. The same nine fields appear on EquipmentRecommendBean's ResultBean, but there they sit
 * inside a paged wrapper, while here the list comes unpaged.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderRent/startingToday (see RequestService).
 */
public class EquipmentBean extends BaseModel {
    private List<EquipmentBean.DataBean> data;

    public List<EquipmentBean.DataBean> getData() {
        return data;
    }

    public void setData(List<EquipmentBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and uid are separate strings; nothing here ties one to the other or checks either for
         * null.
         */
        private String id;
        private String uid;
        private String images;
        private String genre;
        private String color;
        private String theme;
        /**
         * Price is text, not a number, and unit is a separate string, so showing a figure such as
         * 120 with its unit means joining the two; any parsing of price is left to the caller.
         */
        private String price;
        private String unit;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
