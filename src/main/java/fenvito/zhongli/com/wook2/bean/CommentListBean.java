/*
 * Pages evaluation records: data carries totalPageCount and a result list of ResultDTO items. Each
 * item has the same theme, date, content and two int scores as CommentDetailBean's single record,
 * plus a listId. Only theme, createDate and the result list can be set through methods; the rest
 * are read-only here.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET maintenanceEvaluation/list (see RequestService).
 */
public class CommentListBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * An int with no setter, so it reads 0 when never filled, the same as a page count that
         * really is zero.
         */
        private int totalPageCount;
        private List<CommentListBean.DataDTO.ResultDTO> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<CommentListBean.DataDTO.ResultDTO> getResult() {
            return result;
        }

        public void setResult(List<CommentListBean.DataDTO.ResultDTO> result) {
            this.result = result;
        }

        public static class ResultDTO {
            private String theme;
            private String createDate;
            private String content;
            private int maintenanceSuccess;
            private int serviceAttitude;
            /**
             * listId has only a getter, and it is the one field that sets these items apart from
             * CommentDetailBean.DataDTO.
             */
            private String listId;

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

            public String getContent() {
                return content;
            }

            public int getMaintenanceSuccess() {
                return maintenanceSuccess;
            }

            public int getServiceAttitude() {
                return serviceAttitude;
            }

            public String getListId() {
                return listId;
            }
        }
    }
}
