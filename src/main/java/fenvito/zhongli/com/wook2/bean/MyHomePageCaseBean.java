/*
 * Holds an unwrapped list response of case rows as the inherited BaseModel part plus a list of
 * DataBean. There are no paging fields. getData() returns the list itself, not a copy, and is null
 * until set. Each row's setters change it in place, so other holders of a row see the update.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /Homepage/selectCases (see RequestService).
 */
public class MyHomePageCaseBean extends BaseModel {
    /**
     * Plain list with no page count or last-page flag, unlike the paged case beans.
     */
    private List<MyHomePageCaseBean.DataBean> data;

    public List<MyHomePageCaseBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MyHomePageCaseBean.DataBean> data) {
        this.data = data;
    }

    /**
     * One case row. All fields are Strings, so flags such as ifLaud and collection are tested as
     * text, and null means the field was never assigned.
     */
    public static class DataBean {
        /**
         * collection and collections are separate fields with separate accessors. Mixing them up
         * reads the wrong value.
         */
        private String collection;
        private String collections;
        private String ifLaud;
        /**
         * laud, comments and collections are text counts. Arithmetic needs a parse, which fails on
         * null or non-digit text.
         */
        private String laud;
        private String comments;
        private String uid;
        private String id;
        private String theme;
        private String createDate;
        private String image;
        private String description;
        /**
         * frequency and audit have no setter, so they stay as filled.
         */
        private String frequency;
        private String audit;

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

        public String getIfLaud() {
            return ifLaud;
        }

        public void setIfLaud(String ifLaud) {
            this.ifLaud = ifLaud;
        }

        public String getLaud() {
            return laud;
        }

        public void setLaud(String laud) {
            this.laud = laud;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        /**
         * Returns null when audit was never assigned.
         */
        public String getAudit() {
            return audit;
        }
    }
}
