package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /user/BusinessLicense (see RequestService).
 */
public class BusinessLicenseBean extends BaseModel {
    private String code;

    public String getCode() {
        return code;
    }
}
