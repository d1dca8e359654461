/*
 * Fills one list row per BiddingBookDetailsBean result with its theme, label, date range, address
 * and number, with no distance or status handling. BaseQuickAdapter calls convert for each bound
 * row, so all five texts are rewritten from the item every time.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;

public class BiddingMyDemandCommunicateFAdapter extends BaseQuickAdapter<BiddingBookDetailsBean.DataBean.ResultBean,BaseViewHolder>{

    public BiddingMyDemandCommunicateFAdapter(int layoutResId, List<BiddingBookDetailsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingBookDetailsBean.DataBean.ResultBean item) {
        // Registering the response view sends its taps to the adapter's item-child click listener,
        // separate from a tap on the whole row.
        helper.addOnClickListener(R.id.bidding_myDemandCommunicate_response);
        TextView bidding_myDemandCommunicate_theme=helper.getView(R.id.bidding_myDemandCommunicate_theme);
        TextView bidding_myDemandCommunicate_label=helper.getView(R.id.bidding_myDemandCommunicate_label);
        TextView bidding_myDemandCommunicate_distance=helper.getView(R.id.bidding_myDemandCommunicate_distance);
        TextView bidding_myDemandCommunicate_num=helper.getView(R.id.bidding_myDemandCommunicate_num);
        TextView bidding_myDemandCommunicate_time=helper.getView(R.id.bidding_myDemandCommunicate_time);
        TextView bidding_myDemandCommunicate_address=helper.getView(R.id.bidding_myDemandCommunicate_address);

        bidding_myDemandCommunicate_theme.setText(item.getTheme());
        bidding_myDemandCommunicate_label.setText(item.getLable());
        // Start and end dates are joined by a double dash, unlike the single dash used by the
        // status lists.
        bidding_myDemandCommunicate_time.setText(item.getDates()+"——"+item.getEdate());
        bidding_myDemandCommunicate_address.setText(item.getAddress());
        bidding_myDemandCommunicate_num.setText(item.getNum());
    }
}
