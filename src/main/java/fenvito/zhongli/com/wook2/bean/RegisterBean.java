/*
 * Carries two text values, code and phone; both are read-only here since neither has a setter.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /user/register (see RequestService).
 */
public class RegisterBean extends BaseModel {
    private String code;
    private String phone;

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }
}
