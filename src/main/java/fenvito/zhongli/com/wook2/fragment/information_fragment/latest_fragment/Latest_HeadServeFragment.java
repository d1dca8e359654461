/*
 * Shows the items of the user stored under "followId" in a three-column grid and opens a detail
 * screen when one is tapped. initData requests the items from the presenter and attaches the
 * adapter. The presenter returns them through getMyHomePageTreasureDatas, which replaces the
 * adapter contents and toggles the empty placeholder.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.MyHomePage_TreasureFAdapter;
import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.presenter.PLatestHeadServeF;

public class Latest_HeadServeFragment extends XFragment<PLatestHeadServeF> {
    @BindView(R.id.latest_headserve_rlv)
    RecyclerView latestHeadserveRlv;
    /**
     * This is the list handed to the adapter at construction, and the click handler reads rows
     * from it by position.
     */
    private List<MyHomePageTreasureBean.DataBean> strings = new ArrayList<>();
    private MyHomePage_TreasureFAdapter myHomePage_treasureFAdapter;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;


    @Override
    public void initData(Bundle bundle) {
        String followId = SharedPref.getInstance().getString("followId", "");

        getP().getMyHomePageTreasureData(followId,"");

        latestHeadserveRlv.setLayoutManager(new GridLayoutManager(context, 3));
        myHomePage_treasureFAdapter = new MyHomePage_TreasureFAdapter(R.layout.item_my_homepage_treasure, strings);
        latestHeadserveRlv.setAdapter(myHomePage_treasureFAdapter);
        myHomePage_treasureFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item type picks the target screen. "0" and "2" open
                // Group_SeckillReuseDetailsActivity with the item id. "3" opens
                // Equipment_ProductDetailsActivity with uid, id and statuss set to "1". Any other
                // type, such as "1", does nothing.
                if (strings.get(position).getType().equals("0")||strings.get(position).getType().equals("2")) {//跳转到三级页
                    Router.newIntent(context).putString("id",strings.get(position).getId()).to(Group_SeckillReuseDetailsActivity.class).launch();
                }else if(strings.get(position).getType().equals("3")){//装备详情
                    Router.newIntent(context).putString("uid",strings.get(position).getUid())
                            .putString("id",strings.get(position).getId())
                            .putString("statuss","1").to(Equipment_ProductDetailsActivity.class).launch();
                }
            }
        });
    }

    @Override
    public PLatestHeadServeF newP() {
        return new PLatestHeadServeF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_latest_head_serve;
    }

    public void getMyHomePageTreasureDatas(MyHomePageTreasureBean myHomePageTreasureBeans) {
        // An unsuccessful reply leaves the grid and placeholder as they were. An empty list still
        // replaces the adapter data, clearing earlier items, and shows the placeholder.
        if(myHomePageTreasureBeans.isSuccess()){
            List<MyHomePageTreasureBean.DataBean> data = myHomePageTreasureBeans.getData();
            if(data.size()>0){
                myHomePage_treasureFAdapter.replaceData(data);
                emptyRl.setVisibility(View.GONE);
            }else{
                myHomePage_treasureFAdapter.replaceData(data);
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }
}
