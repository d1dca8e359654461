/*
 * Wraps the label-save response, whose data object holds one userType string; data and userType
 * both stay null when the response omits them.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /user/saveLabel (see RequestService).
 */
public class ForeignLabelsRangeSubmitBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userType;

        public String getUserType() {
            return userType;
        }
    }
}
