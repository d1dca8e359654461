/*
 * Models a page of tasks: getData() gives a DataBean with totalPageCount and a result list of
 * ResultBean rows, each with its own list of LabelsBean names. ifRemind and iforient are the only
 * ints and both have setters, so callers can change them after load, while taskName, countDown,
 * total and labels have getters only.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /brokerageTask/preheatLists (see RequestService).
 */
public class AllPreheatListBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalPageCount;
        private List<AllPreheatListBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<AllPreheatListBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<AllPreheatListBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * A primitive int, so it reads 0 when never set.
             */
            private int ifRemind;
            private int iforient;
            private String id;
            private String taskName;
            /**
             * Kept as a String; any countdown arithmetic needs parsing first.
             */
            private String countDown;
            private String total;
            /**
             * Null when never set and without a setter, so loop over it only after a null check.
             */
            private List<LabelsBean> labels;

            public int getIfRemind() {
                return ifRemind;
            }

            public void setIfRemind(int ifRemind) {
                this.ifRemind = ifRemind;
            }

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

            public String getTaskName() {
                return taskName;
            }

            public String getCountDown() {
                return countDown;
            }

            public String getTotal() {
                return total;
            }

            public List<LabelsBean> getLabels() {
                return labels;
            }

            /**
             * Each label is a single read-only name String.
             */
            public static class LabelsBean {
                private String labelName;

                public String getLabelName() {
                    return labelName;
                }
            }
        }
    }
}
