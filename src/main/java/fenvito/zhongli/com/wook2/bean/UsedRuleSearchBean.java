/*
 * Models one page of search results: the outer object wraps a DataBean, which holds a total page
 * count and a list of ResultBean rows. Callers reach rows through getData().getResult() and can
 * compare a page number against getTotalPageCount() to tell whether more pages exist. Every row
 * value, price, distance and sale included, is kept as a String, so any arithmetic or sorting on
 * them needs parsing first.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderList/searchSecond (see RequestService).
 */
public class UsedRuleSearchBean extends BaseModel {
    /**
     * Null until set, so callers must check it before chaining into getResult().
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
         * A primitive, so it reads 0 rather than null when never set; a check such as page <
         * totalPageCount is then false for any page of 1 or more.
         */
        private int totalPageCount;
        private List<UsedRuleSearchBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this bean.
         */
        public List<UsedRuleSearchBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<UsedRuleSearchBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * Kept as one String; this class does no splitting or validation of it.
             */
            private String images;
            private String theme;
            private String price;
            private String unit;
            private String present;
            private String distance;
            private String sale;
            private String frequency;
            private String uid;
            private String id;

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

            public String getPresent() {
                return present;
            }

            public void setPresent(String present) {
                this.present = present;
            }

            /**
             * distance, sale and frequency have getters only, so callers can read but not set them
             * through this class.
             */
            public String getDistance() {
                return distance;
            }

            public String getSale() {
                return sale;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
