/*
 * Grid layout manager that refuses vertical scrolling, so vertical swipes inside the grid go to
 * the enclosing scroll container; span count and orientation pass straight to GridLayoutManager.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 完整显示全部格子的网格布局，用于放在滚动页面里的图片选择网格。
 * 列表不自己滚动，高度随内容增长（自动测量会在不限高度时排下全部格子），由外层页面滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
