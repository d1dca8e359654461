/*
 * Models records grouped by date in three levels: getData() gives a DataBean whose dataList holds
 * DataListBean groups, each pairing one date String with a list of ListBean rows. A caller walks
 * getData().getDataList() and then each group's getList(); any level can be null when never set,
 * so each step needs its own check. Rows keep every value, num and orderNum included, as Strings.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderList/selectNotes (see RequestService).
 */
public class GroupLookNumberBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * No setter; the list is only read or edited in place through its getter.
         */
        private List<GroupLookNumberBean.DataBean.DataListBean> dataList;

        public List<GroupLookNumberBean.DataBean.DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            /**
             * Labels the group; rows sharing that date sit in list beside it.
             */
            private String date;
            private List<GroupLookNumberBean.DataBean.DataListBean.ListBean> list;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<GroupLookNumberBean.DataBean.DataListBean.ListBean> getList() {
                return list;
            }

            public void setList(List<GroupLookNumberBean.DataBean.DataListBean.ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String uid;
                private String userUrl;
                private String status;
                private String userName;
                /**
                 * Read-only, exposed only through getLevle().
                 */
                private String levle;
                private String orderNum;
                /**
                 * num and unit are kept apart as settable Strings; joining or computing with them
                 * happens in callers.
                 */
                private String num;
                private String unit;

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

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getLevle() {
                    return levle;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
