package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /sysPushList/list (see RequestService).
 */
public class MainMessageBean extends BaseModel {
    private List<MainMessageBean.DataBean> data;

    public List<MainMessageBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MainMessageBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String classIfy;
        private String image;
        private String title;
        private String createDate;
        private String msg;
        private String unread;

        public String getClassIfy() {
            return classIfy;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getMsg() {
            return msg;
        }

        public String getUnread() {
            return unread;
        }
    }
}
