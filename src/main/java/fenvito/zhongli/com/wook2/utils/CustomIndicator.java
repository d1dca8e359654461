/*
 * Identical to the base LinePagerIndicator except for a fixed line colour parsed from a hex
 * string, instead of the colour resource the other red indicator reads.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 标签栏下的指示线（主题红色），随页面滑动移到当前标签下。
 */
public class CustomIndicator extends LinePagerIndicator {

    public CustomIndicator(Context context) {
        super(context);
        mPaint.setColor(Color.parseColor("#FC5151"));
    }
}
