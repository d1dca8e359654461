/*
 * Holds the response body of the label-range requests as one data object carrying four separate
 * label lists, listOne to listFour. Each list element has a label name, a label id and a check
 * flag that can be changed. Only ListOneBean also carries a type, and it can be built with that
 * type alone. The four element classes share the same name, id and check fields but are distinct
 * types, so entries cannot move between lists without copying. DataBean has getters but no setters
 * for its lists, so they are filled by deserialization and edited through the returned references.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /brokerageTask/getLabel, POST /user/slable (see RequestService).
 */
public class ForeignLabelsRangeBean extends BaseModel {
    /**
     * Null until deserialization or setData fills it, so chained calls such as
     * getData().getListOne() throw NullPointerException when the response has no data object.
     */
    private ForeignLabelsRangeBean.DataBean data;

    public ForeignLabelsRangeBean.DataBean getData() {
        return data;
    }

    public void setData(ForeignLabelsRangeBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each list is null when its key is missing from the response and may also be empty, so
         * check both before iterating.
         */
        private List<ForeignLabelsRangeBean.DataBean.ListOneBean> listOne;
        private List<ForeignLabelsRangeBean.DataBean.ListTwoBean> listTwo;
        private List<ForeignLabelsRangeBean.DataBean.ListThreeBean> listThree;
        private List<ForeignLabelsRangeBean.DataBean.ListFourBean> listFour;

        /**
         * Returns the stored list itself, not a copy, so adding, removing or toggling entries
         * through it changes this DataBean.
         */
        public List<ForeignLabelsRangeBean.DataBean.ListOneBean> getListOne() {
            return listOne;
        }

        public List<ForeignLabelsRangeBean.DataBean.ListTwoBean> getListTwo() {
            return listTwo;
        }

        public List<ForeignLabelsRangeBean.DataBean.ListThreeBean> getListThree() {
            return listThree;
        }

        public List<ForeignLabelsRangeBean.DataBean.ListFourBean> getListFour() {
            return listFour;
        }

        public static class ListTwoBean {
            /**
             * check is false unless the response or setCheck sets it, so selection state lives on
             * the element and is lost if the list is replaced.
             */
            private boolean check;
            private String lablename;
            private String lableid;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getLablename() {
                return lablename;
            }

            public void setLablename(String lablename) {
                this.lablename = lablename;
            }

            public String getLableid() {
                return lableid;
            }

            public void setLableid(String lableid) {
                this.lableid = lableid;
            }
        }

        public static class ListOneBean {
            private boolean check;
            private String lablename;
            private String lableid;
            private String type;

            /**
             * Leaves every field null or false, which is the state a deserializer starts from
             * before it fills in values.
             */
            public ListOneBean() {
            }

            /**
             * Sets only type and leaves lablename, lableid and check at their defaults, so an
             * entry built this way has no label id.
             */
            public ListOneBean(String type) {
                this.type = type;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getLablename() {
                return lablename;
            }

            public void setLablename(String lablename) {
                this.lablename = lablename;
            }

            public String getLableid() {
                return lableid;
            }

            public void setLableid(String lableid) {
                this.lableid = lableid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Has the same check, lableid and lablename fields as ListTwoBean and ListThreeBean but is
         * a separate type.
         */
        public static class ListFourBean {
            private boolean check;
            private String lableid;
            private String lablename;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getLableid() {
                return lableid;
            }

            public void setLableid(String lableid) {
                this.lableid = lableid;
            }

            public String getLablename() {
                return lablename;
            }

            public void setLablename(String lablename) {
                this.lablename = lablename;
            }
        }

        public static class ListThreeBean {
            private boolean check;
            private String lablename;
            private String lableid;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getLablename() {
                return lablename;
            }

            public void setLablename(String lablename) {
                this.lablename = lablename;
            }

            public String getLableid() {
                return lableid;
            }

            public void setLableid(String lableid) {
                this.lableid = lableid;
            }
        }
    }
}
