package com.vondear.rxtool;

import android.content.res.Resources;

/**
 * Stand-in for RxTool's RxImageTool, written from this project's callers: only the dp to pixel
 * conversion they use to size dialog windows.
 */
public class RxImageTool {

    private RxImageTool() {
    }

    /** Converts density-independent pixels to pixels with the screen's density, rounded. */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
