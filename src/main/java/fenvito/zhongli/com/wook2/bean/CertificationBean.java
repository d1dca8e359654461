/*
 * Holds a single string under data plus a code string; code can only be read, since it has no
 * setter.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /user/ocr (see RequestService).
 */
public class CertificationBean extends BaseModel {
    private String data;
    private String code;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }
}
