/*
 * Runs a product direct-sales screen that loads a banner, a horizontal brand strip and a paged
 * list of manufacturer entries. On startup `initData` asks the presenter for all three. The
 * response beans then arrive in `getGroupBanner`, `getBrandRecommend` and
 * `getGroup_ManufacturerReuse`, which fill the lists that the two adapters were built on. Item and
 * child clicks need a stored user id, and otherwise open a login dialog. A uid of "1" opens
 * `OfficialHomeActivity`, and any other uid opens `MyHomePageActivity` with a `followId` extra.
 * Paging runs through `page` and `totalPageCount`: refresh restarts at page 1, and load more
 * derives the next page from how many rows are already held.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskIssueActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_GroupsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyProductlActivity;
import fenvito.zhongli.com.wook2.adapter.GroupPurchaseOneAdapter;
import fenvito.zhongli.com.wook2.adapter.Group_ManufacturerReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.BrandRecommendBean;
import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.bean.mybean.GroupBannerBean;
import fenvito.zhongli.com.wook2.presenter.PGroupA;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * The presenter comes from `newP` and is reached with `getP()`, so all network requests go out
 * through `PGroupA`.
 */
public class Group_PurchaseActivity extends XActivity<PGroupA> {


    @BindView(R.id.banner_group)
    Banner bannerGroup;
    @BindView(R.id.group_seckill)
    ImageView groupSeckill;
    @BindView(R.id.group_group)
    ImageView groupGroup;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_brand_recommend)
    RecyclerView recBrandRecommend;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.orderTv)
    TextView orderTv;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;


    /**
     * Adapter for the horizontal brand strip, built over `brandBeans` and refilled with
     * `replaceData` when the brand response arrives.
     */
    private GroupPurchaseOneAdapter groupPurchaseOneAdapter;
    private List<BrandRecommendBean.DataBean> brandBeans=new ArrayList<>();

    /**
     * Rows are appended here by `getGroup_ManufacturerReuse` and cleared on refresh; the adapter
     * holds this same list, so every change must be followed by a notify call.
     */
    private List<Group_ManufacturerReuseBean.DataBean.ResultBean> dateBeans=new ArrayList<>();
    private Group_ManufacturerReuseFAdapter groupManufacturerReuseFAdapter;
    /**
     * One-based page index sent to the presenter; load more recomputes it from the row count
     * instead of incrementing it.
     */
    private  int page=1;

    /**
     * Read only once in `initData`, so the click handlers see the login state from when the screen
     * was created.
     */
    private String useId;
    @Override
    public void initData(Bundle savedInstanceState) {


        title.setText("产品直销");
        // An empty default makes a missing key count as logged out in the `isEmpty` checks below.
        useId = SharedPref.getInstance().getString("useId", "");

        getP().getGroupBanner();

        getP().getBrandRecommend();

        // The page size "10" here must match the divisor 10 used in `onLoadMore`, or the page
        // arithmetic there drifts.
        getP().getGroup_ManufacturerReuse(SharedPref.getInstance().getString("city_manu",""),String.valueOf(page),"10");

        // With a span count of 2 and horizontal orientation the grid lays brands out in two rows
        // that scroll sideways.
        GridLayoutManager manager=new GridLayoutManager(context,2);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recBrandRecommend.setLayoutManager(manager);
        groupPurchaseOneAdapter = new GroupPurchaseOneAdapter(R.layout.item_grouppurchase_one, brandBeans);
        recBrandRecommend.setAdapter(groupPurchaseOneAdapter);

        groupPurchaseOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {

                        // A brand with no uid has no account to open, so it only shows a toast; a
                        // uid of "1" goes to the official page instead of a user home page.
                        if(brandBeans.get(position).getUid()!=null){
                            if(brandBeans.get(position).getUid().equals("1")){
                                Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                            }else {
                                Router.newIntent(Group_PurchaseActivity.this.context)
                                        .putString("followId", brandBeans.get(position).getUid())
                                        .to(MyHomePageActivity.class)
                                        .launch();
                            }
                        }else {
                            RxToast.normal("正在招商中");
                        }

                    }

            }
        });


        recycleview.setLayoutManager(new LinearLayoutManager(context));
        groupManufacturerReuseFAdapter = new Group_ManufacturerReuseFAdapter(R.layout.item_group_manufacturereuse, dateBeans);
        recycleview.setAdapter(groupManufacturerReuseFAdapter);

        groupManufacturerReuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // Routing here matches the brand strip: uid "1" opens the official page, and
                    // any other uid is passed as `followId`.
                    if(dateBeans.get(position).getUid().equals("1")){
                        Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                    }else {
                        Router.newIntent(Group_PurchaseActivity.this.context)
                                .putString("followId", dateBeans.get(position).getUid())
                                .to(MyHomePageActivity.class)
                                .launch();
                    }
                }
            }
        });
        // Handles the two tappable children of a manufacturer row: the chat button and the
        // home-page button.
        groupManufacturerReuseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    switch (view.getId()){
                        case R.id.tv_group_goutong:
                            // Compares the row's uid with the logged-in id so a user cannot open a
                            // chat with themselves.
                            if(dateBeans.get(position).getUid().equals(useId)){
                                Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                            }else {
                                RongyunUtils.getConversation(context,dateBeans.get(position).getUid(),dateBeans.get(position).getUsername(),dateBeans.get(position).getUserUrl());
                                // Caches the contact's name and avatar with Rong so the
                                // conversation can show them; a null avatar URL becomes "" because
                                // `Uri.parse` rejects null.
                                UserInfo userInfo=new UserInfo(dateBeans.get(position).getUid(),dateBeans.get(position).getUsername(),Uri.parse(dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl()));
                                RongUserInfoManager.getInstance().setUserInfo(userInfo);
                            }
                            break;
                        case R.id.group_manufacturerReuse_home:
                            if(dateBeans.get(position).getUid().equals("1")){
                                Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                            }else {
                                Router.newIntent(Group_PurchaseActivity.this.context)
                                        .putString("followId", dateBeans.get(position).getUid())
                                        .to(MyHomePageActivity.class)
                                        .launch();
                            }
                            break;
                    }
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loaded pages are the ceiling of row count over 10. For example, 23 rows gives
                // (23+9)/10 = 3, and if `totalPageCount` is 5 the next request is page 4.
                if ((dateBeans.size() + 9) / 10 < totalPageCount) {
                    page = (dateBeans.size() + 9) / 10 + 1;
                    getP().getGroup_ManufacturerReuse(SharedPref.getInstance().getString("city_manu",""),String.valueOf(page), "10");
                }else {
                    // Without this call the load-more footer would keep spinning when no further
                    // page exists.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and the adapter notified before the request, because the
                // response only appends and would otherwise duplicate the old rows.
                dateBeans.clear();
                groupManufacturerReuseFAdapter.notifyDataSetChanged();
                page=1;
                getP().getGroup_ManufacturerReuse(SharedPref.getInstance().getString("city_manu",""),String.valueOf(page), "10");
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // An offset of 0 means the app bar is fully expanded; the 0-to-0 animators hold
                // both buttons in place. Any other offset slides them in from -160 px over one
                // second, and each offset change starts new animators.
                if(i== 0){
                    mAnimator = ObjectAnimator.ofFloat(publishTv, "translationX",0,0);
                    mAnimator.setDuration(2000);
                    mAnimator.start();
                    mAnimator2 = ObjectAnimator.ofFloat(orderTv, "translationX",0,0);
                    mAnimator2.setDuration(2000);
                    mAnimator2.start();
                }else {
                    mAnimator3 = ObjectAnimator.ofFloat(orderTv, "translationX", -160, 0);
                    mAnimator3.setDuration(1000);
                    mAnimator3.start();
                    mAnimator1 = ObjectAnimator.ofFloat(publishTv, "translationX", -160, 0);
                    mAnimator1.setDuration(1000);
                    mAnimator1.start();
                }
            }
        });
    }

    /**
     * Called by `XActivity` to create the presenter returned by `getP()`.
     */
    @Override
    public PGroupA newP() {
        return new PGroupA();
    }



    /**
     * Stays 0 until the first successful list response, so a load more before that only closes the
     * footer.
     */
    private  int totalPageCount;

    @OnClick({R.id.back, R.id.group_group, R.id.orderTv, R.id.publishTv, R.id.group_seckill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.group_seckill:
                Router.newIntent(context).to(Group_SeckillActivity.class).launch();
                break;
            case R.id.group_group:
                Router.newIntent(context).to(Group_GroupsActivity.class).launch();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.orderTv:
                Router.newIntent(context).to(MyProductlActivity.class).launch();
                break;
            case R.id.publishTv:
                // The "product" value in the `type` extra opens the issue screen in its
                // product-publishing mode.
                Router.newIntent(context).putString("type", "product").to(TaskIssueActivity.class).launch();
                break;
        }
    }

    /**
     * Both refresh and load-more indicators are closed before anything else, so they stop even
     * when the response reports failure. On failure the list and empty view are left as they were.
     */
    public  void getGroup_ManufacturerReuse(Group_ManufacturerReuseBean responseData){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if(responseData.isSuccess()){
            // Refreshed on each success so that `onLoadMore` compares against the server's latest
            // page count.
            totalPageCount=responseData.getData().getTotalPageCount();
            if(responseData.getData().getResult().size()>0){
                List<Group_ManufacturerReuseBean.DataBean.ResultBean> result = responseData.getData().getResult();
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
                groupManufacturerReuseFAdapter.notifyDataSetChanged();
            }else {
                // The empty view shows whenever the returned page has no rows, whatever page was
                // requested.
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns each banner entry into its URL and restarts the banner with those images. Glide
     * stretches each image with `FIT_XY`, and slides change every 3000 ms with a centred
     * indicator.
     */
    public  void getGroupBanner(GroupBannerBean responseData){
            if(responseData.isSuccess()){
                List<GroupBannerBean.DataBean> homeHeadBeanData=responseData.getData();
                List<String> images= new ArrayList<>() ;
                for (int i=0;i<homeHeadBeanData.size();i++){
                    images.add(homeHeadBeanData.get(i).getUrl());
                }
                bannerGroup.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(context).load(path).into(imageView);
                    }
                })
                        .setDelayTime(3000)
                        .setBannerAnimation(Transformer.Default)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .setImages(images)
                        //banner设置方法全部调用完毕时最后调用
                        .start();
            }
    }


    /**
     * Replaces the brand strip's contents only when the response succeeds with a non-null list;
     * otherwise the current brands stay.
     */
    public  void getBrandRecommend(BrandRecommendBean responseData){
        if(responseData.isSuccess()){
            if(responseData.getData()!=null){
                List<BrandRecommendBean.DataBean> data = responseData.getData();
                groupPurchaseOneAdapter.replaceData(data);
            }
        }
    }
    /**
     * Each field holds the last animator started for the matching button in the app bar listener.
     */
    private ObjectAnimator mAnimator,mAnimator1,mAnimator2,mAnimator3;

    @Override
    public int getLayoutId() {
        // Layout that supplies every id bound in `Group_PurchaseActivity_ViewBinding`.
        return R.layout.activity_group__purchase;
    }

}
