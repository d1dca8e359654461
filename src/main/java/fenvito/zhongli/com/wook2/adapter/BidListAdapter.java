/*
 * Binds each bid result from BidListBean into one row of the list. It copies the result's creation
 * date, user name and price into three TextViews of the row layout given to the constructor.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BidListBean;

/**
 * 出价列表
 */
public class BidListAdapter extends BaseQuickAdapter<BidListBean.DataBean.ResultBean, BaseViewHolder> {

    public BidListAdapter(int layoutResId, List<BidListBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidListBean.DataBean.ResultBean item) {


        // The row is recycled, so all three views are looked up by id on every bind. The layout
        // passed to the constructor must contain all three ids.
        TextView tv_time = helper.getView(R.id.tv_bid_time);
        TextView tv_title = helper.getView(R.id.tv_bid_title);
        TextView tv_price = helper.getView(R.id.tv_bid_price);

        tv_time.setText(item.getCreateDate());
        tv_title.setText(item.getUserName());
        tv_price.setText(item.getPrice());
    }
}
