/*
 * Fills a bid list row with theme, label, a date range joined by a double dash, address, count and
 * the raw response total. Taps on the response view go to the adapter's item-child click listener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;

public class Bidding_MyAllFAdapter extends BaseQuickAdapter<BiddingBookDetailsBean.DataBean.ResultBean, BaseViewHolder> {

    public Bidding_MyAllFAdapter(int layoutResId, List<BiddingBookDetailsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingBookDetailsBean.DataBean.ResultBean item) {
        // The registered id is bidding_myAll_response, which is not the bidding_myAll_response_num
        // text filled below, so child clicks report this id and not the number view's.
        helper.addOnClickListener(R.id.bidding_myAll_response);

        TextView theme = helper.getView(R.id.bidding_myAll_theme);
        TextView label = helper.getView(R.id.bidding_myAll_label);
        TextView num = helper.getView(R.id.bidding_myAll_num);
        TextView time = helper.getView(R.id.bidding_myAll_time);
        TextView address = helper.getView(R.id.bidding_myAll_address);
        TextView distance = helper.getView(R.id.bidding_myAll_distance);
        TextView responseNum = helper.getView(R.id.bidding_myAll_response_num);

        theme.setText(item.getTheme());
        label.setText(item.getLable());
        time.setText(item.getDates()+"——"+item.getEdate());
        address.setText(item.getAddress());
        num.setText(item.getNum());
        // getSums goes straight to setText. A null there leaves the view empty and does not show a
        // zero.
        responseNum.setText(item.getSums());
    }
}
