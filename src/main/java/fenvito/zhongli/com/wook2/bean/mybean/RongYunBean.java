package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /imkit/token (see RequestService).
 */
public class RongYunBean extends BaseModel {
    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
