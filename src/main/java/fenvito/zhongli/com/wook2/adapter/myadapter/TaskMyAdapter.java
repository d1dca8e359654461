/*
 * Shows a list of image URLs as circular thumbnails in the item_filter_image layout, with that
 * layout's delete control always hidden, and reports a tapped thumbnail's position to a listener.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class TaskMyAdapter extends BaseRecyclerAdapter<String> {
    private Context context;
    private List<String> list;

    public TaskMyAdapter(Context context, List<String> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_filter_image;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, String imgUrl, final int position) {
        ImageView fiv = holder.getItemView(R.id.fiv);
        LinearLayout iv_del = holder.getItemView(R.id.ll_del);
        // Hidden on every bind, so a thumbnail cannot be removed from this list through its row.
        iv_del.setVisibility(View.GONE);
        ImageLoader.loadCircular(context, imgUrl, fiv);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                // The listener must be set before a tap, or this throws NullPointerException;
                // position is the value captured at bind time.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
