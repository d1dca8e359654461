/*
 * Shows a list of image URL strings as rows. Each row loads its URL as a circular image into its
 * successItem_imgs view. Taps on a row go to a listener set from outside, along with the position
 * the row had when it was bound.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.BaseRecyclerAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.RecyclerViewHolder;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class InformationSuccessItemImgsAdapter extends BaseRecyclerAdapter<String> {
    private Context context;
    /**
     * Refers to the same data list the constructor hands to the base adapter.
     */
    private List<String> list;


    public InformationSuccessItemImgsAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;
        this.list=data;

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_information_success_imgs;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, String item, int position) {
        ImageView success_imgs = holder.getItemView(R.id.successItem_imgs);
        ImageLoader.loadCircular(context, item, success_imgs);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // setOnItemClickListener must have been called before the first tap. The position
                // passed is the one captured when this row was bound.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
