/*
 * Holds a city list response as the inherited BaseModel part plus a list of DataBean entries, each
 * carrying only a name.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of POST /sysBasedictCity/selectCity (see RequestService).
 */
public class MainAddressCityBean extends BaseModel {
    /**
     * The list sits directly under data, with no paging wrapper. getData() returns it without
     * copying and is null until set.
     */
    private List<MainAddressCityBean.DataBean> data;

    public List<MainAddressCityBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MainAddressCityBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
