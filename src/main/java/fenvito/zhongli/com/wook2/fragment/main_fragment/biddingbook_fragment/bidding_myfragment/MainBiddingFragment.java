/*
 * Shows the order screen: an advert banner, two entries that open the single-demand and
 * full-package publish screens, and a paged list of orders. initData starts both requests at once,
 * and the presenter hands the results back to getUsedRuleAdvertising and getBiddingBookData.
 * Refresh empties the list, reloads the banner and asks for page 1 again; load-more asks for the
 * next 10 rows until totalPageCount is reached. The login id is read on start and on every resume,
 * and tapping an order opens its details only when that id is not empty.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_BidActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_IssueActivity;
import fenvito.zhongli.com.wook2.adapter.Bidding_BookAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.presenter.PBiddingA;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 订单发布_订单：advert banner, the single-demand and full-package lists, and the latest orders
 * page by page.
 */
public class MainBiddingFragment extends XFragment<PBiddingA> {

    @BindView(R.id.banner_bidding)
    Banner bannerBidding;
    @BindView(R.id.tv_bidding_single)
    TextView tvBiddingSingle;
    @BindView(R.id.tv_bidding_whole)
    TextView tvBiddingWhole;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_bidding_book)
    RecyclerView recBiddingBook;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private Bidding_BookAdapter bidding_bookAdapter;
    private List<BiddingBookBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * 1-based page; every request asks for 10 rows.
     */
    private int page = 1;
    private int totalPageCount;
    /**
     * Stored login id, where an empty value means not logged in. It is reread in onResume so item
     * taps see a login made on another screen.
     */
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        recBiddingBook.setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares dateBeans, so rows appended to the list show once it is notified.
        bidding_bookAdapter = new Bidding_BookAdapter(R.layout.item_bidding_book, dateBeans);
        recBiddingBook.setAdapter(bidding_bookAdapter);
        bidding_bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a stored login the user is asked to log in first.
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // The order id is read from the adapter's data at the tapped position and
                    // passed with "types" set to "1".
                    Router.newIntent(getActivity())
                            .putString("id", bidding_bookAdapter.getData().get(position).getId())
                            .putString("types", "1")
                            .to(Bidding_DemandDetailsActivity.class)
                            .launch();
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared before page 1 so the reply does not append to stale rows; the banner is
                // requested again as well.
                dateBeans.clear();
                bidding_bookAdapter.notifyDataSetChanged();
                page = 1;
                getP().getUsedRuleAdvertising();
                getP().getBiddingBookData(String.valueOf(page), "10");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 4 and page 4, no request is made and only the
                // spinner stops.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookData(String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        getP().getUsedRuleAdvertising();
        getP().getBiddingBookData(String.valueOf(page), "10");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login may have changed while another screen was on top.
        useId = SharedPref.getInstance().getString("useId", "");
    }

    @OnClick({R.id.tv_bidding_single, R.id.tv_bidding_whole})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //单项需求
            case R.id.tv_bidding_single:
                Router.newIntent(getActivity()).to(Bidding_BidActivity.class).launch();
                break;
            //全案总包
            case R.id.tv_bidding_whole:
                Router.newIntent(getActivity()).to(Bidding_IssueActivity.class).launch();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_bidding;
    }

    @Override
    public PBiddingA newP() {
        return new PBiddingA();
    }

    /**
     * One page of orders. Both spinners stop first, so a failed page ends them too.
     */
    public void getBiddingBookData(BiddingBookBean biddingBookBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The count and rows are taken only from a successful reply.
        if (biddingBookBean.isSuccess()) {
            totalPageCount = biddingBookBean.getData().getTotalPageCount();
            List<BiddingBookBean.DataBean.ResultBean> result = biddingBookBean.getData().getResult();
            // A null or empty result adds nothing, but the count still updates and the empty view
            // reflects the whole list.
            if (result != null && result.size() > 0) {
                dateBeans.addAll(result);
            }
            bidding_bookAdapter.notifyDataSetChanged();
            emptyRl.setVisibility(dateBeans.size() > 0 ? View.GONE : View.VISIBLE);
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * On success the banner is configured and started with the returned image paths; on failure it
     * is left as it was.
     */
    public void getUsedRuleAdvertising(UsedRuleAdvertisingBean advertisingBean) {
        if (advertisingBean.isSuccess()) {
            List<String> data = advertisingBean.getData();
            // Each image is stretched to fill its view and loaded through the app's own
            // loadCircular; slides change every 4000 ms with the indicator centred.
            bannerBidding.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, String.valueOf(path), imageView);
                }
            }).setDelayTime(4000)
                    .setBannerAnimation(Transformer.Default)
                    .setIndicatorGravity(BannerConfig.CENTER)
                    .setImages(data).start();
        }
    }
}
