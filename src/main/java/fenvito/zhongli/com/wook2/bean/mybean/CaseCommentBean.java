/*
 * Models a list of comments: getData() returns DataBean entries, and each entry holds its own list
 * of ReplyBean replies. Both levels keep the fields ifLaud and laud as Strings with setters, so a
 * screen can change them after load and the bean then holds the new values. Comments and replies
 * also both carry author fields (username, uid, userUrl) and two int flags, ifCertification and
 * userType, which read 0 when never set. replys on a comment is a separate String and is not
 * derived from the size of reply.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /sysComment/selectAll (see RequestService).
 */
public class CaseCommentBean extends BaseModel {
    private List<CaseCommentBean.DataBean> data;

    public List<CaseCommentBean.DataBean> getData() {
        return data;
    }

    public void setData(List<CaseCommentBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A String, not a boolean, so callers compare its text, and setIfLaud lets them change it
         * locally.
         */
        private String ifLaud;
        /**
         * A count kept as a String, so changing it means parse, add, then store back through
         * setLaud: for example "4" parses to 4, plus 1, stored as "5".
         */
        private String laud;
        private String id;
        /**
         * Null when never set and without a setter, so callers can only read it or edit the
         * returned list in place.
         */
        private List<ReplyBean> reply;
        private String username;
        private String content;
        private String uid;
        private String userUrl;
        private String createDate;
        /**
         * Independent of reply: nothing here keeps it equal to reply.size().
         */
        private String replys;
        /**
         * Primitive ints, so both read 0 when the answer lacks them.
         */
        private int ifCertification;
        private int userType;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getReplys() {
            return replys;
        }

        public void setReplys(String replys) {
            this.replys = replys;
        }

        public int getIfCertification() {
            return ifCertification;
        }

        public int getUserType() {
            return userType;
        }

        /**
         * Same shape as a comment minus nested replies and replys, plus replyuserName; username
         * and content are read-only here too.
         */
        public static class ReplyBean {
            private String ifLaud;
            private String laud;
            private String id;
            private String username;
            private String uid;
            private String userUrl;
            /**
             * Read-only; only replies carry this second name next to username.
             */
            private String replyuserName;
            private String content;
            private String createDate;
            private int ifCertification;
            private int userType;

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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUserUrl() {
                return userUrl;
            }

            public void setUserUrl(String userUrl) {
                this.userUrl = userUrl;
            }

            public String getReplyuserName() {
                return replyuserName;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getIfCertification() {
                return ifCertification;
            }

            public int getUserType() {
                return userType;
            }
        }
    }
}
