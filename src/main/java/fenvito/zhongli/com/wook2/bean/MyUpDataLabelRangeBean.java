/*
 * Models a response made of a success flag, a message, a code of any type and a data object. The
 * data object holds three lists, lableList, lableLists and meixuan, and each entry in them splits
 * label items across four lists, listOne to listFour. Every label item stores lableid, lablename
 * and mlableid strings, and the meixuan items add a boolean isCheck flag that no constructor sets.
 * Each group has its own nested item classes with the same simple names, and the meixuan and
 * lableList item constructors take the two strings in opposite orders, so items are not
 * interchangeable between groups.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

import java.util.List;

public class MyUpDataLabelRangeBean extends BaseModel {

    /**
     * Declared as Object, so it can hold a number, a string or any other value; callers must check
     * its runtime type before casting.
     */
    private Object code;
    /**
     * Defaults to false until set, so an instance that was never filled reads as unsuccessful.
     */
    private boolean success;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reaching the lists inside.
     */
    private DataBean data;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it show up in this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three label collections; each list field stays null unless set, and an empty list
     * is kept exactly as given.
     */
    public static class DataBean {
        /**
         * Entries use the LableListBean item classes, whose constructors take (lablename,
         * lableid).
         */
        private List<LableListBean> lableList;
        /**
         * Entries use the LableListsBean item classes, which have only the implicit no-argument
         * constructor.
         */
        private List<LableListsBean> lableLists;
        /**
         * Entries use the BeanX item classes, whose constructors take (lableid, lablename) and
         * which carry isCheck.
         */
        private List<MeixuanBean> meixuan;

        /**
         * Hands back the list reference itself; adding or removing entries through it changes this
         * bean.
         */
        public List<LableListBean> getLableList() {
            return lableList;
        }

        /**
         * Stores the caller's list without copying, so the caller and this bean share it
         * afterwards.
         */
        public void setLableList(List<LableListBean> lableList) {
            this.lableList = lableList;
        }

        public List<LableListsBean> getLableLists() {
            return lableLists;
        }

        /**
         * Like setLableList, keeps the given reference; passing null empties the group.
         */
        public void setLableLists(List<LableListsBean> lableLists) {
            this.lableLists = lableLists;
        }

        public List<MeixuanBean> getMeixuan() {
            return meixuan;
        }

        /**
         * Replaces the whole meixuan group at once; single entries are edited through the list
         * returned by getMeixuan.
         */
        public void setMeixuan(List<MeixuanBean> meixuan) {
            this.meixuan = meixuan;
        }

        /**
         * One meixuan entry: four lists of BeanX items, each of which can be flagged through
         * setCheck.
         */
        public static class MeixuanBean {
            private List<ListFourBeanX> listFour;
            private List<ListOneBeanX> listOne;
            private List<ListTwoBeanX> listTwo;
            private List<ListThreeBeanX> listThree;

            /**
             * Returns null if this entry was never given a listFour value.
             */
            public List<ListFourBeanX> getListFour() {
                return listFour;
            }

            public void setListFour(List<ListFourBeanX> listFour) {
                this.listFour = listFour;
            }

            public List<ListOneBeanX> getListOne() {
                return listOne;
            }

            public void setListOne(List<ListOneBeanX> listOne) {
                this.listOne = listOne;
            }

            public List<ListTwoBeanX> getListTwo() {
                return listTwo;
            }

            public void setListTwo(List<ListTwoBeanX> listTwo) {
                this.listTwo = listTwo;
            }

            public List<ListThreeBeanX> getListThree() {
                return listThree;
            }

            public void setListThree(List<ListThreeBeanX> listThree) {
                this.listThree = listThree;
            }

            /**
             * A label item for the fourth meixuan list; besides the three id and name strings it
             * keeps an isCheck flag that starts false.
             */
            public static class ListFourBeanX {

                /**
                 * Never set by the constructor; stays null until setMlableid is called.
                 */
                private String mlableid;
                /**
                 * Starts false for every new item, since neither constructor argument touches it.
                 */
                private boolean isCheck;
                private String lableid;
                private String lablename;

                /**
                 * Argument order is (lableid, lablename): new ListFourBeanX("7", "name") gives
                 * lableid "7" and lablename "name", the reverse of the LableListBean item
                 * constructors.
                 */
                public ListFourBeanX(String lableid, String lablename) {
                    this.lableid = lableid;
                    this.lablename = lablename;
                }

                /**
                 * Under JavaBean naming this getter and setCheck expose a property called check,
                 * not isCheck.
                 */
                public boolean isCheck() {
                    return isCheck;
                }

                /**
                 * Writes the isCheck field; the parameter is named check, matching the check
                 * property.
                 */
                public void setCheck(boolean check) {
                    isCheck = check;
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

                /**
                 * Returns null unless setMlableid has been called, since no constructor fills it.
                 */
                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
                }
            }

            /**
             * Same fields and accessors as ListFourBeanX, for the third meixuan list; being a
             * distinct class, its items cannot be added to listFour.
             */
            public static class ListThreeBeanX {

                private String mlableid;
                private boolean isCheck;
                private String lableid;
                private String lablename;

                /**
                 * Also (lableid, lablename): swapping the arguments stores the id as the name
                 * without any error, since both are String.
                 */
                public ListThreeBeanX(String lableid, String lablename) {
                    this.lableid = lableid;
                    this.lablename = lablename;
                }

                /**
                 * Reports the flag set by setCheck; false for an item that was never flagged.
                 */
                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean check) {
                    isCheck = check;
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

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
                }
            }

            /**
             * Item type for the second meixuan list, built and flagged exactly like
             * ListThreeBeanX.
             */
            public static class ListTwoBeanX {

                private String mlableid;
                private boolean isCheck;
                private String lableid;
                private String lablename;

                /**
                 * Same (lableid, lablename) order again; mlableid is left null.
                 */
                public ListTwoBeanX(String lableid, String lablename) {
                    this.lableid = lableid;
                    this.lablename = lablename;
                }

                public boolean isCheck() {
                    return isCheck;
                }

                /**
                 * Only this setter changes the flag, so an item's flag changes only when this is
                 * called on that item.
                 */
                public void setCheck(boolean check) {
                    isCheck = check;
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

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
                }
            }

            /**
             * Item type for the first meixuan list, with the same four fields as the other BeanX
             * classes.
             */
            public static class ListOneBeanX {

                private String mlableid;
                private boolean isCheck;
                private String lableid;
                private String lablename;

                /**
                 * Takes (lableid, lablename); the flag starts false and mlableid null.
                 */
                public ListOneBeanX(String lableid, String lablename) {
                    this.lableid = lableid;
                    this.lablename = lablename;
                }

                public boolean isCheck() {
                    return isCheck;
                }

                /**
                 * Setting the flag on one item does not affect any other item, even one with the
                 * same lableid.
                 */
                public void setCheck(boolean check) {
                    isCheck = check;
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

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
                }
            }
        }

        /**
         * One lableLists entry: four lists whose item classes declare no constructor, so each item
         * is created empty and filled through its setters.
         */
        public static class LableListsBean {
            /**
             * Holds LableListsBean.ListOneBean items, a different class from
             * LableListBean.ListOneBean despite the same simple name, so code using both must
             * qualify them.
             */
            private List<ListOneBean> listOne;
            private List<ListTwoBean> listTwo;
            private List<ListThreeBean> listThree;
            private List<ListFourBean> listFour;

            public List<ListOneBean> getListOne() {
                return listOne;
            }

            public void setListOne(List<ListOneBean> listOne) {
                this.listOne = listOne;
            }

            public List<ListTwoBean> getListTwo() {
                return listTwo;
            }

            public void setListTwo(List<ListTwoBean> listTwo) {
                this.listTwo = listTwo;
            }

            public List<ListThreeBean> getListThree() {
                return listThree;
            }

            public void setListThree(List<ListThreeBean> listThree) {
                this.listThree = listThree;
            }

            public List<ListFourBean> getListFour() {
                return listFour;
            }

            public void setListFour(List<ListFourBean> listFour) {
                this.listFour = listFour;
            }

            /**
             * Label item with only the three strings and no isCheck flag; all three start null.
             */
            public static class ListOneBean {

                private String lablename;
                private String lableid;
                private String mlableid;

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

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
                }
            }

            /**
             * Same three-string shape as ListOneBean, used for the second list of a lableLists
             * entry.
             */
            public static class ListTwoBean {

                private String lablename;
                private String lableid;
                private String mlableid;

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

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
                }
            }

            /**
             * Third-list item of a lableLists entry; like its siblings it starts with every field
             * null.
             */
            public static class ListThreeBean {

                private String lablename;
                private String lableid;
                private String mlableid;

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

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
                }
            }

            /**
             * Fourth-list item of a lableLists entry; unlike the meixuan fourth-list item it has
             * no isCheck accessors.
             */
            public static class ListFourBean {

                private String lablename;
                private String lableid;
                private String mlableid;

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

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
                }
            }
        }

        /**
         * One lableList entry: four lists of items created with (lablename, lableid) constructors.
         */
        public static class LableListBean {
            /**
             * Holds LableListBean.ListOneBean items; their simple name matches a class in
             * LableListsBean, so imports must name the outer class.
             */
            private List<ListOneBean> listOne;
            private List<ListTwoBean> listTwo;
            private List<ListThreeBean> listThree;
            private List<ListFourBean> listFour;

            public List<ListOneBean> getListOne() {
                return listOne;
            }

            public void setListOne(List<ListOneBean> listOne) {
                this.listOne = listOne;
            }

            public List<ListTwoBean> getListTwo() {
                return listTwo;
            }

            public void setListTwo(List<ListTwoBean> listTwo) {
                this.listTwo = listTwo;
            }

            public List<ListThreeBean> getListThree() {
                return listThree;
            }

            public void setListThree(List<ListThreeBean> listThree) {
                this.listThree = listThree;
            }

            public List<ListFourBean> getListFour() {
                return listFour;
            }

            public void setListFour(List<ListFourBean> listFour) {
                this.listFour = listFour;
            }

            /**
             * Label item whose constructor sets only the name and id; mlableid stays null until
             * its setter runs.
             */
            public static class ListOneBean {

                private String mlableid;
                private String lablename;
                private String lableid;

                /**
                 * Argument order is (lablename, lableid): new ListOneBean("7", "name") stores "7"
                 * as lablename and "name" as lableid, the reverse of the meixuan item
                 * constructors.
                 */
                public ListOneBean(String lablename, String lableid) {
                    this.lablename = lablename;
                    this.lableid = lableid;
                }

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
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

            /**
             * Second-list item of a lableList entry, built the same way as ListOneBean.
             */
            public static class ListTwoBean {

                private String mlableid;
                private String lablename;
                private String lableid;

                /**
                 * Name first, then id, as in every constructor in LableListBean.
                 */
                public ListTwoBean(String lablename, String lableid) {
                    this.lablename = lablename;
                    this.lableid = lableid;
                }

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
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

            /**
             * Third-list item of a lableList entry; no no-argument constructor is declared, so
             * every instance needs a name and an id.
             */
            public static class ListThreeBean {

                private String mlableid;
                private String lablename;
                private String lableid;

                public ListThreeBean(String lablename, String lableid) {
                    this.lablename = lablename;
                    this.lableid = lableid;
                }

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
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

            /**
             * Fourth-list item of a lableList entry; its constructor also takes the name before
             * the id.
             */
            public static class ListFourBean {

                private String mlableid;
                private boolean isCheck;
                private String lablename;
                private String lableid;

                /**
                 * Sets lablename and lableid only; mlableid stays null until setMlableid is
                 * called.
                 */
                public ListFourBean(String lablename, String lableid) {
                    this.lablename = lablename;
                    this.lableid = lableid;
                }

                public String getMlableid() {
                    return mlableid;
                }

                public void setMlableid(String mlableid) {
                    this.mlableid = mlableid;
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
}
