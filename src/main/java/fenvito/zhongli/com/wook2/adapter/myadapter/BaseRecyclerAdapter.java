/*
 * Generic base for RecyclerView adapters with a single layout. It inflates the subclass's
 * getLayoutResId layout for every row, whatever the view type, and hands each row's bean from the
 * list to the subclass's three-argument onBindViewHolder.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    private List<T> mList;
    private Context mContext;
    private LayoutInflater inflater;

    protected abstract int getLayoutResId();

    protected abstract void onBindViewHolder(RecyclerViewHolder holder, T bean, int position);//将内容与对应的xml关联在一起

    public BaseRecyclerAdapter(Context mContext, List<T> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//获取对应xml的视图
        View itemView = inflater.inflate(getLayoutResId(), parent, false);
        return new RecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Tags the row view with its position before delegating, so listeners can read the
        // position back from the view.
        holder.itemView.setTag(position);
        onBindViewHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

}
