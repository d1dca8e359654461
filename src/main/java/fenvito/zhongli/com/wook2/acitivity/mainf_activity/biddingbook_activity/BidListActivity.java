/*
 * Lists the bids for one bidding, one entry per date. The activity reads biddingId from the intent
 * and asks the presenter for the list on every resume. getBidListMore then replaces the list the
 * adapter displays, and shows the empty view when no dates come back. An unsuccessful response
 * leaves both the list and the empty view as they were.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.BidListMoreAdapter;
import fenvito.zhongli.com.wook2.bean.BidListMoreBean;
import fenvito.zhongli.com.wook2.presenter.PBidListA;

//招标投标----查看所有投标（按日期分组）
public class BidListActivity extends XActivity<PBidListA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_bid_list_more)
    RecyclerView recBidListMore;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private BidListMoreAdapter bidListMoreAdapter;
    /**
     * One entry per date; each entry carries that date's bids.
     */
    private List<BidListMoreBean.DataBean.DataListBean> dateBeans = new ArrayList<>();
    /**
     * Read once in initData and reused on each resume; it is null if the starting intent lacked
     * the extra.
     */
    private String biddingId;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("投标列表");
        biddingId = getIntent().getStringExtra("biddingId");
        recBidListMore.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds dateBeans itself, so later in-place changes to that list, followed by
        // notifyDataSetChanged, update the screen without a new adapter.
        bidListMoreAdapter = new BidListMoreAdapter(R.layout.item_bid_list_more, dateBeans);
        recBidListMore.setAdapter(bidListMoreAdapter);
    }

    /**
     * Reloaded on every resume, so a bid accepted or refused in its details shows its new state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getP().getBidList(biddingId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bid_list;
    }

    @Override
    public PBidListA newP() {
        return new PBidListA();
    }

    /**
     * Only the back id is routed here, so the switch has a single case.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
        }
    }

    /**
     * Only a successful response changes anything. For example, three dates returned leave the
     * list with 3 entries and emptyRl GONE; null data or a null date list leaves the list empty
     * and emptyRl VISIBLE.
     */
    public void getBidListMore(BidListMoreBean bean) {
        if (bean.isSuccess()) {
            // Clearing first keeps repeated resumes from stacking duplicate entries.
            dateBeans.clear();
            if (bean.getData() != null && bean.getData().getDataList() != null) {
                dateBeans.addAll(bean.getData().getDataList());
            }
            bidListMoreAdapter.notifyDataSetChanged();
            emptyRl.setVisibility(dateBeans.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
