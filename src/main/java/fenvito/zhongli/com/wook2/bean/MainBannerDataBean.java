/*
 * Holds a banner list response as the inherited BaseModel part plus a list of DataBean entries.
 * Each entry holds a url, a title and an image string.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /Rotationchart (see RequestService).
 */
public class MainBannerDataBean extends BaseModel {
    /**
     * Unwrapped list. getData() returns this reference as is and is null until set.
     */
    private List<MainBannerDataBean.DataBean> data;

    public List<MainBannerDataBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MainBannerDataBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * url has no setter, unlike title and image, so no method here changes it after the entry
         * is filled.
         */
        private String url;
        private String title;
        private String image;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
