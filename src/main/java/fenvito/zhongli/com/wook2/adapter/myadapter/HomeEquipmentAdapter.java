/*
 * Shows each MyBean title as a selectable row, colouring the row whose position equals index
 * differently from the rest. A tap updates index, reports the position to the registered listener
 * and rebinds every row, so only the new selection keeps the highlight colour.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyBean;

public class HomeEquipmentAdapter extends BaseRecyclerAdapter<MyBean> {
    private List<MyBean> beans;
    private Context context;
    /**
     * Selected position; starting at 0 means the first row is highlighted before any tap.
     */
    private int index = 0;
    private OnItemClickListener onItemClickListener;

    public HomeEquipmentAdapter(Context context, List<MyBean> beans) {
        super(context, beans);
        this.context = context;
        this.beans = beans;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MyBean item, final int position) {
        TextView tv_home_equipment = holder.getItemView(R.id.tv_home_equipment);

        tv_home_equipment.setText(item.getTitle());
        if (index == position) {
            tv_home_equipment.setTextColor(context.getResources().getColor(R.color.purple_706));
        } else {
            tv_home_equipment.setTextColor(context.getResources().getColor(R.color._6));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                onItemClickListener.onItemClick(view, position);
                // Rebinding all rows is what moves the highlight: the previously selected row is
                // bound again and gets the plain colour.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_home_equipment;
    }

    /**
     * 1:recyclerView的item点击监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * 2:设置item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
