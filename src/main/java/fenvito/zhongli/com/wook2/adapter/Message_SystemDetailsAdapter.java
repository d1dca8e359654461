/*
 * Shows the detail entries of a system message, giving each row the formatted creation date, the
 * title and the message text. BaseRecyclerAdapter supplies the layout from getLayoutResId and
 * calls onBindViewHolder per item; taps go, with the bound position, to the listener registered
 * through setOnItemClickListener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.BaseRecyclerAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.RecyclerViewHolder;
import fenvito.zhongli.com.wook2.bean.mybean.MainMessageDetailsBean;
import fenvito.zhongli.com.wook2.utils.Utils;

public class Message_SystemDetailsAdapter extends BaseRecyclerAdapter<MainMessageDetailsBean.DataBean.ResultBean> {
    private Context context;
    private List<MainMessageDetailsBean.DataBean.ResultBean> list;
    private OnItemClickListener onItemClickListener;
    public Message_SystemDetailsAdapter(Context context, List<MainMessageDetailsBean.DataBean.ResultBean> datas) {
        super(context, datas);
        this.context=context;
        this.list=datas;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MainMessageDetailsBean.DataBean.ResultBean itemData,final int position) {
        TextView tvMessageTime = (TextView) holder.getItemView(R.id.tv_message_time);
        TextView tvMessageTitle= (TextView) holder.getItemView(R.id.tv_message_title);
        TextView tvMessageDesc = (TextView) holder.getItemView(R.id.tv_message_desc);

        // The raw creation date is passed through Utils.formatDataForDisplay before display; title
        // and message are shown as they are.
        tvMessageTime.setText(Utils.formatDataForDisplay(itemData.getCreateDate()));
        tvMessageTitle.setText(itemData.getTitle());
        tvMessageDesc.setText(itemData.getMsg());
        // The listener must be set before any row is tapped, otherwise onClick throws on the null
        // field. The position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_messagesystem_details;
    }

    /**
     * Receives the tapped row view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
