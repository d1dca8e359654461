package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /brokerageTask/preheatRecommended (see RequestService).
 */
public class PreheatRecommendBean extends BaseModel {
    private List<PreheatRecommendBean.DataBean> data;

    public List<PreheatRecommendBean.DataBean> getData() {
        return data;
    }

    public void setData(List<PreheatRecommendBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int ifRemind;
        private int iforient;
        private String id;
        private String taskName;
        private String total;
        private String numPeople;
        private String etime;
        private String stime;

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

        public String getTotal() {
            return total;
        }

        public String getNumPeople() {
            return numPeople;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }
    }
}
