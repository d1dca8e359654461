/*
 * Renders balance transactions in item_trading_record rows: an icon, a coloured signed amount, a
 * type name and the creation date. A single switch on the item's type picks the icon, colour, sign
 * and name. Row taps go to the listener set by setOnItemClickListener, which must be present
 * before any tap.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.TradingRecordBean;

/**
 * <RecordAdapter>: <我的交易记录的类>
 */
public class TradingRecordAdapter extends BaseRecyclerAdapter<TradingRecordBean.DataBean.ResultBean> {

    private Context context;
    private List<TradingRecordBean.DataBean.ResultBean> list;

    /**
     * Null until setOnItemClickListener is called; the row handler calls it without a check.
     */
    private OnItemClickListener onItemClickListener;

    public TradingRecordAdapter(Context context, List<TradingRecordBean.DataBean.ResultBean> data) {
        super(context, data);
        this.context = context;
        list = data;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_trading_record;
    }

    @Override
    protected void onBindViewHolder(final RecyclerViewHolder holder, final TradingRecordBean.DataBean.ResultBean item, final int position) {
        ImageView imgView = holder.getItemView(R.id.img_trading_state);
        TextView textState = holder.getItemView(R.id.tv_trading_state);
        TextView textTime = holder.getItemView(R.id.tv_trading_time);
        TextView textPrice = holder.getItemView(R.id.tv_trading_price);

        int type = item.getType(); //  0充值  1消费  2提现  3入账
        // Each case sets the icon, colour, sign and label together. The sign is only prepended
        // text: type 2 with money 50 shows "-50" and type 3 with money 50 shows "+50". A type
        // outside 0–3 matches no case and writes none of these four views.
        switch (type) {
            case 0:
                imgView.setBackgroundResource(R.mipmap.balance_topup);
                textPrice.setTextColor(context.getResources().getColor(R.color.red_ff3300));
                textPrice.setText("+" + item.getMoney());
                textState.setText("充值");
                break;
            case 1:
                imgView.setBackgroundResource(R.mipmap.balance_consume);
                textPrice.setTextColor(context.getResources().getColor(R.color.green_33a406));
                textPrice.setText("-" + item.getMoney());
                textState.setText("消费");
                break;
            case 2:
                imgView.setBackgroundResource(R.mipmap.balance_withdraw);
                textPrice.setTextColor(context.getResources().getColor(R.color.blue_0876f2));
                textPrice.setText("-" + item.getMoney());
                textState.setText("提现");
                break;
            case 3:
                imgView.setBackgroundResource(R.mipmap.balance_enter);
                textPrice.setTextColor(context.getResources().getColor(R.color.orange_ff7800));
                textPrice.setText("+" + item.getMoney());
                textState.setText("入账");
                break;
        }

        //时间
        textTime.setText(item.getCreateDate());

        //item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time.
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
