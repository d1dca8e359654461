/*
 * Default LinearLayoutManager that reports it cannot scroll vertically, so vertical drags are left
 * to the enclosing scroll view.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 竖直线性布局，列表自身不滚动：放在 StickScrollView 里的图片列表随外层一起滚动。
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
