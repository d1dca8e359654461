/*
 * Shows the unchosen technology labels. Each label's colour and background follow the item's own
 * isCheck flag: white text on orange when checked, dark text on grey when not. No click handling
 * happens here, so toggling isCheck and refreshing is the caller's job.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelRangeBean;

/**
 * 未选择技术
 */

public class RangeTechnologyUnCheckAdapter extends BaseQuickAdapter<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListOneBeanX, BaseViewHolder> {

    public RangeTechnologyUnCheckAdapter(int layoutResId, List<MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListOneBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyUpDataLabelRangeBean.DataBean.MeixuanBean.ListOneBeanX itemData) {
        TextView textView = helper.getView(R.id.name);
        textView.setText(itemData.getLablename());
        // Every branch sets both the text colour and the background, so a recycled view always
        // loses the look of its previous item.
        if(itemData.isCheck()){
            textView.setTextColor(mContext.getResources().getColor(R.color.white_ff));
            textView.setBackgroundResource(R.drawable.orange_radius_change);
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.black_33));
            textView.setBackgroundResource(R.drawable.grey_sold_round_gay);
        }

    }
}
