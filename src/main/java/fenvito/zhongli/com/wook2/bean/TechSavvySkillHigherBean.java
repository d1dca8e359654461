/*
 * Holds one page of records: data wraps a page count and a list of ResultBean rows, each row
 * carrying user, text and counter fields plus a nested list of ListBean labels. Most row fields
 * are Strings, while ifCertification, userType, ifLabor, ifTechnology and maintenance are ints, so
 * the two groups need different checks and have different defaults when absent. Nothing converts
 * between the groups; values arrive as the answer gives them.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /technology/search, GET /technology/select (see RequestService).
 */
public class TechSavvySkillHigherBean extends BaseModel {
    /**
     * Null until set, so every path into the page must guard data before reading totalPageCount or
     * result.
     */
    private DataBean data;
    /**
     * code has a getter only; nothing in this class assigns it.
     */
    private String code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {
        /**
         * An int that reads 0 when the answer omits it, which looks the same as a real count of
         * zero.
         */
        private int totalPageCount;
        private List<TechSavvySkillHigherBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<TechSavvySkillHigherBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<TechSavvySkillHigherBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        /**
         * Fields level, follows, ifCertification, userType, ifLabor, ifTechnology, maintenance,
         * lableId and frequency have getters only; every other field has a setter, so a row can be
         * edited in place after loading.
         */
        public static class ResultBean {
            /**
             * comments, collections, laud, follows and frequency are Strings, so any arithmetic on
             * them needs parsing first: Integer.parseInt("7") + 1 gives 8, which must go back
             * through String.valueOf before a setter, and a null or non-numeric value makes
             * parseInt throw.
             */
            private String comments;
            private String collection;
            private String collections;
            /**
             * ifLaud and ifFollow are Strings while ifCertification and the other if-prefixed
             * fields are ints, so ifLaud must be compared with equals on its text, not with ==,
             * and it reads null rather than 0 when absent.
             */
            private String ifLaud;
            private String laud;
            private String ifFollow;
            private String theme;
            private String uid;
            private String id;
            private String userName;
            private String userUrl;
            private String level;
            private String follows;
            /**
             * These five ints read 0 when the answer omits them, so an absent value cannot be told
             * apart from a sent 0.
             */
            private int ifCertification;
            private int userType;
            private int ifLabor;
            private int ifTechnology;
            private String description;
            private String address;
            private String image;
            private int maintenance;
            private String lableId;
            private String createDate;
            private String frequency;
            /**
             * Null rather than empty when absent; each entry carries only a lablename.
             */
            private List<TechSavvySkillHigherBean.DataBean.ResultBean.ListBean> list;

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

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

            public String getIfFollow() {
                return ifFollow;
            }

            public void setIfFollow(String ifFollow) {
                this.ifFollow = ifFollow;
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserUrl() {
                return userUrl;
            }

            public void setUserUrl(String userUrl) {
                this.userUrl = userUrl;
            }

            public String getLevel() {
                return level;
            }

            public String getFollows() {
                return follows;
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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getMaintenance() {
                return maintenance;
            }

            public String getLableId() {
                return lableId;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getFrequency() {
                return frequency;
            }

            public List<TechSavvySkillHigherBean.DataBean.ResultBean.ListBean> getList() {
                return list;
            }

            public void setList(List<TechSavvySkillHigherBean.DataBean.ResultBean.ListBean> list) {
                this.list = list;
            }

            /**
             * Same lablename field as TechSavvySkillBean.DataBean, but without images or across.
             */
            public static class ListBean {
                private String lablename;

                public String getLablename() {
                    return lablename;
                }

                public void setLablename(String lablename) {
                    this.lablename = lablename;
                }
            }
        }
    }
}
