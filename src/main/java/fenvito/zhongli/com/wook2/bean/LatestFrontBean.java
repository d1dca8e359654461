/*
 * Holds a paged list response as the inherited BaseModel part plus a DataBean. The DataBean holds
 * a page count and a list of ResultBean rows. Both endpoints named above share this shape, so a
 * field change here affects both. Callers reach rows through getData().getResult() and must handle
 * null at each step. Row setters change a row in place, and the list itself is shared rather than
 * copied.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderBrand/getAnnouncement, GET /orderBrand/selectAll (see RequestService).
 */
public class LatestFrontBean extends BaseModel {
    /**
     * Null until setData runs or the field is filled from outside.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has no last-page flag, unlike InformationSuccessfulCaseBean. Paging here rests on
     * totalPageCount alone.
     */
    public static class DataBean {
        /**
         * Has no setter and reads 0 when never assigned.
         */
        private int totalPageCount;
        private List<LatestFrontBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        /**
         * Hands back the stored list itself, so changes made through it alter this DataBean. The
         * result is null if the list was never set.
         */
        public List<LatestFrontBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<LatestFrontBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        /**
         * One row of the list. Every field is a String, so each null check and comparison is done
         * on text.
         */
        public static class ResultBean {
            /**
             * collection and collections are separate fields with separate accessors.
             */
            private String collection;
            private String ifLaud;
            private String collections;
            /**
             * laud, comments and collections are kept as text. Counting with them needs a parse,
             * which fails on null.
             */
            private String laud;
            private String comments;
            private String id;
            private String image;
            private String uid;
            private String theme;
            private String description;
            /**
             * status is a String here, while some other beans in this package store a field of the
             * same name as an int. The two cannot be compared directly.
             */
            private String status;
            private String userUrl;
            private String userName;
            private String createDate;
            /**
             * frequency is the only field of this row without a setter, so no method here changes
             * it.
             */
            private String frequency;

            public String getCollection() {
                return collection;
            }

            public void setCollection(String collection) {
                this.collection = collection;
            }

            public String getIfLaud() {
                return ifLaud;
            }

            public void setIfLaud(String ifLaud) {
                this.ifLaud = ifLaud;
            }

            public String getCollections() {
                return collections;
            }

            public void setCollections(String collections) {
                this.collections = collections;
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

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUserUrl() {
                return userUrl;
            }

            public void setUserUrl(String userUrl) {
                this.userUrl = userUrl;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            /**
             * Returns null when frequency was never assigned.
             */
            public String getFrequency() {
                return frequency;
            }
        }
    }
}
