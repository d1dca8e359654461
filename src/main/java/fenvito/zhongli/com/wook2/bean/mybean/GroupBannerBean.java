/*
 * Holds a list of DataBean entries, each carrying one read-only url String; getData() returns that
 * list itself, and it is null until set.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /Rotationchart/factory (see RequestService).
 */
public class GroupBannerBean extends BaseModel {
    private List<GroupBannerBean.DataBean> data;

    public List<GroupBannerBean.DataBean> getData() {
        return data;
    }

    public void setData(List<GroupBannerBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
