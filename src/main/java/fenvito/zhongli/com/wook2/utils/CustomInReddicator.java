/*
 * Only the line colour differs from the base LinePagerIndicator: it is read from the red_51 colour
 * resource, and position and sliding stay with the base class.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import fenvito.zhongli.com.wook2.R;

/**
 * 红色的标签指示线，随页面滑动移到当前标签下。
 */
public class CustomInReddicator extends LinePagerIndicator {

    public CustomInReddicator(Context context) {
        super(context);
        mPaint.setColor(ContextCompat.getColor(context, R.color.red_51));
    }
}
