/*
 * Holds an answer whose data is one nested object carrying an id string.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /orderCases/insert, POST questionList/insert (see RequestService).
 */
public class ShareShareBean extends BaseModel {
    /**
     * code has a getter only, so nothing in this class assigns it; it stays null unless filled
     * directly.
     */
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
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
