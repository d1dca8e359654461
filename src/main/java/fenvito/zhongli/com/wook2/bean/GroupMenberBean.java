/*
 * Holds one page of group members at the top level rather than under a data object, together with
 * totalPageCount and a totalCount kept as a string.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET imkit/groupUser (see RequestService).
 */
public class GroupMenberBean extends BaseModel {
    /**
     * totalPageCount is a primitive that reads 0 when absent. It and totalCount have getters only,
     * so they show the response exactly as received.
     */
    private int totalPageCount;
    private List<GroupMenberBean.ResultDTO> result;
    private String totalCount;

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public List<GroupMenberBean.ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<GroupMenberBean.ResultDTO> result) {
        this.result = result;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public static class ResultDTO {
        private String userUrl;
        private String username;
        private String uid;

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getUsername() {
            return username;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
