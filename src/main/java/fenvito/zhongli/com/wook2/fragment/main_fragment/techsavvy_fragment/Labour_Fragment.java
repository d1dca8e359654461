/*
 * Shows a horizontal two-row grid of first-level skill entries with a sliding indicator, an
 * advertising banner, and a paged, pull-to-refresh list of higher-level entries. initData reads
 * the stored user id, sends three requests through the PLabourF presenter, then sets up both
 * lists. The callbacks getTechSavvySkillDatas, getUsedRuleAdvertising and
 * getTechSavvySkillHigherDatas take the responses and fill the views. The fields page,
 * totalPageCount and dateBeans are shared by the refresh/load-more listener and the higher-level
 * callback, which together track which page was last requested. Clicks on the lower list need a
 * non-empty user id; without one they open a login dialog.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.techsavvy_activity.Labour_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.LobourFAdapter;
import fenvito.zhongli.com.wook2.adapter.StageHigherFAdapter;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.presenter.PLabourF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

public class Labour_Fragment extends XFragment<PLabourF> {
    @BindView(R.id.labour_rlv)
    RecyclerView labourRlv;
    @BindView(R.id.main_line)
    View mainLine;
    @BindView(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    private LobourFAdapter lobourFAdapter;
    private StageHigherFAdapter stageHigherFAdapter;
    /**
     * Backs the first-level grid adapter; later contents arrive through replaceData.
     */
    private List<TechSavvySkillBean.DataBean> dataBeans = new ArrayList<>();
    @BindView(R.id.rec_labour_item)
    RecyclerView recLabourItem;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_labour)
    Banner bannerLabour;
    /**
     * 1-based number of the last higher-level page requested; reset to 1 on refresh and stepped
     * back when a request fails.
     */
    private int page = 1;
    /**
     * Rows of every higher-level page loaded so far. It is passed to stageHigherFAdapter at
     * construction and changed in place afterwards, each time followed by notifyDataSetChanged.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * Page total from the latest non-empty response. It stays 0 until then, so load-more stops
     * without a request before the first page arrives.
     */
    private int totalPageCount;
    /**
     * Empty string when no id is stored; the click handlers treat that empty value as signed out.
     */
    private String useId;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        //技佬
        getP().getTechSavvySkillData("0", "M500", useId);
        //请求轮播图
        getP().getUsedRuleAdvertising("4");
        //请求技佬高级搞技数据
        getP().getTechSavvySkillHigherData(useId, "2", "0", String.valueOf(page), "10");
        //顶部一级
        labourRlv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        // The three requests above are sent before the adapters exist. The response callbacks use
        // lobourFAdapter and stageHigherFAdapter, so they need initData to have finished first.
        lobourFAdapter = new LobourFAdapter(R.layout.item_labour, dataBeans);
        labourRlv.setAdapter(lobourFAdapter);
        labourRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int mRange = labourRlv.computeHorizontalScrollRange();
                int mOffset = labourRlv.computeHorizontalScrollOffset();
                if (mRange <= 0) {
                    mRange = 0;
                }
                int scrollable = mRange - labourRlv.computeHorizontalScrollExtent();
                // When the content fits the view, scrollable is 0 or below and scale falls back to
                // 0. This avoids a division by zero and pins the line at the start.
                float scale = scrollable > 0 ? (float) (mOffset * 1.0 / scrollable) : 0f;
                float translationX =(rlIndicator.getWidth() - mainLine.getWidth());
                mainLine.setTranslationX(scale * translationX);
            }
        });
        lobourFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the item's across value as the index extra to Labour_DetailsActivity.
                Router.newIntent(context)
                        .putInt("index", lobourFAdapter.getData().get(position).getAcross())
                        .to(Labour_DetailsActivity.class)
                        .launch();
            }
        });
        initDatas();
    }

    private void initDatas() {
        //技佬高级搞技
        recLabourItem.setLayoutManager(new LinearLayoutManager(context));
        stageHigherFAdapter = new StageHigherFAdapter(R.layout.item_stage_higher,dateBeans);
        recLabourItem.setAdapter(stageHigherFAdapter);
        stageHigherFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both click handlers check for a user id first and show the login dialog instead
                // of navigating when it is empty.
                if (TextUtils.isEmpty(useId)){
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // A uid equal to "1" opens OfficialHomeActivity; any other uid opens
                // MyHomePageActivity with that uid as followId.
                if (dateBeans.get(position).getUid().equals("1")) {
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    Router.newIntent(context)
                            .putString("followId", dateBeans.get(position).getUid())
                            .to(MyHomePageActivity.class)
                            .launch();
                }
            }
        });
        stageHigherFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)){
                    Utils.initGoLoginDialog(context);
                    return;
                }
                switch (view.getId()) {
                    case R.id.line_case:
                        Router.newIntent(context)
                                .putString("id", dateBeans.get(position).getId())
                                .putString("uidHim", dateBeans.get(position).getUid())
                                .to(Information_SuccessItemActivity.class)
                                .launch();
                        break;
                    case R.id.tv_stage_liaotian:
                        // Chatting with oneself is refused with a toast before any conversation is
                        // opened.
                        if (dateBeans.get(position).getUid().equals(useId)) {
                            Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        RongyunUtils.getConversation(context, dateBeans.get(position).getUid(), dateBeans.get(position).getUserName(), dateBeans.get(position).getUserUrl());
                        // After the conversation is opened, the other user's name and avatar are
                        // cached in RongUserInfoManager. A null avatar URL is turned into an empty
                        // string first because Uri.parse rejects null.
                        UserInfo userInfo = new UserInfo(dateBeans.get(position).getUid(), dateBeans.get(position).getUserName(), Uri.parse(dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl()));
                        RongUserInfoManager.getInstance().setUserInfo(userInfo);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page only while pages remain. E.g. with totalPageCount 3, page
                // 2 asks for page 3; at page 3 the footer is closed with no request.
                if (page < totalPageCount) {
                    page++;
                    getP().getTechSavvySkillHigherData(useId, "2", "0", String.valueOf(page), "10");
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared and the adapter notified before the request, so old rows
                // disappear at once and page 1 is appended to an empty list.
                dateBeans.clear();
                stageHigherFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getTechSavvySkillHigherData(useId, "2", "0", String.valueOf(page), "10");
            }
        });
    }

    @Override
    public PLabourF newP() {
        return new PLabourF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour;
    }

    //返回一级技佬
    public void getTechSavvySkillDatas(TechSavvySkillBean skillBean) {
        List<TechSavvySkillBean.DataBean> data = skillBean.getData();
        // Replaces the grid contents wholesale with the returned data on each call.
        lobourFAdapter.replaceData(data);
    }

    //返回高级搞技
    public void getTechSavvySkillHigherDatas(TechSavvySkillHigherBean skillBean) {
        // Both finish calls run for every response, so whichever of refresh or load-more started
        // the request, its spinner stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (skillBean.isSuccess()) {
            // Only a non-empty result updates totalPageCount and appends rows; an empty result
            // shows emptyRl and keeps the previous page total.
            if (skillBean.getData().getResult() != null && skillBean.getData().getResult().size() > 0) {
                totalPageCount = skillBean.getData().getTotalPageCount();
                List<TechSavvySkillHigherBean.DataBean.ResultBean> result = skillBean.getData().getResult();
                dateBeans.addAll(result);
                stageHigherFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the list and the empty view are left as they were, a failed next page is
            // asked for again by the next load-more, and the server message is shown.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, skillBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //返回轮播图
    public void getUsedRuleAdvertising(UsedRuleAdvertisingBean advertisingBean) {
        // Only a successful response configures and starts the banner; on failure the banner is
        // left as it was.
        if (advertisingBean.isSuccess()) {
            List<String> list = advertisingBean.getData();
            bannerLabour.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Each banner path is converted with String.valueOf and loaded through the
                    // app's loadCircular helper, after the image view is set to stretch with
                    // FIT_XY.
                    fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, String.valueOf(path), imageView);
                }
            })
                    //设置轮播时间
                    .setDelayTime(4000)
                    .setBannerAnimation(Transformer.Default)
                    //设置指示器的位置
                    .setIndicatorGravity(BannerConfig.CENTER)
                    //设置图片网址或地址的集合
                    .setImages(list)
                    //必须最后调用的方法，启动轮播图。
                    .start();
        }
    }
}
