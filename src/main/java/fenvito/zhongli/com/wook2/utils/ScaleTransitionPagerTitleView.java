/*
 * Tab title that the tab bar drives through onSelected and onDeselected for settled states and
 * through onEnter and onLeave during a swipe, setting both scale axes each time.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 随滑动缩放的标签：选中的标签为原大小，其他标签缩小到 minScale，滑动时按进度过渡。
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    /**
     * Unselected size; the constructor starts every title at this scale until one is selected.
     */
    private float mMinScale = 0.85f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setScaleX(mMinScale);
        setScaleY(mMinScale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(mMinScale);
        setScaleY(mMinScale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows linearly with the swipe: an enterPercent of 0.5 gives 0.85 + 0.15 × 0.5 = 0.925.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Shrinks by the same rule: a leavePercent of 0.5 gives 1 − 0.15 × 0.5 = 0.925, and 1
        // gives 0.85.
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
