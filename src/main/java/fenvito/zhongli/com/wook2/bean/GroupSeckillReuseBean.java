/*
 * Holds a paged product list shared by two requests, with the page's result list, totalPageCount
 * and a lastPage flag under data. Each ResultBean keeps every field, price and counts included, as
 * a String with a getter and a setter. totalPageCount and lastPage have getters only, so only
 * deserialization sets them.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderList/selectAll, GET searchList/product (see RequestService).
 */
public class GroupSeckillReuseBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both paging values are primitives: a missing totalPageCount reads as 0 and a missing
         * lastPage reads as false, so a response without lastPage looks as if more pages follow.
         */
        private int totalPageCount;
        /**
         * Null when the response omits it and possibly empty on the final page; setResult replaces
         * the whole list.
         */
        private List<GroupSeckillReuseBean.DataBean.ResultBean> result;
        private boolean lastPage;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<GroupSeckillReuseBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<GroupSeckillReuseBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        /**
         * The same element type serves both requests, so any field a response does not send stays
         * null.
         */
        public static class ResultBean {
            private String id;
            private String num;
            private String uid;
            private String images;
            private String nums;
            private String model;
            private String price;
            private String present;
            private String unit;
            private String theme;
            private String factory;
            /**
             * etime is kept as raw text, and this class does no parsing or checking of it.
             */
            private String etime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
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

            public String getNums() {
                return nums;
            }

            public void setNums(String nums) {
                this.nums = nums;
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

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }
        }
    }
}
