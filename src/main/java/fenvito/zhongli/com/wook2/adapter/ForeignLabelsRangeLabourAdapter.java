/*
 * Shows one chip per tag from the second list of the range data, white on blue when the item's
 * check flag is set and grey otherwise. setType picks how clicks behave. With a type set, a click
 * hands the row's position to the OnItemClickListener and changes nothing itself. With none, the
 * click toggles the check flag on the item and restyles the chip immediately, so the selection is
 * kept in the data list and drives later binds.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;

public class ForeignLabelsRangeLabourAdapter extends BaseQuickAdapter<ForeignLabelsRangeBean.DataBean.ListTwoBean, BaseViewHolder> {
    /**
     * Compared only to null, so any non-null string selects the reporting mode. Setting it after
     * rows are bound affects only rows bound afterwards.
     */
    String type;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    private ForeignLabelsRangeLabourAdapter.OnItemClickListener onItemClickListener;
    public ForeignLabelsRangeLabourAdapter(int layoutResId, List<ForeignLabelsRangeBean.DataBean.ListTwoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForeignLabelsRangeBean.DataBean.ListTwoBean item) {

        TextView labourTv = helper.getView(R.id.name);
        labourTv.setText(item.getLablename());
        if (item.isCheck()) {
            labourTv.setTextColor(mContext.getResources().getColor(R.color.white_ff));
            labourTv.setBackgroundResource(R.drawable.bt_blue83_15);
        } else {
            labourTv.setTextColor(mContext.getResources().getColor(R.color.grey_99));
            labourTv.setBackgroundResource(R.drawable.bt_greyf6_15);
        }
        if (type != null) {
            labourTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from getLayoutPosition at tap time, and a listener must
                    // already be registered through setOnItemClickListener for this call to have a
                    // target.
                    onItemClickListener.onItemClick(helper.getLayoutPosition());

                }
            });

        } else {
            labourTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isCheck()) {
                        //选中
                        item.setCheck(false);
                        labourTv.setTextColor(mContext.getResources().getColor(R.color.grey_99));
                        labourTv.setBackgroundResource(R.drawable.bt_greyf6_15);
                    } else {
                        //未选中
                        item.setCheck(true);
                        labourTv.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                        labourTv.setBackgroundResource(R.drawable.orange_radius_change);
                    }
                }
            });
        }
    }
    public void setOnItemClickListener(ForeignLabelsRangeLabourAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setType(String type){
        this.type = type;
    }

}
