/*
 * Carries one page of reminder entries. The data object pairs totalPageCount with the result list,
 * and each ResultBean holds one task's id, brokerage, task name, start and end times and an
 * iforient int.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /brokerageTask/remind (see RequestService).
 */
public class TaskRemindBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reads 0 when never set, so a loop that pages until it reaches this count fetches nothing
         * from an unfilled object.
         */
        private int totalPageCount;
        private List<TaskRemindBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<TaskRemindBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<TaskRemindBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int iforient;
            /**
             * id is a String here, while TaskMySendDetailsBean.DataBean stores id as an int.
             * Moving an id between the two needs Integer.parseInt, which throws
             * NumberFormatException on non-numeric text.
             */
            private String id;
            private String brokerage;
            private String taskName;
            private String stime;
            private String etime;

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

            public String getBrokerage() {
                return brokerage;
            }

            public String getTaskName() {
                return taskName;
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
        }
    }
}
