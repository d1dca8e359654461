/*
 * Wraps one evaluation record under data: a theme, a creation date, free-text content and two int
 * scores. Theme and date can be set; the scores and content can only be read.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET maintenanceEvaluation/get (see RequestService).
 */
public class CommentDetailBean extends BaseModel {
    private CommentDetailBean.DataDTO data;

    public CommentDetailBean.DataDTO getData() {
        return data;
    }

    public void setData(CommentDetailBean.DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String theme;
        private String createDate;
        /**
         * Both scores are ints with no setters, so a record that was never filled reads 0 for
         * each; this class fixes no scale for them.
         */
        private int maintenanceSuccess;
        private int serviceAttitude;
        private String content;

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getMaintenanceSuccess() {
            return maintenanceSuccess;
        }

        public int getServiceAttitude() {
            return serviceAttitude;
        }

        public String getContent() {
            return content;
        }
    }
}
