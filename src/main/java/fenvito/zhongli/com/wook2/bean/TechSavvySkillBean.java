/*
 * Holds a list of DataBean entries, each with lablename and images strings and an int across; the
 * list is null rather than empty when the answer has none.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /user/selectClass (see RequestService).
 */
public class TechSavvySkillBean extends BaseModel {
    private List<TechSavvySkillBean.DataBean> data;

    public List<TechSavvySkillBean.DataBean> getData() {
        return data;
    }

    public void setData(List<TechSavvySkillBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String lablename;
        private String images;
        /**
         * across has a getter only and reads 0 when the answer omits it.
         */
        private int across;

        public String getLablename() {
            return lablename;
        }

        public void setLablename(String lablename) {
            this.lablename = lablename;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public int getAcross() {
            return across;
        }
    }
}
