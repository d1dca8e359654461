/*
 * Shows one chip per tag from the third list of the range data, white on green when the item's
 * check flag is set and grey otherwise. setType chooses how clicks behave. With a type set, a
 * click only reports the row position to the registered OnItemClickListener and leaves all state
 * to the caller. With no type, a click flips the item's check flag and restyles the chip at once,
 * so the selection lives in the data list and is read back by later binds.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;

public class ForeignLabelsRangeDeduceAdapter extends BaseQuickAdapter<ForeignLabelsRangeBean.DataBean.ListThreeBean, BaseViewHolder> {
    /**
     * Tested only for null in convert. It must be set before rows are bound for the reporting mode
     * to apply to them.
     */
    String type;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    private ForeignLabelsRangeDeduceAdapter.OnItemClickListener onItemClickListener;

    public ForeignLabelsRangeDeduceAdapter(int layoutResId, List<ForeignLabelsRangeBean.DataBean.ListThreeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForeignLabelsRangeBean.DataBean.ListThreeBean item) {

        TextView deduceTV = helper.getView(R.id.name);
        deduceTV.setText(item.getLablename());
        if (item.isCheck()) {
            deduceTV.setTextColor(mContext.getResources().getColor(R.color.white_ff));
            deduceTV.setBackgroundResource(R.drawable.bt_green63_15);
        } else {
            deduceTV.setTextColor(mContext.getResources().getColor(R.color.grey_99));
            deduceTV.setBackgroundResource(R.drawable.bt_greyf6_15);
        }
        if (type != null) {
            deduceTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the chip is tapped, not when it is bound, so
                    // the position matches the row's current place. A listener has to be
                    // registered through setOnItemClickListener before clicks arrive in this mode.
                    onItemClickListener.onItemClick(helper.getLayoutPosition());

                }
            });

        } else {
            deduceTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isCheck()) {
                        //选中
                        item.setCheck(false);
                        deduceTV.setTextColor(mContext.getResources().getColor(R.color.grey_99));
                        deduceTV.setBackgroundResource(R.drawable.bt_greyf6_15);
                    } else {
                        //未选中
                        item.setCheck(true);
                        deduceTV.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                        deduceTV.setBackgroundResource(R.drawable.orange_radius_change);
                    }
                }
            });
        }
    }
    public void setOnItemClickListener(ForeignLabelsRangeDeduceAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

}
