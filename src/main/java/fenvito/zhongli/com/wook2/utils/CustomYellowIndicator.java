/*
 * Base LinePagerIndicator with its paint set to a fixed yellow hex colour right after
 * construction; layout, position and sliding are unchanged.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 黄色的标签指示线（用在红色背景的标签栏上），随页面滑动移到当前标签下。
 */
public class CustomYellowIndicator extends LinePagerIndicator {

    public CustomYellowIndicator(Context context) {
        super(context);
        mPaint.setColor(Color.parseColor("#FFD800"));
    }
}
