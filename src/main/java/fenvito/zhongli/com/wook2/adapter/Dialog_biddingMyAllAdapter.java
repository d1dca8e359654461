/*
 * Binds each bidding record to a list row by copying its creation date, user name and price into
 * three text views. The adapter library calls convert once per row it shows, so the class keeps no
 * state of its own.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BiddingResponseBean;

public class Dialog_biddingMyAllAdapter extends BaseQuickAdapter<BiddingResponseBean.DataBean, BaseViewHolder> {

    /**
     * The layout passed in must contain the three dialog_bidding view ids that convert looks up.
     */
    public Dialog_biddingMyAllAdapter(int resLayout, List<BiddingResponseBean.DataBean> data) {
        super(resLayout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingResponseBean.DataBean bean) {
        TextView time= helper.getView(R.id.dialog_bidding_time);
        TextView name= helper.getView(R.id.dialog_bidding_name);
        TextView price= helper.getView(R.id.dialog_bidding_price);
        time.setText(bean.getCreateDate());
        name.setText(bean.getUserName());
        price.setText(bean.getPrice());
    }
}
