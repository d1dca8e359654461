package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /sysPushList/classifyList (see RequestService).
 */
public class MainMessageDetailsBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalPageCount;
        private List<MainMessageDetailsBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<MainMessageDetailsBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<MainMessageDetailsBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int type;
            private String orderId;
            private String taskType;
            private String createDate;
            private String title;
            private String msg;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getTaskType() {
                return taskType;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
