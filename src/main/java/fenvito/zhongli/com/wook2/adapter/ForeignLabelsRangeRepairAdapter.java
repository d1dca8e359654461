/*
 * Shows one chip per tag from the fourth list of the range data, styled from the item's check flag
 * when bound. Every click flips that flag on the item and restyles the chip in place. Because the
 * selection is stored in the data list, it survives rebinding and can be read from the items
 * afterwards.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;

public class ForeignLabelsRangeRepairAdapter extends BaseQuickAdapter<ForeignLabelsRangeBean.DataBean.ListFourBean, BaseViewHolder> {
    String type;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    private LabelAdapter.OnItemClickListener onItemClickListener;
    public ForeignLabelsRangeRepairAdapter(int layoutResId, List<ForeignLabelsRangeBean.DataBean.ListFourBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForeignLabelsRangeBean.DataBean.ListFourBean item) {

        // Convert styles the view from the check flag.
        TextView labourTv=helper.getView(R.id.name);
        labourTv.setText(item.getLablename());
        if (item.isCheck()) {
            labourTv.setTextColor(mContext.getResources().getColor(R.color.white_ff));
            labourTv.setBackgroundResource(R.drawable.orange_radius_change);
        } else {
            labourTv.setTextColor(mContext.getResources().getColor(R.color.grey_99));
            labourTv.setBackgroundResource(R.drawable.bt_greyf6_15);
        }
        // The listener is attached on every bind and captures this row's item and text view. Since
        // holders are recycled, rebinding replaces it, so a click always toggles the item
        // currently shown.
        labourTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an unchecked chip clicked once becomes checked, with white text on the
                // orange background, the same look convert gives a checked item.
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

    public void setOnItemClickListener(LabelAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setType(String type){
        this.type = type;
    }

}
