/*
 * Holds a page of biddings in a fuller row form. DataBean carries totalPageCount and ResultBean
 * rows with id and ids, sums, coordinates, status, subject, a single lable string, a list of
 * ListBean num and label pairs, dates, a count, address, genre, unit, budget and an int audit.
 * Most row fields have setters for in-place edits, while sums, lable, audit and ids are read-only.
 * Check getData() and getResult() for null before reading rows.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderBidding/selectAll (see RequestService).
 */
public class BiddingBookDetailsBean extends BaseModel {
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
        /**
         * The getter returns this list by reference, so edits made through it change the bean.
         */
        private List<BiddingBookDetailsBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<BiddingBookDetailsBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<BiddingBookDetailsBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String id;
            /**
             * sums is text with no setter and must be parsed before any arithmetic.
             */
            private String sums;
            private String longitude;
            private String latitude;
            private String status;
            private String theme;
            /**
             * The single lable string and the list of label pairs are separate fields, and setting
             * the list does not update lable.
             */
            private String lable;
            private String dates;
            private String edate;
            /**
             * The row's num is not computed from its list items. For example, items with num "2"
             * and "3" leave this field as filled, not "5".
             */
            private String num;
            private String address;
            private String genre;
            /**
             * This list is null when absent, so check it before iterating.
             */
            private List<ListBean> list;
            private String unit;
            private String budget;
            /**
             * audit reads as 0 when absent and has no setter.
             */
            private int audit;
            /**
             * ids is separate from id and is read-only here.
             */
            private String ids;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSums() {
                return sums;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getGenre() {
                return genre;
            }

            public void setGenre(String genre) {
                this.genre = genre;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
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

            public int getAudit() {
                return audit;
            }

            public String getIds() {
                return ids;
            }

            /**
             * This class has the same two fields as BiddingBookBean.ListBean but is a distinct
             * type. Instances of one cannot be assigned to a list of the other.
             */
            public static class ListBean {
                private String num;
                private String label;

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }
        }
    }
}
