/*
 * Holds a list of DataBean entries, each carrying one dates String; getData() returns that list
 * itself, so changes made through it show up in this bean.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /brokerageTask/preheatLabel (see RequestService).
 */
public class AllPreheatBean extends BaseModel {
    private List<AllPreheatBean.DataBean> data;

    public List<AllPreheatBean.DataBean> getData() {
        return data;
    }

    public void setData(List<AllPreheatBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as text; any date parsing happens in callers.
         */
        private String dates;

        public String getDates() {
            return dates;
        }

        public void setDates(String dates) {
            this.dates = dates;
        }
    }
}
