/*
 * Shows the unchosen labour labels in one of two styles. When setType has stored any non-null
 * string, even an empty one, each label gets extra vertical padding and red or light-grey colours.
 * In that mode a tap on a label sends its position to the listener. When the type is null, labels
 * use the orange or grey style and get no click handler. In both modes the colours follow the
 * item's isCheck flag.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelRangeBean;

/**
 * 未选择劳务
 */

public class RangeLabourUnCheckAdapter extends BaseQuickAdapter<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX, BaseViewHolder> {
    /**
     * Only used in the typed mode; it must be set before a label there is tapped, since the click
     * calls it with no null check.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Only its nullness matters; the string's content is never read.
     */
    private String type;
    public RangeLabourUnCheckAdapter(int layoutResId, List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListTwoBeanX itemData) {
        TextView textView = helper.getView(R.id.name);
        textView.setText(itemData.getLablename());
        if (type!=null){
            // The padding is in pixels, 30 at the top and 30 at the bottom, with no horizontal
            // padding.
            textView.setPadding(0,30,0,30);
            if (itemData.isCheck()){
                textView.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                textView.setBackgroundResource(R.drawable.red_radius_five_qian);
            }else {
                textView.setTextColor(mContext.getResources().getColor(R.color.black_33));
                textView.setBackgroundResource(R.drawable.bt_grey_ececec);
            }
            // Only the position is sent back; the listener reads the item from its own data list
            // and changes isCheck there.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(helper.getLayoutPosition());
                }
            });
        }else {
            // Untyped mode uses the same orange and grey pair as the other unchosen-label
            // adapters.
            if (itemData.isCheck()) {
                textView.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                textView.setBackgroundResource(R.drawable.orange_radius_change);
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.black_33));
                textView.setBackgroundResource(R.drawable.grey_sold_round_gay);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Only stores the value; rows already bound keep their style until the adapter is refreshed.
     */
    public void setType(String type) {
        this.type = type;
    }
}
