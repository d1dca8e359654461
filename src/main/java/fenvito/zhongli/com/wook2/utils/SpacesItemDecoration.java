/*
 * Adds a fixed gap of space pixels under every RecyclerView item.
 */
package fenvito.zhongli.com.wook2.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目间距：每个条目下方留出 space 像素。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only bottom is set, so the last item gets the gap too, and the other sides stay as
        // passed in.
        outRect.bottom = space;
    }
}
