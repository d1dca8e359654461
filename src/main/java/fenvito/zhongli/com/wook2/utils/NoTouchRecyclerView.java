/*
 * RecyclerView that never intercepts or consumes touch events itself, so it cannot be dragged or
 * flung, and any gesture it leaves unhandled goes back up to its parent.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目里的图片列表。自己不拦截也不消费触摸：点在空白处的点击交给外层条目，
 * 图片自己的点击照常响应，也不会抢外层列表的滑动。
 */
public class NoTouchRecyclerView extends RecyclerView {

    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false for the down event means no later events of that gesture are delivered
        // to this view.
        return false;
    }
}
