/*
 * Carries a list of brand entries under data, each giving an image reference, a display name and a
 * uid, all as plain strings with getter and setter pairs.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /Manufactor/brand (see RequestService).
 */
public class BrandRecommendBean extends BaseModel {
    /**
     * Stays null until setData is called or the field is filled otherwise, so callers meet a
     * missing list rather than an empty one.
     */
    private List<BrandRecommendBean.DataBean> data;

    public List<BrandRecommendBean.DataBean> getData() {
        return data;
    }

    public void setData(List<BrandRecommendBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String images;
        private String name;
        private String uid;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
