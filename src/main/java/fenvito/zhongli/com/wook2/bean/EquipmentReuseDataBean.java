/*
 * Pages listing items: data carries totalPageCount, a lastPage flag and a result list of
 * ResultBean items. Each item holds an address, unit, id, uid, images, model, price, theme,
 * userName and userUrl. Only ResultBean declares Serializable, so single items can be passed
 * through Java serialization, while the DataBean page wrapper doesn't declare it.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET /orderList/search, GET /orderRent/getGenre, GET searchList/rent (see
 * RequestService).
 */
public class EquipmentReuseDataBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * totalPageCount and lastPage are two paging signals side by side. Neither has a setter,
         * so when unfilled they read 0 and false.
         */
        private int totalPageCount;
        private List<EquipmentReuseDataBean.DataBean.ResultBean> result;
        private boolean lastPage;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<EquipmentReuseDataBean.DataBean.ResultBean> getResult() {
            return result;
        }

        /**
         * Swaps the whole list reference; passing null makes getResult return null again.
         */
        public void setResult(List<EquipmentReuseDataBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        /**
         * Every field is a String, and String is itself Serializable, so writing an item carries
         * all ten values with no extra handling.
         */
        public static class ResultBean implements Serializable {
            private String address;
            private String unit;
            private String id;
            private String uid;
            private String images;
            private String model;
            /**
             * price is text held apart from unit; nothing here parses or checks it.
             */
            private String price;
            private String theme;
            /**
             * userName and userUrl sit alongside the item fields, so one entry carries both the
             * listing data and the user tied to it.
             */
            private String userName;
            private String userUrl;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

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

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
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
}
