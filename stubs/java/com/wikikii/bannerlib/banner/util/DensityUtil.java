package com.wikikii.bannerlib.banner.util;

import android.content.res.Resources;

/**
 * Stand-in for bannerlib's DensityUtil, written from this project's callers: dp to pixels with the
 * screen's density.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
