/*
 * Describes a single transaction record in full. The data object holds an id, an int type, money
 * and a creation date, and adds an order id, themes, a phone, an end date and an int
 * classification.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /transactionRecords/get (see RequestService).
 */
public class TradingRecordDetailsBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * orderId, phone, endDate, classification and orderTheme have getters only, so app code
         * can read but not change them.
         */
        private String orderId;
        private String theme;
        /**
         * type and classification are plain ints that read 0 when never assigned, so a 0 cannot be
         * told apart from a missing value.
         */
        private int type;
        private String createDate;
        private String money;
        private String phone;
        private String id;
        private String endDate;
        private int classification;
        private String orderTheme;

        public String getOrderId() {
            return orderId;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPhone() {
            return phone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getClassification() {
            return classification;
        }

        public String getOrderTheme() {
            return orderTheme;
        }
    }
}
