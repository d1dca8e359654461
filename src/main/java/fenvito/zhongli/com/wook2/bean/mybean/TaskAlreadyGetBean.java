package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /brokerageTask/myDraw (see RequestService).
 */
public class TaskAlreadyGetBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalPageCount;
        private List<TaskAlreadyGetBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<TaskAlreadyGetBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<TaskAlreadyGetBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int iforient;
            private String id;
            private int status;
            private int numPeople;
            private int numsPeople;
            private String taskName;
            private String brokerage;
            private List<LabelsBean> labels;
            private String taskId;

            public int getIforient() {
                return iforient;
            }

            public void setIforient(int iforient) {
                this.iforient = iforient;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getNumPeople() {
                return numPeople;
            }

            public int getNumsPeople() {
                return numsPeople;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getBrokerage() {
                return brokerage;
            }

            public List<LabelsBean> getLabels() {
                return labels;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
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
