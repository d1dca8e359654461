/*
 * Binds category names into a three-column layout and tracks one selected item. Each bind sets
 * margins by column and marks the item selected when its position equals index. A click stores the
 * position in index, reports it through OnItemClickListener and rebinds everything, so only that
 * item shows as selected.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.BaseRecyclerAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.RecyclerViewHolder;
import fenvito.zhongli.com.wook2.bean.CategorySelectionBean;

public class Category_SelectionAdapter extends BaseRecyclerAdapter<CategorySelectionBean.DataBean> {
    /**
     * Position of the selected item; -1 matches no position, so nothing starts selected.
     */
    private int index = -1;
    private Context mContext;
    private List<CategorySelectionBean.DataBean> mDatas;

    public Category_SelectionAdapter(Context mContext, List<CategorySelectionBean.DataBean> datas) {
        super(mContext, datas);
        this.mContext = mContext;
        this.mDatas = datas;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_category_selection;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, CategorySelectionBean.DataBean data, final int position) {
        int position1 = holder.getLayoutPosition();
        LinearLayout llContent = (LinearLayout) holder.getItemView(R.id.llContent);
        // Built from the current params, which copies width and height, so all four margins are
        // set anew on each bind and a recycled view keeps none from its last position.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(llContent.getLayoutParams());
        // Design values 45 and 27 are scaled to screen pixels through ScreenAdapterTools.
        int big = ScreenAdapterTools.getInstance().loadCustomAttrValue(45);
        int mini = ScreenAdapterTools.getInstance().loadCustomAttrValue(27);
        // Column from position: e.g. position 4 gives 4 % 3 = 1, the middle column, with small
        // margins on both sides; columns 0 and 2 get a large outer margin only.
        int num = position1 % 3;
        if (num == 0) {
            linearParams.setMargins(big, 0, 0, 0);
        } else if (num == 1) {
            linearParams.setMargins(mini, 0, mini, 0);
        } else if (num == 2) {
            linearParams.setMargins(0, 0, big, 0);
        }
        llContent.setLayoutParams(linearParams);
        TextView categroy_item_tv = (TextView)holder.getItemView(R.id.categroy_item_tv);
        categroy_item_tv.setText(data.getName());
        if (index == position) {
            categroy_item_tv.setSelected(true);
        }else{
            categroy_item_tv.setSelected(false);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickListener must be set before any click; notifyDataSetChanged then
                // clears the selection mark on the item chosen before.
                index = position;
                onItemClickListener.onItemClick(v, position);
                notifyDataSetChanged();

            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
