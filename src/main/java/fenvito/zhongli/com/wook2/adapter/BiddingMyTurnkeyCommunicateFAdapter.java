/*
 * Fills one list row per BiddingBookDetailsBean result with its theme, label, date range, address
 * and number, without distance or status handling. BaseQuickAdapter calls convert for each bound
 * row, so these texts are rewritten from the item every time.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;

public class BiddingMyTurnkeyCommunicateFAdapter extends BaseQuickAdapter<BiddingBookDetailsBean.DataBean.ResultBean,BaseViewHolder>{


    public BiddingMyTurnkeyCommunicateFAdapter(int layoutResId, List<BiddingBookDetailsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingBookDetailsBean.DataBean.ResultBean item) {
        // The response view's taps reach the adapter's item-child click listener, separate from a
        // tap on the whole row.
        helper.addOnClickListener(R.id.bidding_myTurnkeyCommunicate_response);
        TextView bidding_myTurnkeyCommunicate_theme=helper.getView(R.id.bidding_myTurnkeyCommunicate_theme);
        TextView bidding_myTurnkeyCommunicate_label=helper.getView(R.id.bidding_myTurnkeyCommunicate_label);
        TextView bidding_myTurnkeyCommunicate_distance=helper.getView(R.id.bidding_myTurnkeyCommunicate_distance);
        TextView bidding_myTurnkeyCommunicate_num=helper.getView(R.id.bidding_myTurnkeyCommunicate_num);
        TextView bidding_myTurnkeyCommunicate_time=helper.getView(R.id.bidding_myTurnkeyCommunicate_time);
        TextView bidding_myTurnkeyCommunicate_address=helper.getView(R.id.bidding_myTurnkeyCommunicate_address);

        bidding_myTurnkeyCommunicate_theme.setText(item.getTheme());
        bidding_myTurnkeyCommunicate_label.setText(item.getLable());
        // Start and end dates are joined by a double dash.
        bidding_myTurnkeyCommunicate_time.setText(item.getDates()+"——"+item.getEdate());
        bidding_myTurnkeyCommunicate_address.setText(item.getAddress());
        bidding_myTurnkeyCommunicate_num.setText(item.getNum());
    }
}
