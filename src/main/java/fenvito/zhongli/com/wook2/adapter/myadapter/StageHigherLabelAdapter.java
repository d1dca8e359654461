/*
 * Shows each string of the list as a label in item_task_label, setting the bt_red background on
 * every bind.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

/**
 * 阶段高佣标签--适配器
 */

public class StageHigherLabelAdapter extends BaseRecyclerAdapter<String> {

    private List<String> list;
    private Context context;

    public StageHigherLabelAdapter(Context context, List<String> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    /**
     * The position is not used. Each label depends only on its string.
     */
    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, String s, int positon) {
        TextView label=holder.getItemView(R.id.tv_task_label);
        label.setBackgroundResource(R.drawable.bt_red);
        label.setText(s);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_task_label;
    }

}
