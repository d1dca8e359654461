/*
 * Holds a paged list response as the inherited BaseModel part plus a DataBean. The DataBean holds
 * a page count, a last-page flag and a list of ResultBean rows. Callers read getData().getResult()
 * and then each row's getters. Any null along that chain must be checked first. The same class
 * backs both endpoints named above, so renaming or retyping a field here affects both responses.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderCases/selectAll, GET searchList/brand (see RequestService).
 */
public class InformationSuccessfulCaseBean extends BaseModel {
    /**
     * Null until setData runs or the field is filled from outside, so getData() may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the paging values with the rows. totalPageCount and lastPage are separate fields, and
     * nothing here checks that they agree.
     */
    public static class DataBean {
        /**
         * There is no setter, and the field reads 0 when never assigned, so a missing value looks
         * the same as a count of zero.
         */
        private int totalPageCount;
        private List<InformationSuccessfulCaseBean.DataBean.ResultBean> result;
        /**
         * A boolean primitive, so it reads false when never assigned. A missing value therefore
         * looks like "more pages follow".
         */
        private boolean lastPage;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * it changes this DataBean. The result is null if the list was never set.
         */
        public List<InformationSuccessfulCaseBean.DataBean.ResultBean> getResult() {
            return result;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getResult().
         */
        public void setResult(List<InformationSuccessfulCaseBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        /**
         * One row of the list. Its setters change the row in place, so a reference held elsewhere,
         * such as by a list view, sees the new values.
         */
        public static class ResultBean {
            /**
             * collection and collections are distinct String fields with separate accessors.
             * Swapping one name for the other reads a different value.
             */
            private String collection;
            private String ifLaud;
            /**
             * laud, comments and collections are Strings, so numeric use needs an explicit parse.
             * A parse of null or of non-digit text fails.
             */
            private String laud;
            private String ifFollow;
            private String collections;
            private String comments;
            private String id;
            private String image;
            private String userUrl;
            private String userName;
            private String lableId;
            private String createDate;
            private String theme;
            private String description;
            private String frequency;
            private String uid;
            private String address;
            private String ifTop;
            /**
             * ifCertification, userType, ifLabor, ifTechnology and maintenance are ints that read
             * 0 when never assigned. By contrast, ifLaud, ifFollow and ifTop are Strings that read
             * null.
             */
            private int ifCertification;
            private int userType;
            private int ifLabor;
            private int ifTechnology;
            private int maintenance;
            private String type;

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

            public String getLaud() {
                return laud;
            }

            public void setLaud(String laud) {
                this.laud = laud;
            }

            public String getIfFollow() {
                return ifFollow;
            }

            public void setIfFollow(String ifFollow) {
                this.ifFollow = ifFollow;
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

            /**
             * lableId, frequency, ifTop and the five int fields have no setter. No method of this
             * row can change them.
             */
            public String getLableId() {
                return lableId;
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

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIfTop() {
                return ifTop;
            }

            public int getIfCertification() {
                return ifCertification;
            }

            public int getUserType() {
                return userType;
            }

            public int getIfLabor() {
                return ifLabor;
            }

            public int getIfTechnology() {
                return ifTechnology;
            }

            public int getMaintenance() {
                return maintenance;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
