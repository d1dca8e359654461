/*
 * Groups bids by date in three levels below the wrapper: DataBean holds dataList, each
 * DataListBean pairs a date string with its ListBean rows, and each row holds an id, a bidding id,
 * a status, the bidder name and a value named prcie. Callers walk getData().getDataList() and then
 * each entry's getList(), and any of these can be null. Nothing here checks the grouping or sorts
 * dates, so entries keep the order of the list.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderBiddingList/date (see RequestService).
 */
public class BidListMoreBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * dataList has no setter, so it can only be changed through the list that the getter
         * returns.
         */
        private List<BidListMoreBean.DataBean.DataListBean> dataList;

        public List<BidListMoreBean.DataBean.DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            /**
             * The date is kept as unparsed text, and no format is enforced here.
             */
            private String date;
            private List<BidListMoreBean.DataBean.DataListBean.ListBean> list;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<BidListMoreBean.DataBean.DataListBean.ListBean> getList() {
                return list;
            }

            public void setList(List<BidListMoreBean.DataBean.DataListBean.ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String id;
                private String biddingId;
                /**
                 * status is a String with a setter, so a row's status can be changed in place.
                 */
                private String status;
                private String userName;
                /**
                 * The field is used as spelled. getPrcie is its only accessor and there is no
                 * setter.
                 */
                private String prcie;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getBiddingId() {
                    return biddingId;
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

                public String getPrcie() {
                    return prcie;
                }
            }
        }
    }
}
