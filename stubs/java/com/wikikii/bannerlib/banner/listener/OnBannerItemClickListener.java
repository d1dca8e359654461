package com.wikikii.bannerlib.banner.listener;

import com.wikikii.bannerlib.banner.bean.BannerInfo;

import java.util.ArrayList;

/**
 * Stand-in for bannerlib's click listener, written from this project's callers: told which page of
 * the banner was tapped, with the banner's pages.
 */
public interface OnBannerItemClickListener {
    void onBannerClick(int index, ArrayList<BannerInfo> banner);
}
