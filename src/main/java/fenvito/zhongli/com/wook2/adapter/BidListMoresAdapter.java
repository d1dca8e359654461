/*
 * Shows one bid entry inside a date group: user name, price and a state label. The label's text
 * and the colors of all three views depend on the status string "0", "1" or "2".
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BidListMoreBean;

/**
 * @function b标列表
 */
public class BidListMoresAdapter extends BaseQuickAdapter<BidListMoreBean.DataBean.DataListBean.ListBean, BaseViewHolder> {

    public BidListMoresAdapter(int layoutResId, List<BidListMoreBean.DataBean.DataListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidListMoreBean.DataBean.DataListBean.ListBean item) {
        TextView state = helper.getView(R.id.tv_bidlist_state);
        TextView title = helper.getView(R.id.tv_bidlist_title);
        TextView price = helper.getView(R.id.tv_bidlist_price);

        // equals is called on getStatus(), so each item must carry a non-null status. Status "0"
        // only hides the state label, and the other two values set its text.
        if (item.getStatus().equals("0")) {

            state.setVisibility(View.GONE);

        } else if (item.getStatus().equals("1")) {

            // Statuses "1" and "2" style the same three views with different color resources, so
            // the state, name and price are recolored together for each status.
            state.setText("达成合作");
            state.setTextColor(mContext.getResources().getColor(R.color.black_33));
            title.setTextColor(mContext.getResources().getColor(R.color.blues));
            price.setTextColor(mContext.getResources().getColor(R.color.reds));

        } else if (item.getStatus().equals("2")) {

            state.setText("已拒绝");
            state.setTextColor(mContext.getResources().getColor(R.color._9));
            title.setTextColor(mContext.getResources().getColor(R.color.buless));
            price.setTextColor(mContext.getResources().getColor(R.color.redss));
        }

        title.setText(item.getUserName());
        price.setText(item.getPrcie());
    }
}
