package com.yatoooon.screenadaptation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Stand-in for ScreenAdaptation's ScreenAdapterTools, written from this project's callers: turns a
 * size measured on the 1080-pixel-wide design into pixels of this screen's width.
 */
public class ScreenAdapterTools {
    private static final float DESIGN_WIDTH = 1080f;
    private static final ScreenAdapterTools INSTANCE = new ScreenAdapterTools();
    private DisplayMetrics metrics;

    private ScreenAdapterTools() {
    }

    /** Takes the screen's measures from the application. */
    public static void init(Context context) {
        INSTANCE.metrics = context.getResources().getDisplayMetrics();
    }

    public static ScreenAdapterTools getInstance() {
        return INSTANCE;
    }

    /** A design size in this screen's pixels. */
    public int loadCustomAttrValue(int designPx) {
        int width = (metrics != null ? metrics : android.content.res.Resources.getSystem().getDisplayMetrics()).widthPixels;
        return Math.round(designPx * width / DESIGN_WIDTH);
    }

    /**
     * The library rescales a view whose layout was written in design pixels. This project's layouts
     * are written in dp, which Android already fits to the screen, so there is nothing to rescale.
     */
    public void loadView(View view) {
    }
}
