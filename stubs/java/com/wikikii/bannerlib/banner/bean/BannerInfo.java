package com.wikikii.bannerlib.banner.bean;

/**
 * Stand-in for bannerlib's BannerInfo, written from this project's callers: one page of a looping
 * banner, its image (an address or anything Glide loads) and its title.
 */
public class BannerInfo {
    public final Object url;
    public final String title;

    public BannerInfo(Object url, String title) {
        this.url = url;
        this.title = title;
    }
}
