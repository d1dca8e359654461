/*
 * Holds one page of question rows shared by several list queries: an int page count and a list of
 * ResultDTO entries. Each row carries counters (collection, collections, comments, lauds,
 * frequency) as Strings, task linkage fields, int status and audit, dates, theme, description and
 * content. Callers can edit rows in place through the setters, and those edits are visible to
 * anyone holding the same list.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET questionList/list, GET questionList/myAnswer, GET questionList/myFollow, GET
 * questionList/myQuestion (see RequestService).
 */
public class AnswerListBean extends BaseModel {
    /**
     * There is no setter. An absent value is 0; for example, with page 1 and 3 total pages a check
     * page < getTotalPageCount() asks for more, while 0 stops at once.
     */
    private int totalPageCount;
    /**
     * The getter returns this list by reference, so edits made through it land in the bean.
     */
    private List<AnswerListBean.ResultDTO> result;

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public List<AnswerListBean.ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<AnswerListBean.ResultDTO> result) {
        this.result = result;
    }

    /**
     * This class does not implement Serializable. Writing a row with Java serialization therefore
     * throws NotSerializableException, unlike AfterSalesBean.ResultDTO.
     */
    public static class ResultDTO {
        /**
         * collection and collections are two distinct Strings, each with its own setter, and
         * updating one leaves the other unchanged.
         */
        private String collection;
        private String collections;
        private String comments;
        private String taskStatus;
        private String task;
        private String taskId;
        /**
         * status is an int here, while taskStatus further up is a String. They are separate fields
         * and nothing keeps them in step.
         */
        private int status;
        private String id;
        private String image;
        private String endDate;
        private String createDate;
        private String theme;
        private String description;
        private String frequency;
        /**
         * audit has no setter and reads as 0 when absent.
         */
        private int audit;
        private String content;
        /**
         * lauds and the other counters are text. Integer.parseInt("12") gives 12, but null or
         * non-digit text throws NumberFormatException.
         */
        private String lauds;
        /**
         * uid is an int here but a String in AnswerDetailBean. Comparing the two needs a
         * conversion, such as String.valueOf(getUid()).
         */
        private int uid;

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getCollections() {
            return collections;
        }

        public void setCollections(String collections) {
            this.collections = collections;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getTask() {
            return task;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFrequency() {
            return frequency;
        }

        public int getAudit() {
            return audit;
        }

        public String getContent() {
            return content;
        }

        public String getLauds() {
            return lauds;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
