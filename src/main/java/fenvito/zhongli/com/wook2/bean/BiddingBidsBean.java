/*
 * Holds a page of biddings under data. DataBean carries the page count and ResultBean rows, and
 * each row holds two id strings, coordinates, status, subject, a label string named lable, start
 * and end dates and a count. Setters on most row fields allow in-place edits, but ids and lable
 * are read-only. Check for null at each level before reading rows.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderBidding/selectAll (see RequestService).
 */
public class BiddingBidsBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * There is no setter, and the value is 0 when absent.
         */
        private int totalPageCount;
        private List<BiddingBidsBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<BiddingBidsBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<BiddingBidsBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * ids has no setter, unlike id, so the two can only differ as filled.
             */
            private String ids;
            private String id;
            /**
             * The coordinates are strings. Double.parseDouble("30.5") gives 30.5, null throws
             * NullPointerException, and malformed text throws NumberFormatException.
             */
            private String longitude;
            private String latitude;
            private String status;
            private String theme;
            /**
             * This is a single string, unlike BiddingBookBean rows, which carry a list of label
             * and count pairs.
             */
            private String lable;
            private String dates;
            private String edate;
            /**
             * num is a String and must be parsed before counting with it.
             */
            private String num;

            public String getIds() {
                return ids;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public String getLable() {
                return lable;
            }

            public String getDates() {
                return dates;
            }

            public void setDates(String dates) {
                this.dates = dates;
            }

            public String getEdate() {
                return edate;
            }

            public void setEdate(String edate) {
                this.edate = edate;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
