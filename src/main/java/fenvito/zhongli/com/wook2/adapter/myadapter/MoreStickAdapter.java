/*
 * Shows each pinned-post entry as a row with its theme and a display-formatted creation date, and
 * reports row taps to a listener set through setOnItemClickListener. The per-row stick button is
 * hidden on every bind.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MoreStickBean;
import fenvito.zhongli.com.wook2.utils.Utils;

public class MoreStickAdapter extends BaseRecyclerAdapter<MoreStickBean.DataBean>{

    private Context context;
    private List<MoreStickBean.DataBean> list;

    public MoreStickAdapter(Context context, List<MoreStickBean.DataBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MoreStickBean.DataBean item, int position) {
        TextView name = holder.getItemView(R.id.tv_stick_name);
        TextView time = holder.getItemView(R.id.tv_stick_time);
        TextView stickbtn = holder.getItemView(R.id.tv_stick);
        // Hidden on each bind, so a row shows only the name and the time.
        stickbtn.setVisibility(View.GONE);

        // createDate is converted by Utils.formatDataForDisplay, and only the formatted text is
        // shown.
        String formatDataForDisplay = Utils.formatDataForDisplay(item.getCreateDate());

        name.setText(item.getTheme());
        time.setText(formatDataForDisplay);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a tap; position is the value captured at bind
                // time.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.item_more_stick;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
