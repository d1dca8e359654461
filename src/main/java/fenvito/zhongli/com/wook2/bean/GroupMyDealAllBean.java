/*
 * Holds a paged list of deal records, with totalPageCount and the page's result list under data.
 * Each ResultBean holds one record. Every ResultBean field is a String, price and num included, so
 * any arithmetic must first parse them and deal with null or non-numeric text.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderBusiness/selectAll (see RequestService).
 */
public class GroupMyDealAllBean extends BaseModel {
    /**
     * Null when the response carries no data object; check it before reading the page count or
     * results.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit
         * zero.
         */
        private int totalPageCount;
        private List<GroupMyDealAllBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        /**
         * Returns the stored list, not a copy, so appending results to it changes this bean.
         */
        public List<GroupMyDealAllBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<GroupMyDealAllBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * orderId and orderNum have getters only, so only deserialization fills them, while
             * id, type, status and the other fields can be overwritten through their setters.
             */
            private String orderId;
            private String type;
            private String num;
            private String id;
            private String status;
            private String images;
            private String theme;
            private String factory;
            private String model;
            private String price;
            private String orderNum;
            private String unit;

            public String getOrderId() {
                return orderId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
