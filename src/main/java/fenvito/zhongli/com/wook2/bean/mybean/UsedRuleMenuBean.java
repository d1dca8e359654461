/*
 * Wraps a response whose data part is a list of entries, each with a uid and a name; getData
 * returns null until the list is set.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderList/getMenu (see RequestService).
 */
public class UsedRuleMenuBean extends BaseModel {
    private List<UsedRuleMenuBean.DataBean> data;

    public List<UsedRuleMenuBean.DataBean> getData() {
        return data;
    }

    public void setData(List<UsedRuleMenuBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both fields are Strings and stay null when never assigned.
         */
        private String uid;
        private String name;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
