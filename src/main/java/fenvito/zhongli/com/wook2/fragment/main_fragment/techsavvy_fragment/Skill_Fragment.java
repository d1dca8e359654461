/*
 * Shows a skill screen with three parts: a five-column grid of skill categories, a rotating banner
 * of advertising images, and a paged list of entries with pull-to-refresh and load-more. initData
 * reads the stored user id, asks the presenter for all three data sets, and then builds the two
 * list adapters. The public getTechSavvySkillDatas, getTechSavvySkillHigherDatas and
 * getUsedRuleAdvertising methods take the response beans and fill the views. The paged list is
 * driven by the shared page, totalPageCount and dateBeans fields. Taps on list entries are allowed
 * only when a user id is stored; otherwise a login dialog is shown.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.techsavvy_activity.Skill_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.SkillRecyclerFAdapter;
import fenvito.zhongli.com.wook2.adapter.StageHigherFAdapter;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.presenter.PSkillF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 技有专长-Fragment
 */
public class Skill_Fragment extends XFragment <PSkillF> {
    @BindView(R.id.skill_recycler)
    RecyclerView skillRecycler;
    @BindView(R.id.rec_labour_item)
    RecyclerView recLabourItem;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_skill)
    Banner bannerSkill;

    private SkillRecyclerFAdapter skillRecyclerFAdapter;
    /**
     * Handed to SkillRecyclerFAdapter when it is built; its contents are later swapped through
     * replaceData.
     */
    private List<TechSavvySkillBean.DataBean> stringList = new ArrayList<>();
    private StageHigherFAdapter stageHigherFAdapter;
    /**
     * Current list page: starts at 1, goes up in onLoadMore, is reset in onRefresh and goes back
     * down after a failed response.
     */
    private int page = 1;
    /**
     * The backing list of stageHigherFAdapter; it is changed in place and then
     * notifyDataSetChanged is called, so the adapter never gets a new list object.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * Taken from the last non-empty response; it stays 0 until one arrives, so load-more before
     * then just finishes.
     */
    private int totalPageCount;
    /**
     * Empty when no user is stored; the click handlers check it before navigating.
     */
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The empty default means no logged-in user, which the click handlers treat as needing a
        // login.
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getTechSavvySkillData("1", "M300", useId);
        getP().getUsedRuleAdvertising("4");
        // Requests the first page of the entry list, with a page size of "10".
        getP().getTechSavvySkillHigherData(useId, "1", "0", String.valueOf(page),
                "10");
        initHorizonalView();
        initDatas();
    }

    private void initHorizonalView() {
        // Five columns per row.
        skillRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        skillRecyclerFAdapter = new SkillRecyclerFAdapter(R.layout.item_skill, stringList);
        skillRecycler.setAdapter(skillRecyclerFAdapter);
        skillRecyclerFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped position is passed, under the key "index", not the item itself.
                Router.newIntent(context)
                        .putInt("index", position)
                        .to(Skill_DetailsActivity.class)
                        .launch();
            }
        });
    }

    private void initDatas() {
        recLabourItem.setLayoutManager(new LinearLayoutManager(context));
        stageHigherFAdapter = new StageHigherFAdapter(R.layout.item_stage_higher, dateBeans);

        recLabourItem.setAdapter(stageHigherFAdapter);
        stageHigherFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // An entry whose uid equals "1" opens OfficialHomeActivity; any other uid
                    // opens MyHomePageActivity with that uid as followId.
                    if (dateBeans.get(position).getUid().equals("1")) {
                        Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("followId", dateBeans.get(position).getUid()).to(MyHomePageActivity.class).launch();
                    }
                }
            }
        });

        // Child taps are routed by the id of the tapped view, and need the same login check as
        // whole-row taps.
        stageHigherFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    switch (view.getId()) {
                        case R.id.line_case: // 成功案例
                            Router.newIntent(context)
                                    .putString("id", dateBeans.get(position).getId())
                                    .putString("uidHim", dateBeans.get(position).getUid())
                                    .to(Information_SuccessItemActivity.class)
                                    .launch();
                            break;

                        case R.id.tv_stage_liaotian: // 聊天
                            // Compares the entry's uid with the stored user id, so a user cannot
                            // open a chat with themselves.
                            if (dateBeans.get(position).getUid().equals(useId)) {
                                Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                            } else {
                                RongyunUtils.getConversation(context, dateBeans.get(position).getUid(),
                                        dateBeans.get(position).getUserName(),
                                        dateBeans.get(position).getUserUrl());
                                // A null avatar URL becomes an empty string before Uri.parse, and
                                // the user info is registered with RongUserInfoManager for this
                                // uid.
                                UserInfo userInfo = new UserInfo(dateBeans.get(position).getUid(),
                                        dateBeans.get(position).getUserName(),
                                        Uri.parse(dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl()));
                                RongUserInfoManager.getInstance().setUserInfo(userInfo);
                            }
                            break;
                    }
                }
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3 and page 2, page becomes 3 and that page is
                // requested; at page 3 the spinner just stops.
                if (page < totalPageCount) {
                    page++;
                    getP().getTechSavvySkillHigherData(useId, "1", "0", String.valueOf(page),
                            "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before page 1 is requested, because
                // the response is appended rather than replacing the list.
                dateBeans.clear();
                stageHigherFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getTechSavvySkillHigherData(useId, "1", "0", String.valueOf(page),
                        "10");
            }
        });
    }

    @Override
    public PSkillF newP() {
        return new PSkillF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_skill;
    }

    public void getTechSavvySkillDatas(TechSavvySkillBean techSavvySkillBean) {
        List<TechSavvySkillBean.DataBean> data = techSavvySkillBean.getData();
        // Swaps the whole grid contents for the new category list.
        skillRecyclerFAdapter.replaceData(data);
    }

    public void getTechSavvySkillHigherDatas(TechSavvySkillHigherBean techSavvySkillHigherBean) {
        // Both indicators are stopped whatever started the request, so neither spinner is left
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (techSavvySkillHigherBean.isSuccess()) {
            // A non-empty page updates the page total, is appended to the list and hides the empty
            // view. Example: 10 rows on page 2 after 10 on page 1 gives 20 rows.
            if (techSavvySkillHigherBean.getData().getResult() != null && techSavvySkillHigherBean.getData().getResult().size() > 0) {
                totalPageCount = techSavvySkillHigherBean.getData().getTotalPageCount();
                List<TechSavvySkillHigherBean.DataBean.ResultBean> result = techSavvySkillHigherBean.getData().getResult();
                dateBeans.addAll(result);
                stageHigherFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(LinearLayout.GONE);
            } else {
                // An empty result shows the empty view but keeps any rows already loaded.
                emptyRl.setVisibility(LinearLayout.VISIBLE);
            }
        } else {
            // A failure rolls page back, so the next load-more asks for the same page again; for
            // example, a failed page 3 returns page to 2.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, techSavvySkillHigherBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getUsedRuleAdvertising(UsedRuleAdvertisingBean usedRuleAdvertisingBean) {
        // The banner is set up only when the response succeeds; on failure it is left as it was.
        if (usedRuleAdvertisingBean.isSuccess()) {
            List<String> data = usedRuleAdvertisingBean.getData();
            //设置图片加载器
            bannerSkill.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Each image is stretched to FIT_XY, and the path object is passed as a string
                    // to the app's own circular image loader.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, String.valueOf(path), imageView);
                }
            })
                    .setDelayTime(4000)
                    .setBannerAnimation(Transformer.Default)
                    .setIndicatorGravity(BannerConfig.CENTER)
                    .setImages(data)
                    .start();
        }
    }
}
