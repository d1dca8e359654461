/*
 * Renders bids grouped by date. Each outer row shows a date and holds a nested RecyclerView,
 * driven by a BidListMoresAdapter over that date's entries. Tapping a nested entry opens
 * BidListDetailsActivity, passing the entry's id and bidding id as extras.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidListDetailsActivity;
import fenvito.zhongli.com.wook2.bean.BidListMoreBean;

public class BidListMoreAdapter extends BaseQuickAdapter<BidListMoreBean.DataBean.DataListBean, BaseViewHolder> {



    public BidListMoreAdapter(int layoutResId, List<BidListMoreBean.DataBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidListMoreBean.DataBean.DataListBean item) {
        TextView tv_date = helper.getView(R.id.tv_bid_list_time);
        RecyclerView rec = helper.getView(R.id.rec_item_bid);

        tv_date.setText(item.getDate());

        final List<BidListMoreBean.DataBean.DataListBean.ListBean> list = item.getList();

        // A new inner adapter and layout manager are built on every bind. A recycled row therefore
        // shows only the current date's entries.
        BidListMoresAdapter bidListMoresAdapter = new BidListMoresAdapter(R.layout.item_bid_list_mores, list);
        rec.setLayoutManager(new LinearLayoutManager(mContext));
        rec.setAdapter(bidListMoresAdapter);

        //出价列表详情
        bidListMoresAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BidListDetailsActivity.class);
                // The listener captures the final list from this bind. The position reported by
                // the inner adapter therefore indexes this same list. The values travel under the
                // keys "id" and "biddingId".
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("biddingId", list.get(position).getBiddingId());
                mContext.startActivity(intent);
            }
        });
    }
}
