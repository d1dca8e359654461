/*
 * Holds the group list response as a list of entries, each with an id and a name string.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET imkit/getGrop (see RequestService).
 */
public class GroupBean extends BaseModel {
    /**
     * Null when the response has no data key, and returned by reference, so changes made through
     * getData alter this bean.
     */
    private List<GroupBean.DataDTO> data;

    public List<GroupBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<GroupBean.DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
