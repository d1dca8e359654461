/*
 * Holds a list of entries, each with task, taskId and taskStatus strings, a theme, a comments
 * string and a list of strings.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /questionList/getHotList (see RequestService).
 */
public class HotAnswerBean extends BaseModel {
    /**
     * Null when the response has no data key; setData replaces the whole list rather than merging
     * into it.
     */
    private List<HotAnswerBean.DataDTO> data;

    public List<HotAnswerBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<HotAnswerBean.DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * task, taskId and taskStatus are separate strings, each with its own setter, so changing
         * one does not update the others.
         */
        private String task;
        private String id;
        private String taskId;
        private String taskStatus;
        private String theme;
        private String comments;
        /**
         * Null when the response omits it; getList returns the stored list, so changes through it
         * alter the entry.
         */
        private List<String> list;

        public String getTask() {
            return task;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
