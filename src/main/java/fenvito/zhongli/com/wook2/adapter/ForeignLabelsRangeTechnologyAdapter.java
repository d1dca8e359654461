/*
 * Binds label items to a grid of text chips, each showing its lablename and colored by its check
 * flag. Clicks work in one of two modes chosen by the type field. With a type set, a click is
 * passed to the registered OnItemClickListener with the row position. Without one, a click flips
 * the item's check flag and recolors the chip in place. Call setType and setOnItemClickListener
 * before the list is bound, because convert reads type when it wires each chip and the forwarding
 * click uses the listener without a null check.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;

public class ForeignLabelsRangeTechnologyAdapter extends BaseQuickAdapter<ForeignLabelsRangeBean.DataBean.ListOneBean, BaseViewHolder> {

    /**
     * Only whether this is null matters: any non-null value, even an empty string, selects the
     * forwarding mode.
     */
    String type;

    public ForeignLabelsRangeTechnologyAdapter(int layoutResId, List<ForeignLabelsRangeBean.DataBean.ListOneBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ForeignLabelsRangeBean.DataBean.ListOneBean item) {
        final TextView tv = helper.getView(R.id.name);
        tv.setText(item.getLablename());
        if (type != null) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read when the click happens, so it gives the row's
                    // current position rather than its position at bind time.
                    onItemClickListener.onItemClick(helper.getLayoutPosition());
                }
            });
        } else {
            // Without a type set, a click toggles the label's checked state
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isCheck()) {
                        item.setCheck(false);
                        tv.setTextColor(mContext.getResources().getColor(R.color.grey_99));
                        tv.setBackgroundResource(R.drawable.bt_greyf6_15);
                    } else {
                        item.setCheck(true);
                        tv.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                        tv.setBackgroundResource(R.drawable.orange_radius_change);
                    }
                }
            });


        }

        // This runs on every bind so a recycled view never keeps the colors of the item it showed
        // before. The check flag is stored on the item, so a toggled state survives scrolling.
        if (item.isCheck()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.white_ff));
            tv.setBackgroundResource(R.drawable.bt_blue6e_15);
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.grey_99));
            tv.setBackgroundResource(R.drawable.bt_greyf6_15);
        }

    }


    private ForeignLabelsRangeTechnologyAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    public void setOnItemClickListener(ForeignLabelsRangeTechnologyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setType(String type) {
        this.type = type;
    }
}
