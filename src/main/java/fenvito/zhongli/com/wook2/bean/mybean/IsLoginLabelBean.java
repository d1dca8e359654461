package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;

/**
 * Answer of GET /Homepage/ifCertification, GET /Homepage/ifChooseLabel (see RequestService).
 */
public class IsLoginLabelBean extends BaseModel {
    private IsLoginLabelBean.DataBean data;

    public IsLoginLabelBean.DataBean getData() {
        return data;
    }

    public void setData(IsLoginLabelBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String ifReal;
        private int maintenance;
        private int ifResume;
        private String userType;
        private String ifLabel;

        public String getIfReal() {
            return ifReal;
        }

        public int getMaintenance() {
            return maintenance;
        }

        public int getIfResume() {
            return ifResume;
        }

        public String getUserType() {
            return userType;
        }

        public String getIfLabel() {
            return ifLabel;
        }
    }
}
