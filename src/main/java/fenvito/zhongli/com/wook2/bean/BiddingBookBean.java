/*
 * Holds a page of biddings for two list queries, with its own code string beside data. DataBean
 * has a lastPage flag next to totalPageCount, and each ResultBean row carries the subject,
 * coordinates, dates, genre, unit, budget, status and a list of ListBean label and count pairs.
 * Paging can stop on isLastPage() or on totalPageCount. Both come from the same answer, and
 * nothing here keeps them consistent.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderBidding/selectAll, GET searchList/bidding (see RequestService).
 */
public class BiddingBookBean extends BaseModel {
    private DataBean data;
    /**
     * code is declared in this class as a String with only a getter.
     */
    private String code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {
        private int totalPageCount;
        private List<BiddingBookBean.DataBean.ResultBean> result;
        /**
         * The flag is false when absent. A loop that stops only on isLastPage() would then keep
         * asking; for example, with totalPageCount 2, stopping after page 2 bounds it.
         */
        private boolean lastPage;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<BiddingBookBean.DataBean.ResultBean> getResult() {
            return result;
        }

        /**
         * Replacing the list swaps the reference, and earlier holders of the old list do not see
         * the change.
         */
        public void setResult(List<BiddingBookBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public static class ResultBean {
            private String id;
            private String longitude;
            private String latitude;
            private String theme;
            /**
             * These are per-row pairs of label and count. The list is null when absent, so check
             * it before iterating.
             */
            private List<ListBean> list;
            private String dates;
            private String edate;
            private String genre;
            private String unit;
            /**
             * budget and unit are separate strings, and budget needs parsing before any
             * arithmetic.
             */
            private String budget;
            /**
             * status is a String, so compare it with equals.
             */
            private String status;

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

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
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

            public String getGenre() {
                return genre;
            }

            public void setGenre(String genre) {
                this.genre = genre;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getBudget() {
                return budget;
            }

            public void setBudget(String budget) {
                this.budget = budget;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Both fields are Strings, so num needs parsing before it can be summed.
             */
            public static class ListBean {
                private String label;
                private String num;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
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
}
