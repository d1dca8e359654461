/*
 * Shows the user's demand rows in a vertical list and opens a detail screen for a tapped row.
 * initData reads the stored user id, asks the presenter for the data, then sets up the list and
 * its tap handler. getBiddingBookDetailsData takes a response and swaps in its rows. The adapter
 * starts from the empty list in strings, so the screen stays empty until a usable response is
 * handled.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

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
import fenvito.zhongli.com.wook2.adapter.BiddingMyDemandCommunicateFAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.presenter.PMyDemandCommunicateF;

public class MyDemandCommunicateFragment extends XFragment<PMyDemandCommunicateF> {

    @BindView(R.id.bidding_myDemandCommunicate_rlv)
    RecyclerView biddingMyDemandCommunicateRlv;

    private BiddingMyDemandCommunicateFAdapter biddingMyDemandCommunicateFAdapter;
    /**
     * Starts empty and is handed to the adapter when it is built; later rows arrive through
     * replaceData.
     */
    private  List<BiddingBookDetailsBean.DataBean.ResultBean> strings = new ArrayList<>();



    @Override
    public void initData(Bundle savedInstanceState) {

        // Falls back to an empty string when no id was stored, and that empty id is still sent
        // with the request.
        String useId = SharedPref.getInstance().getString("useId", "");
        getP().getBiddingBookDetailsData("0",useId,"1");

        biddingMyDemandCommunicateRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyDemandCommunicateFAdapter = new BiddingMyDemandCommunicateFAdapter(R.layout.item_bidding_mydemand_communicate,strings);
        biddingMyDemandCommunicateRlv.setAdapter(biddingMyDemandCommunicateFAdapter);
        biddingMyDemandCommunicateFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's current data at the tapped position, so it
                // matches the rows replaceData last put on screen.
                Router.newIntent(context)
                        .putString("id",biddingMyDemandCommunicateFAdapter.getData().get(position).getId())
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mydemand_communicate;
    }

    @Override
    public PMyDemandCommunicateF newP() {
        return new PMyDemandCommunicateF();
    }


    public void getBiddingBookDetailsData(BiddingBookDetailsBean biddingBookDetailsBean) {
        // A missing data object or result list leaves the rows already shown as they are; a result
        // list that is present but empty clears them.
        if (biddingBookDetailsBean.getData() == null) {
            return;
        }
        List<BiddingBookDetailsBean.DataBean.ResultBean> result = biddingBookDetailsBean.getData().getResult();
        if (result == null) {
            return;
        }
        biddingMyDemandCommunicateFAdapter.replaceData(result);
    }
}
