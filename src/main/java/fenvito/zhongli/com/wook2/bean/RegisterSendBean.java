/*
 * Carries a text code at the top level and another code inside data; these are separate fields, so
 * callers must pick the one they need.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /user/sendCode (see RequestService).
 */
public class RegisterSendBean extends BaseModel {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
