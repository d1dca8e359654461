package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /brokerageTaskList/list (see RequestService).
 */
public class TaskGetUserBean extends BaseModel {
    private List<TaskGetUserBean.DataBean> data;

    public List<TaskGetUserBean.DataBean> getData() {
        return data;
    }

    public void setData(List<TaskGetUserBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int uid;
        private String id;
        private String name;
        private String createDate;
        private String brokerage;
        private String userUrl;
        private String minutes;
        private int status;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getBrokerage() {
            return brokerage;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getMinutes() {
            return minutes;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
