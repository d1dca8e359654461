package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /sysSign/select (see RequestService).
 */
public class SignInBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String integral;
        private String days;
        private boolean nowDay;

        public String getIntegral() {
            return integral;
        }

        public String getDays() {
            return days;
        }

        public boolean isNowDay() {
            return nowDay;
        }
    }
}
