package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /brokerageTask/mySend (see RequestService).
 */
public class TaskMySendBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalPageCount;
        private List<TaskMySendBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<TaskMySendBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<TaskMySendBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int status;
            private int iforient;
            private int type;
            private int id;
            private String taskName;
            private int numPeople;
            private String brokerage;
            private String sendAsk;
            private String stime;
            private String etime;
            private String orderId;
            private String orderType;
            private String formatAsk;
            private String image;
            private List<TaskMySendBean.DataBean.ResultBean.LabelsBean> labels;
            private int numsPeople;
            private String audit;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIforient() {
                return iforient;
            }

            public void setIforient(int iforient) {
                this.iforient = iforient;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTaskName() {
                return taskName;
            }

            public int getNumPeople() {
                return numPeople;
            }

            public String getBrokerage() {
                return brokerage;
            }

            public String getSendAsk() {
                return sendAsk;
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

            public String getOrderType() {
                return orderType;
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

            public List<TaskMySendBean.DataBean.ResultBean.LabelsBean> getLabels() {
                return labels;
            }

            public int getNumsPeople() {
                return numsPeople;
            }

            public String getAudit() {
                return audit;
            }

            public static class LabelsBean {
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
}
