/*
 * Holds a response made only of the inherited BaseModel part plus an int status. No data payload
 * is declared, and status reads 0 when never assigned.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET recruitmentList/get (see RequestService).
 */
public class InterDetailBean extends BaseModel {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
