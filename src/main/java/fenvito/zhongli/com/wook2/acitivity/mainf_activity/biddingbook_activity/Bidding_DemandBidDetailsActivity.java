/*
 * Shows one bid's theme, phone, price, description and images. initData asks the presenter for the
 * bid named by the "biddingId" extra and keeps lineVisible shown until getBiddingBidsDatas
 * receives the result and hides it. The comma-separated image string is split into two lists kept
 * in the same order: strings feeds the three-column grid and stringList feeds the full-screen
 * preview. Because of that shared order, a tapped cell's position is also its preview index.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.previewlibrary.GPreviewBuilder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.BiddingDetailsBidsAdapter;
import fenvito.zhongli.com.wook2.bean.BidAllDetailsBean;
import fenvito.zhongli.com.wook2.presenter.PBidding_DemandBidDetailsA;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;

//招标投标----出价详情
public class Bidding_DemandBidDetailsActivity extends XActivity<PBidding_DemandBidDetailsA> {

    @BindView(R.id.line_visible)
    LinearLayout lineVisible;
    @BindView(R.id.rec_biddingDetailsBid)
    RecyclerView recBiddingDetailsBid;
    @BindView(R.id.biddingDetailsBid_theme)
    TextView biddingDetailsBidTheme;
    @BindView(R.id.biddingDetailsBid_phone)
    TextView biddingDetailsBidPhone;
    @BindView(R.id.biddingDetailsBid_price)
    TextView biddingDetailsBidPrice;
    @BindView(R.id.biddingDetailsBid_describe)
    TextView biddingDetailsBidDescribe;

    private String useId;
    private String id;
    private BiddingDetailsBidsAdapter biddingDetailsBidsAdapter;
    /**
     * Grid data; each entry lines up by index with stringList.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Preview items, rebuilt together with strings so the two lists stay the same length.
     */
    private List<UserViewInfo> stringList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding__demand_bid_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        lineVisible.setVisibility(View.VISIBLE);
        useId = SharedPref.getInstance().getString("useId", "");
        id = getIntent().getStringExtra("id");
        String biddingId = getIntent().getStringExtra("biddingId");
        // The request is sent before the adapter is created; the grid is filled only in
        // getBiddingBidsDatas.
        getP().getBiddingBidsData(biddingId);

        recBiddingDetailsBid.setLayoutManager(new GridLayoutManager(context, 3));
        biddingDetailsBidsAdapter = new BiddingDetailsBidsAdapter(R.layout.item_bidding_details_bid, strings);
        recBiddingDetailsBid.setAdapter(biddingDetailsBidsAdapter);
        biddingDetailsBidsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: for images "a.jpg,b.jpg", tapping the second cell opens the preview at
                // index 1 over both images.
                GPreviewBuilder.from(context)
                        .setData(stringList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    @Override
    public PBidding_DemandBidDetailsA newP() {
        return new PBidding_DemandBidDetailsA();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    public void getBiddingBidsDatas(BidAllDetailsBean bean) {
        // Hidden as soon as a result arrives, whether or not it carries images.
        lineVisible.setVisibility(View.GONE);
        String theme =bean.getTheme();
        String phone =bean.getPhone();
        String price =bean.getPrice();
        String description =bean.getDescription();
        String image = bean.getImage();
        // When image is null or empty, both lists keep their previous contents, which on the first
        // call leaves the grid empty.
        if (!RxDataTool.isNullString(image)){
            // Each comma starts a new entry, so "a,b,c" gives three cells.
            String[] split = image.split(",");
            // Both lists are cleared before refilling so a repeat call does not duplicate images.
            strings.clear();
            stringList.clear();
            for (int i = 0; i < split.length; i++) {
                String url = split[i];
                Log.e("--------",url);
                strings.add(url);
                UserViewInfo userViewInfo=new UserViewInfo(url);
                stringList.add(userViewInfo);
            }
            // Called after both lists are rebuilt, so grid positions match preview indexes when
            // the grid redraws.
            biddingDetailsBidsAdapter.replaceData(strings);
        }

        // The text fields are set even when the image string is empty.
        biddingDetailsBidTheme.setText(theme);
        biddingDetailsBidPhone.setText(phone);
        biddingDetailsBidPrice.setText(price);
        biddingDetailsBidDescribe.setText(description);
    }}
