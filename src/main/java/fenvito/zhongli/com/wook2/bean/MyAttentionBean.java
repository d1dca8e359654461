/*
 * Only the doubly nested ResultBean has fields: followId, userUrl and userName. The outer class
 * and DataBean declare no fields or methods. followId has no setter, so once a row is filled, only
 * userUrl and userName can change.
 */
package fenvito.zhongli.com.wook2.bean;

public class MyAttentionBean {
    public static class DataBean {
        public static class ResultBean {
            private String followId;
            private String userUrl;
            private String userName;

            public String getFollowId() {
                return followId;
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
        }
    }
}
