/*
 * Builds the coin screen. At the top is a horizontal list of preheat recommendations, and below it
 * a two-tab ViewPager whose tabs are drawn by a MagicIndicator. The rows live in list, which is
 * the same instance the adapter shows. Every reload clears it, notifies the adapter, and asks the
 * presenter through getPreheatRecommend(); the public method of that name fills it again from a
 * response bean. A reload happens on resume, on pull-to-refresh and on the adapter's refrsh
 * callback. Remind taps record the row index in positons before the request, and getPreheatRemind
 * later flips that row's flag. App bar offset changes slide the publish and order buttons.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.AllPreheatActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.DireTaskDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskIssueActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.MyTaskActivity;
import fenvito.zhongli.com.wook2.adapter.InformationFragmentAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.PreheatRecommendAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.PreheatRecommendBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.CommissionDireTaskFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.CommissionTaskbarFragment;
import fenvito.zhongli.com.wook2.presenter.commission.PCommissionA;
import fenvito.zhongli.com.wook2.utils.CustomYellowIndicator;
import fenvito.zhongli.com.wook2.utils.ScaleTransitionPagerTitleView;
import fenvito.zhongli.com.wook2.utils.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommissionActivity extends XActivity<PCommissionA> {
    @BindView(R.id.tabStrip)
    MagicIndicator tabStrip;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.vp_commission)
    ViewPager vpCommission;
    @BindView(R.id.image)
    RelativeLayout image;
    @BindView(R.id.rec_preheat_recommend)
    RecyclerView recPreheatRecommend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.orderTv)
    TextView orderTv;
    /**
     * Tab titles, kept index for index with fragments: title 0 goes with the task-pool fragment
     * and title 1 with the directed-task fragment.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private PreheatRecommendAdapter adapter;
    /**
     * Shared with the adapter, so changes here show only after a notify call.
     */
    private List<PreheatRecommendBean.DataBean> list = new ArrayList<>();
    private String useId;
    /**
     * Row index of the last startTask tap; getPreheatRemind updates this row, and a second tap
     * before a response overwrites it.
     */
    private int positons;
    private ObjectAnimator mAnimator;
    private ObjectAnimator mAnimator1;
    private ObjectAnimator mAnimator2;
    private ObjectAnimator mAnimator3;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("金币");
        titleRl.setBackgroundColor(getResources().getColor(R.color.transparent));
        // This is read here and on resume. An empty value makes item taps and startTask open the login dialog
        // instead of acting.
        useId = SharedPref.getInstance().getString("useId", "");
        // The adapter keeps this list, not a copy, so the clear and addAll calls below change what
        // it shows.
        adapter = new PreheatRecommendAdapter(context, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recPreheatRecommend.setLayoutManager(linearLayoutManager);
        recPreheatRecommend.setAdapter(adapter);
        adapter.setOnItemClickListener(new PreheatRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // An iforient of 0 opens the task-pool detail and 1 opens the directed-task
                // detail; any other value does nothing. Both pass type "remind" and the id as a
                // string.
                if (list.get(position).getIforient() == 0) {
                    Router.newIntent(context)
                            .putString("type", "remind")
                            .putString("id", "" + list.get(position).getId())
                            .to(TaskbarDetailsActivity.class)
                            .launch();
                } else if (list.get(position).getIforient() == 1) {
                    Router.newIntent(context)
                            .putString("type", "remind")
                            .putString("id", "" + list.get(position).getId())
                            .to(DireTaskDetailsActivity.class)
                            .launch();
                }

            }

            @Override
            public void startTask(int position, String id, int taskstatus) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // Saved before the request so getPreheatRemind knows which row to toggle.
                positons = position;
                // Status 0 asks for a reminder and 1 cancels one. The user id is the first
                // argument for remind but the second for cancel, and both read it fresh from
                // SharedPref.
                if (taskstatus == 0) {
                    getP().getPreheatRemind(SharedPref.getInstance().getString("useId", ""), id);
                } else if (taskstatus == 1) {
                    getP().getPreheatCancel(id, SharedPref.getInstance().getString("useId", ""));
                }
            }

            @Override
            public void refrsh() {
                // getPreheatRecommend replaces the rows on success, and the list is also cleared
                // before each reload.
                list.clear();
                adapter.notifyDataSetChanged();
                getP().getPreheatRecommend();
            }
        });
        strings.add("任务池");
        strings.add("定向任务");
        // Fragments are added in the same order as the titles above, so a tab index selects the
        // matching page.
        fragments.add(new CommissionTaskbarFragment());
        fragments.add(new CommissionDireTaskFragment());
        InformationFragmentAdapter informationFragmentAdapter = new InformationFragmentAdapter(getSupportFragmentManager(), fragments);
        vpCommission.setAdapter(informationFragmentAdapter);
        CommonNavigator mCommonNavigator = new CommonNavigator(context);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return strings == null ? 0 : strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(strings.get(index));
                // The tabs split the screen width evenly; for example, 1080 px over 2 titles gives
                // 540 px each.
                simplePagerTitleView.setWidth(UIUtil.getScreenWidth(context) / strings.size());
                simplePagerTitleView.setNormalColor(Color.parseColor("#FEC0BF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped title switches the pager to its page, and the bound indicator
                        // follows.
                        vpCommission.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomYellowIndicator indicator = new CustomYellowIndicator(context);
                // MODE_EXACTLY, 30 dp wide, 3 dp high, 5 dp above the bottom, 2 dp corner radius.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        tabStrip.setNavigator(mCommonNavigator);
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        // Shows dividers only between titles, not at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Keeps the indicator in step with pager scrolling and page changes.
        ViewPagerHelper.bind(tabStrip, vpCommission);
        // With two pages, a limit of 2 keeps both fragments created while the user switches tabs.
        vpCommission.setOffscreenPageLimit(2);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops at once, because the recommendations have no further pages.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                getP().getPreheatRecommend();
                // Sends the "com.wumei.commission" broadcast so receivers registered for that
                // action can reload too.
                Intent intent = new Intent("com.wumei.commission");
                context.sendBroadcast(intent);
                // The spinner ends right away, without waiting for the reload to finish.
                refreshLayout.finishRefresh();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded. Those animators run from 0
                // to 0, so the buttons stay put. Any other offset slides both buttons in from -160
                // px to 0 over 1 s, and each offset change starts new animators.
                if (verticalOffset == 0) {
                    mAnimator = ObjectAnimator.ofFloat(publishTv, "translationX", 0F, (float) 0);
                    mAnimator.setDuration(2000);
                    mAnimator.start();
                    mAnimator2 = ObjectAnimator.ofFloat(orderTv, "translationX", 0F, (float) 0);
                    mAnimator2.setDuration(2000);
                    mAnimator2.start();

                } else {
                    mAnimator3 = ObjectAnimator.ofFloat(orderTv, "translationX", -160F, (float) 0);
                    mAnimator3.setDuration(1000);
                    mAnimator3.start();
                    mAnimator1 = ObjectAnimator.ofFloat(publishTv, "translationX", -160F, (float) 0);
                    mAnimator1.setDuration(1000);
                    mAnimator1.start();
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on resume, so a login made on another screen takes effect when the user comes
        // back.
        useId = SharedPref.getInstance().getString("useId", "");
        // Clears the rows before reloading, so old rows are not shown while the request runs.
        list.clear();
        adapter.notifyDataSetChanged();
        getP().getPreheatRecommend();
    }

    @Override
    public PCommissionA newP() {
        return new PCommissionA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission;
    }

    @OnClick({R.id.back, R.id.orderTv, R.id.publishTv, R.id.tv_commission_look})
    public void onViewClicked(View view) {
        // tv_commission_look opens all preheat items, back finishes, orderTv opens my tasks and
        // publishTv opens task publishing.
        switch (view.getId()) {
            case R.id.tv_commission_look:
                Router.newIntent(context).to(AllPreheatActivity.class).launch();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.orderTv:
                Router.newIntent(context).to(MyTaskActivity.class).launch();
                break;
            case R.id.publishTv:
                Router.newIntent(context).to(TaskIssueActivity.class).launch();
                break;

        }
    }

    /**
     * On success the flag of the row at positons flips: 0 becomes 1, and any other value becomes
     * 0. Then only that row is redrawn and the server's message is toasted. A failed response
     * leaves the list unchanged.
     */
    public void getPreheatRemind(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            if (list.get(positons).getIfRemind() == 0) {
                list.get(positons).setIfRemind(1);
            } else {
                list.get(positons).setIfRemind(0);
            }
            adapter.notifyItemChanged(positons);
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success with data the rows replace the list and the list is shown. Null or empty data shows
     * the placeholder image and hides the list. A failed response changes nothing.
     */
    public void getPreheatRecommend(PreheatRecommendBean preheatRecommendBeans) {
        if (preheatRecommendBeans.isSuccess()) {
            List<PreheatRecommendBean.DataBean> data = preheatRecommendBeans.getData();
            // A null or empty list counts as no data, and the old rows are left in list.
            if (data != null && data.size() > 0) {
                image.setVisibility(View.GONE);
                recPreheatRecommend.setVisibility(View.VISIBLE);
                list.clear();
                list.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                image.setVisibility(View.VISIBLE);
                recPreheatRecommend.setVisibility(View.GONE);
            }

        }
    }
}
