package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /alipay (see RequestService).
 */
public class PayBean extends BaseModel {
    private String body;

    public String getBody() {
        return body;
    }
}
