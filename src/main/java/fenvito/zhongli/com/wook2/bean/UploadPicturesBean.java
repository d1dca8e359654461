/*
 * Holds the single string payload of an image upload answer in data, alongside whatever BaseModel
 * carries, and it stays null until set.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /qiniu/image (see RequestService).
 */
public class UploadPicturesBean extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
