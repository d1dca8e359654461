/*
 * Wraps a page of bids under a data object. BidListBean holds DataBean, which holds the page count
 * and ResultBean rows, and each row carries an id, a bidding id, a creation date, the bidder name
 * and a price. getData() and getResult() can each return null, so check both levels before reading
 * rows.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderBiddingList/selectBidding (see RequestService).
 */
public class BidListBean extends BaseModel {
    /**
     * This is null when absent, so calling getData().getResult() without a check can throw
     * NullPointerException.
     */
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
         * The getter returns this list itself, not a copy.
         */
        private List<BidListBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<BidListBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<BidListBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String id;
            /**
             * biddingId is separate from id and has no setter, so callers can only read it.
             */
            private String biddingId;
            private String createDate;
            private String userName;
            /**
             * The price is a String and must be parsed before any arithmetic.
             */
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBiddingId() {
                return biddingId;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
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
