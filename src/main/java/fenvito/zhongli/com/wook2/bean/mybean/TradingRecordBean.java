/*
 * Holds one page of transaction records. totalPageCount gives the number of pages, and result
 * lists entries, each with an id, an int type, an amount as text and a creation date as text.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /transactionRecords/list (see RequestService).
 */
public class TradingRecordBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalPageCount;
        /**
         * May be null when no list was assigned, so iterate only after a null check.
         */
        private List<TradingRecordBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<TradingRecordBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<TradingRecordBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String id;
            private int type;
            /**
             * money and createDate are Strings, so summing or sorting records needs parsing first.
             * String order of dates matches time order only if every date uses the same
             * fixed-width format.
             */
            private String money;
            private String createDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
