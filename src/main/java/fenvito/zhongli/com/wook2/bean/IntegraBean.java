/*
 * Holds a paged points-record response as the inherited BaseModel part plus a DataBean. The
 * DataBean holds a page count and a list of ResultDTO rows. Unlike most beans in this package, the
 * row type sits directly inside IntegraBean instead of inside DataBean.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /sysIntegralList/list (see RequestService).
 */
public class IntegraBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared beside DataBean rather than inside it, so it is referred to as
     * IntegraBean.ResultDTO.
     */
    public static class ResultDTO {
        private String theme;
        private String createDate;
        private String integral;
        private String color;

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * integral is a String with no setter, so arithmetic on it needs a parse first. A parse
         * fails on null.
         */
        public String getIntegral() {
            return integral;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public static class DataBean {
        /**
         * Has no setter and reads 0 when never assigned.
         */
        private int totalPageCount;
        private List<IntegraBean.ResultDTO> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        /**
         * Returns the stored list reference, not a copy, and returns null if the list was never
         * set.
         */
        public List<IntegraBean.ResultDTO> getResult() {
            return result;
        }

        public void setResult(List<IntegraBean.ResultDTO> result) {
            this.result = result;
        }
    }
}
