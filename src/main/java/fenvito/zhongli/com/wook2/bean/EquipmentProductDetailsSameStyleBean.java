/*
 * Pages related rental items: data carries a result list and a totalPageCount. Each ResultBean
 * gives uid, id, images, theme, model and price as strings with getter and setter pairs. It
 * carries fewer item fields than EquipmentRecommendBean, keeping model where that class keeps
 * genre, color, unit and address.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderRent/getGenreRecom (see RequestService).
 */
public class EquipmentProductDetailsSameStyleBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * result is null until it is filled or set, and setResult swaps the whole list reference
         * rather than adding to it.
         */
        private List<EquipmentProductDetailsSameStyleBean.DataBean.ResultBean> result;
        /**
         * Has no setter; as an int it reads 0 when never filled, so a caller paging through
         * results can't tell an unfilled count from a real zero.
         */
        private int totalPageCount;

        public List<EquipmentProductDetailsSameStyleBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<EquipmentProductDetailsSameStyleBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public static class ResultBean {
            private String uid;
            private String id;
            private String images;
            private String theme;
            private String model;
            /**
             * price is text with no unit beside it in this class, unlike the items in
             * EquipmentRecommendBean.
             */
            private String price;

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
        }
    }
}
