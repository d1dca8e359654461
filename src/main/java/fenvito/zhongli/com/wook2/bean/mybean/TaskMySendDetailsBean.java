/*
 * Models the body of one task-detail response. The outer object holds only the data member, whose
 * DataBean carries the task's scalar fields plus a list of LabelsBean entries. DataBean and
 * LabelsBean both implement Serializable, so a whole DataBean, labels included, can go through
 * Java serialization, for example into an Intent extra or a Bundle.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET /brokerageTask/get (see RequestService).
 */
public class TaskMySendDetailsBean extends BaseModel {
    /**
     * Starts as null and changes only through setData or whatever fills the object, so callers
     * should null-check getData before reading DataBean fields.
     */
    private TaskMySendDetailsBean.DataBean data;

    public TaskMySendDetailsBean.DataBean getData() {
        return data;
    }

    public void setData(TaskMySendDetailsBean.DataBean data) {
        this.data = data;
    }

    /**
     * Java serialization of this class succeeds only if every non-transient field is serializable.
     * The ints, Strings and the boolean are. labels is serializable only when its List
     * implementation is and each element is a LabelsBean, which is why that nested class
     * implements Serializable too.
     */
    public static class DataBean implements Serializable {
        private int ifRemind;
        private int status;
        private int id;
        private int iforient;
        /**
         * brokerage and total are kept as text, so any arithmetic or comparison needs an explicit
         * parse. A null or non-numeric value makes a parse such as new BigDecimal or
         * Double.parseDouble throw.
         */
        private String brokerage;
        private String total;
        private String taskName;
        /**
         * May be null or empty. This class has no setter for it, so app code can only read the
         * list.
         */
        private List<LabelsBean> labels;
        private int uid;
        private String userName;
        private String userUrl;
        private int type;
        private String sendAsk;
        private String formatAsk;
        private String image;
        /**
         * Start and end times are plain Strings with no format enforced here; any date parsing is
         * up to the reader.
         */
        private String stime;
        private String etime;
        private String orderId;
        private String orderImage;
        private String orderDescription;
        private int orderType;
        /**
         * numPeople and numsPeople are separate int fields with separate getters, and each reads 0
         * when never assigned.
         */
        private int numPeople;
        private int numsPeople;
        private String audit;
        private String details;
        private boolean ifLabel;

        public int getIfRemind() {
            return ifRemind;
        }

        public void setIfRemind(int ifRemind) {
            this.ifRemind = ifRemind;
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

        public int getIforient() {
            return iforient;
        }

        public void setIforient(int iforient) {
            this.iforient = iforient;
        }

        public String getBrokerage() {
            return brokerage;
        }

        public String getTotal() {
            return total;
        }

        public String getTaskName() {
            return taskName;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSendAsk() {
            return sendAsk;
        }

        public String getFormatAsk() {
            return formatAsk;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderImage() {
            return orderImage;
        }

        public String getOrderDescription() {
            return orderDescription;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getNumPeople() {
            return numPeople;
        }

        public int getNumsPeople() {
            return numsPeople;
        }

        public String getAudit() {
            return audit;
        }

        public String getDetails() {
            return details;
        }

        /**
         * The boolean getter uses the is prefix, the usual JavaBean form, so tools that map
         * properties by getter see a property named ifLabel.
         */
        public boolean isIfLabel() {
            return ifLabel;
        }

        public static class LabelsBean implements Serializable {
            private String labelName;
            private String labelId;

            public String getLabelName() {
                return labelName;
            }

            public String getLabelId() {
                return labelId;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }
        }
    }
}
