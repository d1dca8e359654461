/*
 * Binds each pinned entry with its theme and its creation date, formatted by
 * Utils.formatDataForDisplay, and passes row taps to a listener set through
 * setOnItemClickListener. The row layout is item_more_stick, and the bind fills its name and time
 * views by id.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MoreStickBean;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 *   更多置顶--适配器
 * */

public class StickAdapter extends BaseRecyclerAdapter<MoreStickBean.DataBean> {

    private List<MoreStickBean.DataBean> list;
    private Context context;

    public StickAdapter(Context context, List<MoreStickBean.DataBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MoreStickBean.DataBean s, final int position) {

        TextView name = holder.getItemView(R.id.tv_stick_name);
        TextView time = holder.getItemView(R.id.tv_stick_time);
        TextView stick = holder.getItemView(R.id.tv_stick);

        // Name and creation time are set for every position, each the same way. The
        // time is formatted by Utils.formatDataForDisplay.
        if (position == 0) {
            String times = Utils.formatDataForDisplay(s.getCreateDate());
            name.setText(s.getTheme());
            time.setText(times);
        } else if (position == 1) {
            String times = Utils.formatDataForDisplay(s.getCreateDate());
            name.setText(s.getTheme());
            time.setText(times);
        } else {
            String times = Utils.formatDataForDisplay(s.getCreateDate());
            name.setText(s.getTheme());
            time.setText(times);
        }

        // The tap passes the position from this bind. The listener is called with no null check,
        // so setOnItemClickListener must run first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

    }

    private OnItemClickListener onItemClickListener;

    /**
     * Single callback that receives the tapped row view and its bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_more_stick;
    }

}
