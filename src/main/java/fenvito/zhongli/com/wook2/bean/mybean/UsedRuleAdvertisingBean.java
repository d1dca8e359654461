/*
 * Wraps a response whose data part is a list of strings; the list is null until setData assigns
 * it, so check it before iterating.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /orderList/getAdvertising (see RequestService).
 */
public class UsedRuleAdvertisingBean extends BaseModel {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
