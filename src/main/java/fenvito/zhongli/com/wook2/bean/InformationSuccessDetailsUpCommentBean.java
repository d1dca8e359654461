/*
 * Holds the comment-save response as the inherited BaseModel part plus a DataBean whose only field
 * is an id string. getData() returns null until data is set.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /sysComment/save (see RequestService).
 */
public class InformationSuccessDetailsUpCommentBean extends BaseModel {
    private DataBean data;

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
