package com.wikikii.bannerlib.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for bannerlib's BannerBgContainer (the backdrop behind a looping banner), written from
 * this project's callers: the home screen's layout holds one.
 */
public class BannerBgContainer extends FrameLayout {

    public BannerBgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
