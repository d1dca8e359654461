/*
 * A ScrollView that forwards each vertical scroll position to one optional listener, so a page can
 * react to how far it has been scrolled, such as by showing or hiding a back-to-top button.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 能报告滚动位置的 ScrollView，页面据此显示或隐藏“回到顶部”按钮。
 */
public class StickScrollView extends ScrollView {

    /**
     * There is at most one listener: each set call replaces the previous one, and null stops the
     * reports.
     */
    private OnScrollListener onScrollListener;

    public StickScrollView(Context context) {
        super(context);
    }

    public StickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Reports the new vertical offset after every scroll change.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new vertical offset t is passed on, and horizontal offsets are dropped.
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 当前竖直滚动距离（像素）
         */
        void onScroll(int scrollY);
    }
}
