/*
 * Shows one list of bidding-book rows for the stored user and opens a row's detail screen when it
 * is tapped. initData reads the user id saved under "useId" (an empty string if none is stored)
 * and asks the presenter for the data with fixed arguments. It then sets up a vertical
 * RecyclerView whose adapter is built over dateBeans. The presenter answers through
 * getBiddingBookDetailsData, which swaps in the returned rows. There is no paging or refresh, so
 * the list only ever reflects that one request.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.BiddingMyTurnkeyCommunicateFAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyCommunicateF;

public class MyTurnkeyCommunicateFragment extends XFragment<PMyTurnkeyCommunicateF> {
    @BindView(R.id.bidding_myTurnkeyCommunicate_rlv)
    RecyclerView biddingMyTurnkeyCommunicateRlv;
    private BiddingMyTurnkeyCommunicateFAdapter biddingMyTurnkeyCommunicateFAdapter;
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        String uid = SharedPref.getInstance().getString("useId", "");
        getP().getBiddingBookDetailsData("1", uid, "1");
        biddingMyTurnkeyCommunicateRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyTurnkeyCommunicateFAdapter = new BiddingMyTurnkeyCommunicateFAdapter(R.layout.item_bidding_myturnkey_communicate, dateBeans);
        biddingMyTurnkeyCommunicateRlv.setAdapter(biddingMyTurnkeyCommunicateFAdapter);
        biddingMyTurnkeyCommunicateFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the adapter's current data, which is the list the tapped
                // position indexes, and sends only that id to the detail screen.
                Router.newIntent(context).putString("id", biddingMyTurnkeyCommunicateFAdapter.getData().get(position).getId()).to(Bidding_DemandDetailsActivity.class).launch();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myturnkey_communicate;
    }

    @Override
    public PMyTurnkeyCommunicateF newP() {
        return new PMyTurnkeyCommunicateF();
    }

    /**
     * Presenter callback. A response with no data object or no result list leaves the shown rows
     * unchanged. Otherwise the adapter's rows are replaced wholesale rather than appended to.
     */
    public void getBiddingBookDetailsData(BiddingBookDetailsBean data) {
        if (data.getData() == null) {
            return;
        }
        List<BiddingBookDetailsBean.DataBean.ResultBean> result = data.getData().getResult();
        if (result == null) {
            return;
        }
        biddingMyTurnkeyCommunicateFAdapter.replaceData(result);
    }
}
