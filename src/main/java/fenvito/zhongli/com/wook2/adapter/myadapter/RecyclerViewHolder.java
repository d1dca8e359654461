/*
 * Keeps each row's child views in a SparseArray by id, so each view is looked up once per holder.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *   RecyclerView的ViewHolder，按id缓存子控件
 * */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mView = new SparseArray<View>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked, so a mismatched type fails where the caller assigns the result. An id
     * that is not found stores null and is searched for again on each call.
     */
    public <T extends View> T getItemView(int resId) {
        View view = mView.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            mView.put(resId, view);
        }
        return (T) view;
    }
}
