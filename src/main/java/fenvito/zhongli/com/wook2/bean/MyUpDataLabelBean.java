/*
 * Carries one data object holding two lists of the same label record; each label is an id and a
 * name, both kept as strings.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of POST /user/updateLable (see RequestService).
 */
public class MyUpDataLabelBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * lableList and meixuan share the LableBean type but have getters only, so their contents
         * come solely from direct field writes during parsing, and either may be null.
         */
        private List<MyUpDataLabelBean.DataBean.LableBean> lableList;
        private List<MyUpDataLabelBean.DataBean.LableBean> meixuan;

        public List<MyUpDataLabelBean.DataBean.LableBean> getLableList() {
            return lableList;
        }

        public List<MyUpDataLabelBean.DataBean.LableBean> getMeixuan() {
            return meixuan;
        }

        public static class LableBean {
            private String lableid;
            private String lablename;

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
    }
}
