/*
 * Holds a task list response as the inherited BaseModel part plus an unwrapped list of DataBean
 * entries. getData() returns that list without copying and is null until set.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /sysSign/myTask (see RequestService).
 */
public class MyEarnpointsBean extends BaseModel {
    private List<MyEarnpointsBean.DataBean> data;

    public List<MyEarnpointsBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MyEarnpointsBean.DataBean> data) {
        this.data = data;
    }

    /**
     * One task entry. All six fields are Strings.
     */
    public static class DataBean {
        /**
         * bgUrl, describe and inregrals have no setter, so they stay as filled.
         */
        private String bgUrl;
        private String name;
        private String describe;
        private String inregrals;
        /**
         * status is a String with a setter, so an entry can be marked in place, and every holder
         * of the entry sees the change.
         */
        private String status;
        private String id;

        public String getBgUrl() {
            return bgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescribe() {
            return describe;
        }

        /**
         * inregrals is text, so summing or comparing it as a number needs a parse, which fails on
         * null.
         */
        public String getInregrals() {
            return inregrals;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
