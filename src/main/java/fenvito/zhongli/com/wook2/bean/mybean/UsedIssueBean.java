/*
 * Wraps a response whose data part is a single string rather than an object, so the caller reads
 * the result straight from getData.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /orderList/secondInsert (see RequestService).
 */
public class UsedIssueBean extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
