/*
 * Holds one page of comments. data carries a total page count and a result list; each result is a
 * comment with its own list of replies, and each reply repeats most comment fields and adds the
 * replied-to user name. Counts such as replys and laud are strings, while ifCertification and
 * userType are ints. Missing values therefore show up differently: as null for the text fields and
 * as 0 for the int fields.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET sysComment/questionComment (see RequestService).
 */
public class QuestionCommentBean extends BaseModel {
    /**
     * Null until set; callers reach the comments through getData().getResult(), and either step
     * may return null.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * int with no setter; when the answer omits it the value is 0, the same as a real page
         * count of zero.
         */
        private int totalPageCount;
        private List<QuestionCommentBean.DataDTO.ResultDTO> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<QuestionCommentBean.DataDTO.ResultDTO> getResult() {
            return result;
        }

        public void setResult(List<QuestionCommentBean.DataDTO.ResultDTO> result) {
            this.result = result;
        }

        /**
         * One comment. ifLaud and laud are strings with setters, so a caller can change them in
         * place, for example laud from "3" to "4", without reloading the page.
         */
        public static class ResultDTO {
            /**
             * replys is a string kept apart from the reply list; nothing here keeps it equal to
             * reply.size(), so the two can differ.
             */
            private String replys;
            private String ifLaud;
            private String laud;
            private String id;
            /**
             * reply has a getter only and stays null until filled, so callers guard it before
             * iterating.
             */
            private List<ReplyBean> reply;
            private String username;
            private String content;
            private String uid;
            private String userUrl;
            private String createDate;
            /**
             * ifCertification and userType are ints without setters; absent values read as 0.
             */
            private int ifCertification;
            private int userType;
            /**
             * ifTaskComment is text, unlike the int flags beside it, so its values compare as
             * strings.
             */
            private String ifTaskComment;

            public String getReplys() {
                return replys;
            }

            public void setReplys(String replys) {
                this.replys = replys;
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

            public int getIfCertification() {
                return ifCertification;
            }

            public int getUserType() {
                return userType;
            }

            public String getIfTaskComment() {
                return ifTaskComment;
            }

            /**
             * One reply: it has the same laud fields as a comment plus replyuserName, but no
             * nested replies, so the tree is only two levels deep.
             */
            public static class ReplyBean {
                private String ifLaud;
                private String laud;
                private String id;
                private String username;
                private String uid;
                private String userUrl;
                /**
                 * replyuserName and content have getters only; each is null if absent.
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
}
