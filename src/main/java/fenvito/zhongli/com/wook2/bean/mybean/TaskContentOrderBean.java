package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;
import fenvito.zhongli.com.wook2.bean.BiddingDemandBean;

/**
 * Answer of GET /orderBidding/list (see RequestService).
 */
public class TaskContentOrderBean extends BaseModel {
    private List<TaskContentOrderBean.DataBean> data;

    public List<TaskContentOrderBean.DataBean> getData() {
        return data;
    }

    public void setData(List<TaskContentOrderBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String theme;
        private String id;
        private String dates;
        private String edate;
        private String longitude;
        private String latitude;
        private String genre;
        private List<BiddingDemandBean> list;
        private String unit;
        private String budget;
        private String status;
        private String sums;
        private String num;

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public List<BiddingDemandBean> getList() {
            return list;
        }

        public void setList(List<BiddingDemandBean> list) {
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSums() {
            return sums;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
