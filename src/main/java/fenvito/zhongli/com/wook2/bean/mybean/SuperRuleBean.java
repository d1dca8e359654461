package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET /orderList/myCollection, GET /orderList/secondList, GET searchList/second (see
 * RequestService).
 */
public class SuperRuleBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalPageCount;
        private List<SuperRuleBean.DataBean.ResultBean> result;
        private boolean lastPage;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<SuperRuleBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<SuperRuleBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public static class ResultBean implements Serializable {
            private String uid;
            private String id;
            private String images;
            private String price;
            private String unit;
            private String present;
            private String distance;
            private String sale;
            private String frequency;
            private String theme;
            private String status;
            private String userName;
            private String userUrl;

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

            public String getDistance() {
                return distance;
            }

            public String getSale() {
                return sale;
            }

            public String getFrequency() {
                return frequency;
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
