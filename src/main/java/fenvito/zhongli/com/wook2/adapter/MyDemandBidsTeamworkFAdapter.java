/*
 * Provides a list adapter over BiddingBidsBean.DataBean whose convert binds nothing, so each row
 * shows its layout exactly as inflated.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.bean.BiddingBidsBean;

public class MyDemandBidsTeamworkFAdapter extends BaseQuickAdapter<BiddingBidsBean.DataBean, BaseViewHolder> {
    public MyDemandBidsTeamworkFAdapter(int layoutResId, List<BiddingBidsBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Leaving convert empty means item data never reaches the row's views.
     */
    @Override
    protected void convert(BaseViewHolder helper, BiddingBidsBean.DataBean item) {

    }
}
