/*
 * Models a page of commission tasks for two endpoints: getData() gives a DataBean with
 * totalPageCount, a lastPage flag and a result list of ResultBean rows. Paging can be decided from
 * either lastPage or the page count, which read false and 0 when never set. Rows mix types: id,
 * status, type, numPeople and numsPeople are ints, iforient and total are Strings, and ifLabel is
 * a boolean, each row with its own list of LabelsBean names.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /brokerageTask/list, GET searchList/task (see RequestService).
 */
public class CommissionTaskBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalPageCount;
        private List<CommissionTaskBean.DataBean.ResultBean> result;
        /**
         * Read through isLastPage(); it is false when never set, so on its own it cannot tell "not
         * the last page" from "not sent".
         */
        private boolean lastPage;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<CommissionTaskBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<CommissionTaskBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public static class ResultBean {
            private String userName;
            private String userUrl;
            private int status;
            /**
             * An int here, while id in the other list beans is a String, so String-keyed lookups
             * need a conversion.
             */
            private int id;
            /**
             * A String here, though AllPreheatListBean keeps iforient as an int.
             */
            private String iforient;
            private String brokerage;
            private String taskName;
            private String orderImage;
            private String orderDescription;
            private String uid;
            private String total;
            /**
             * numPeople and numsPeople are separate read-only ints; nothing here relates them or
             * bounds one by the other.
             */
            private int numPeople;
            private int numsPeople;
            /**
             * Null when never set and without a setter, so callers only read it or edit the
             * returned list in place.
             */
            private List<LabelsBean> labels;
            private int type;
            /**
             * Read through isIfLabel(); it is held apart from labels, so it can be true while
             * labels is null or empty.
             */
            private boolean ifLabel;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIforient() {
                return iforient;
            }

            public void setIforient(String iforient) {
                this.iforient = iforient;
            }

            public String getBrokerage() {
                return brokerage;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getOrderImage() {
                return orderImage;
            }

            public String getOrderDescription() {
                return orderDescription;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getTotal() {
                return total;
            }

            public int getNumPeople() {
                return numPeople;
            }

            public int getNumsPeople() {
                return numsPeople;
            }

            public List<LabelsBean> getLabels() {
                return labels;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isIfLabel() {
                return ifLabel;
            }

            public static class LabelsBean {
                private String labelName;

                public String getLabelName() {
                    return labelName;
                }
            }
        }
    }
}
