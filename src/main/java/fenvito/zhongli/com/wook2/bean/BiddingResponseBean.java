/*
 * Wraps a list of bid entries under data, where each DataBean carries its own id, the related
 * biddingId, a creation date, a user name and a price, all kept as strings. The getters hand back
 * the stored references themselves, so a caller that edits the returned list changes the bean.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderBiddingList/selectBidding (see RequestService).
 */
public class BiddingResponseBean extends BaseModel {
    private List<BiddingResponseBean.DataBean> data;

    public List<BiddingResponseBean.DataBean> getData() {
        return data;
    }

    public void setData(List<BiddingResponseBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Has a getter but no setter, so no method here assigns it; it reads as null unless it is
         * filled some other way.
         */
        private String biddingId;
        private String id;
        private String createDate;
        private String userName;
        private String price;

        public String getBiddingId() {
            return biddingId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
