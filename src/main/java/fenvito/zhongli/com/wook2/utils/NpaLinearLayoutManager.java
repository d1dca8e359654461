/*
 * LinearLayoutManager that returns false for predictive item animations, so RecyclerView runs only
 * the simple post-layout animations when items change.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 关闭预测动画的线性布局（No Predictive Animations）。
 * 数据在刷新时被整体替换，预测动画会拿旧位置去取已不存在的条目而崩溃，这里直接关掉。
 */
public class NpaLinearLayoutManager extends LinearLayoutManager {

    public NpaLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
