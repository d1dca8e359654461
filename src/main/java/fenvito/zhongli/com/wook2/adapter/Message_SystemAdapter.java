/*
 * Fills system-message rows from MainMessageBean.DataBean items: circular icon, title, formatted
 * creation date, message text and an unread badge. BaseRecyclerAdapter takes the layout from
 * getLayoutResId and calls onBindViewHolder for each item. Taps are forwarded with their position
 * to the listener set through setOnItemClickLister.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.BaseRecyclerAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.RecyclerViewHolder;
import fenvito.zhongli.com.wook2.bean.mybean.MainMessageBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.Utils;

public class Message_SystemAdapter extends BaseRecyclerAdapter<MainMessageBean.DataBean> {
    private Context context;
    private List<MainMessageBean.DataBean> list;
    private OnItemClickLister onItemClickLister;

    public Message_SystemAdapter(Context context, List<MainMessageBean.DataBean> datas) {
        super(context, datas);
        this.context = context;
        this.list = datas;
    }

    /**
     * Views are looked up by id through the holder on every bind rather than cached in this class.
     */
    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MainMessageBean.DataBean itemData, final int position) {
        ImageView imgMessage = (ImageView) holder.getItemView(R.id.img_message);
        TextView tvMessageTitle = (TextView) holder.getItemView(R.id.tv_message_title);
        TextView tvMessageTime = (TextView) holder.getItemView(R.id.tv_message_time);
        TextView tvMessageDesc = (TextView) holder.getItemView(R.id.tv_message_desc);
        TextView tvMessageNum = (TextView) holder.getItemView(R.id.tv_message_num);

       ImageLoader.loadCircular(context,itemData.getImage(),imgMessage);
        tvMessageTitle.setText(itemData.getTitle());
        tvMessageTime.setText(Utils.formatDataForDisplay(itemData.getCreateDate()));
        tvMessageDesc.setText(itemData.getMsg());

        // An unread value of "0" hides the badge; any other value is shown as the badge text.
        // getUnread must not return null, or equals throws here.
        if (itemData.getUnread().equals("0")) {
            tvMessageNum.setVisibility(View.GONE);
        } else {
            tvMessageNum.setVisibility(View.VISIBLE);
            tvMessageNum.setText(itemData.getUnread());
        }
        // The position passed on is the one captured at bind time; setOnItemClickLister must be
        // called before the first tap, since a null listener throws on click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClickLister(v,position);
            }
        });

    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_messagesystem;
    }

    /**
     * Callback for row taps, receiving the tapped view and its bound position.
     */
    public interface OnItemClickLister {
        void onItemClickLister(View view, int position);
    }

}
