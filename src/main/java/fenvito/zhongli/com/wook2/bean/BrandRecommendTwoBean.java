/*
 * Describes one page of user entries: data holds a total page count plus a result list. Each
 * ResultBean gives a uid, a username, a userUrl, two int fields (ifCertification and userType), a
 * level and a follows count. Only uid, userUrl and the result list have setters; the other values
 * can be read but not assigned through these methods.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /Manufactor/brandGenre (see RequestService).
 */
public class BrandRecommendTwoBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Has no setter, and as an int it defaults to 0 when never filled, so an unfilled bean
         * reports 0 pages rather than null.
         */
        private int totalPageCount;
        private List<BrandRecommendTwoBean.DataBean.ResultBean> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<BrandRecommendTwoBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<BrandRecommendTwoBean.DataBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String uid;
            private String username;
            private String userUrl;
            /**
             * Both are kept as ints with no setters and default to 0 when absent, so a real 0
             * can't be told apart from a missing value.
             */
            private int ifCertification;
            private int userType;
            private String level;
            private String follows;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUsername() {
                return username;
            }

            public String getUserUrl() {
                return userUrl;
            }

            public void setUserUrl(String userUrl) {
                this.userUrl = userUrl;
            }

            public int getIfCertification() {
                return ifCertification;
            }

            public int getUserType() {
                return userType;
            }

            public String getLevel() {
                return level;
            }

            public String getFollows() {
                return follows;
            }
        }
    }
}
