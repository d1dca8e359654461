/*
 * Wraps one image URL as the entry type the image preview library expects.
 */
package fenvito.zhongli.com.wook2.utils;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 大图预览里的一张图片
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
