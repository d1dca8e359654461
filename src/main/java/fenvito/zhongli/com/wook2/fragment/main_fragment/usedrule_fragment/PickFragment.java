/*
 * Builds the used-rental home screen from independent presenter requests sent in initData: the
 * user's city, a recommended grid, a banner and two pairs of pick images. Each result arrives in
 * its own public callback and fills its own part of the screen. The city result then requests the
 * menu, whose result creates one SuperRule_Fragment per entry inside a tabbed ViewPager, passing
 * the stored code and city name. Pull-to-refresh repeats the recommendation, banner and pick
 * requests but not the city or menu. Taps on the grid or on the four pick images need a logged-in
 * user and open the editable or read-only detail screen by ownership.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.SuperUsedRuleAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.UsedRuleMenuAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.Used_ReleBeans;
import fenvito.zhongli.com.wook2.bean.mybean.SuperUsedRuleBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleMenuBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleYouWantBean;
import fenvito.zhongli.com.wook2.presenter.PUsedRuleA;
import fenvito.zhongli.com.wook2.utils.Utils;

public class PickFragment extends XFragment<PUsedRuleA> {

    @BindView(R.id.img_moods_one)
    ImageView imgMoodsOne;
    @BindView(R.id.img_moods_two)
    ImageView imgMoodsTwo;
    @BindView(R.id.img_guess_one)
    ImageView imgGuessOne;
    @BindView(R.id.img_guess_two)
    ImageView imgGuessTwo;
    @BindView(R.id.rec_super_used)
    RecyclerView recSuperUsed;
    @BindView(R.id.banner_used_rule)
    Banner bannerUsedRule;
    @BindView(R.id.tab_used_rule)
    TabLayout tabUsedRule;
    @BindView(R.id.vp_used_rule)
    ViewPager vpUsedRule;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<Used_ReleBeans> stringList = new ArrayList<>();
    /**
     * Page fragments for the ViewPager, filled only in getUsedRuleMenu and given to its adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Set from the city result; they must be in place before the menu result builds pages, which
     * holds because getUserCityResult stores them before requesting the menu.
     */
    private String code;
    private String cityName;
    /**
     * Type arguments for the two pick requests, "0" and "1".
     */
    private String type_one = "0";
    private String type_two = "1";
    private SuperUsedRuleAdapter superUsedRuleAdapter;
    /**
     * Rows of the recommended grid, which the adapter reads directly, so changes need
     * notifyDataSetChanged.
     */
    private List<SuperUsedRuleBean.DataBean> ruleList = new ArrayList<>();

    /**
     * Id and owner uid of the item behind each pick image; they stay null until its result
     * arrives.
     */
    private String id_moods_one;
    private String uid_moods_one;
    private String id_moods_two;
    private String uid_moods_two;
    private String id_guess_one;
    private String uid_guess_one;
    private String id_guess_two;
    private String uid_guess_two;
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Empty when no user is stored; an empty useId makes every tap show the login dialog
        // instead of opening details.
        useId = SharedPref.getInstance().getString("useId", "");

        //获取用户所在城市
        getP().getCity();
        //获取二手租超级推荐
        getP().getSuperUsedRule(useId);
        //获取广告位
        getP().getUsedRuleAdvertising("1");
        //猜你喜欢 0
        getP().getUsedRuleYouWant(type_one, useId);
        //猜你喜欢 1
        getP().getUsedRuleYouWants(type_two, useId);

        // Four columns for the recommended grid.
        recSuperUsed.setLayoutManager(new GridLayoutManager(context, 4));

        superUsedRuleAdapter = new SuperUsedRuleAdapter(context, ruleList);
        recSuperUsed.setAdapter(superUsedRuleAdapter);
        superUsedRuleAdapter.setOnItemClickListener(new SuperUsedRuleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Login is checked before ownership, so a logged-out tap never reaches the detail
                // screens.
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // A row whose uid equals the logged-in id opens the editable screen; any other
                    // uid, null included, opens the read-only one.
                    if (useId.equals(ruleList.get(position).getUid())) {
                        Router.newIntent(context)
                                .putString("id", ruleList.get(position).getId())
                                .to(UsedRuleDetailsMyActivity.class)
                                .launch();
                    } else {
                        Router.newIntent(context)
                                .putString("id", ruleList.get(position).getId())
                                .to(UsedRuleReuse_DetailsActivity.class)
                                .launch();
                    }
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // This screen has no further pages to load, so load-more is closed at once.
                refreshLayout1.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                // The grid is emptied before re-requesting; if the new response is empty it stays
                // empty, because getSuperUsedRule only replaces rows when it receives some.
                ruleList.clear();
                superUsedRuleAdapter.notifyDataSetChanged();
                //获取二手租超级推荐
                getP().getSuperUsedRule(useId);
                //获取广告位
                getP().getUsedRuleAdvertising("1");
                //猜你喜欢 0
                getP().getUsedRuleYouWant(type_one,useId);
                //猜你喜欢 1
                getP().getUsedRuleYouWants(type_two,useId);
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative as it
                // collapses, so pull-to-refresh works only at the top; an offset of -120 disables
                // it.
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * 获取用户所在城市
     */
    public void getUserCityResult(MyNIckNameBean bean) {
        // Only a successful city result requests the menu, so a failure leaves the pager without
        // pages.
        if (bean.isSuccess()) {
            code = bean.getCode();
            cityName = bean.getData();
            //获取租赁菜单
            getP().getUsedRuleMenu("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_used__rule;
    }

    @Override
    public PUsedRuleA newP() {
        return new PUsedRuleA();
    }

    @OnClick({R.id.img_moods_one, R.id.img_moods_two, R.id.img_guess_one, R.id.img_guess_two, R.id.tv_huanyihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four image cases share one pattern: login check, then skip while the slot's id
            // is empty, then choose the editable or read-only screen by comparing the slot's owner
            // uid with useId.
            case R.id.img_moods_one:
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // A tap before the pick result has filled this slot does nothing.
                    if (!TextUtils.isEmpty(id_moods_one)) {
                        if (useId.equals(uid_moods_one)) {
                            Router.newIntent(context)
                                    .putString("id", id_moods_one)
                                    .to(UsedRuleDetailsMyActivity.class)//我的发布   可编辑详情页
                                    .launch();
                        } else {
                            Router.newIntent(context)
                                    .putString("id", id_moods_one)
                                    .to(UsedRuleReuse_DetailsActivity.class)//他人的发布  不可编辑详情页
                                    .launch();
                        }
                    }
                }
                break;
            case R.id.img_moods_two:

                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    if (!TextUtils.isEmpty(id_moods_two)) {
                        if (useId.equals(uid_moods_two)) {
                            Router.newIntent(context)
                                    .putString("id", id_moods_two)
                                    .to(UsedRuleDetailsMyActivity.class)//我的发布   可编辑详情页
                                    .launch();
                        } else {
                            Router.newIntent(context)
                                    .putString("id", id_moods_two)
                                    .to(UsedRuleReuse_DetailsActivity.class)//他人的发布  不可编辑详情页
                                    .launch();
                        }
                    }
                }
                break;
            case R.id.img_guess_one:
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    if (!TextUtils.isEmpty(id_guess_one)) {
                        if (useId.equals(uid_guess_one)) {
                            Router.newIntent(context)
                                    .putString("id", id_guess_one)
                                    .to(UsedRuleDetailsMyActivity.class)
                                    .launch();
                        } else {
                            Router.newIntent(context)
                                    .putString("id", id_guess_one)
                                    .to(UsedRuleReuse_DetailsActivity.class)//他人的发布  不可编辑详情页
                                    .launch();
                        }
                    }
                }
                break;
            case R.id.img_guess_two:


                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    if (!TextUtils.isEmpty(id_guess_two)) {
                        if (useId.equals(uid_guess_two)) {
                            Router.newIntent(context)
                                    .putString("id", id_guess_two)
                                    .to(UsedRuleDetailsMyActivity.class)//我的发布   可编辑详情页
                                    .launch();
                        } else {
                            Router.newIntent(context)
                                    .putString("id", id_guess_two)
                                    .to(UsedRuleReuse_DetailsActivity.class)//他人的发布  不可编辑详情页
                                    .launch();
                        }
                    }
                }
                break;
            // Reloads only the recommended grid, emptying it first so the new rows replace the
            // old.
            case R.id.tv_huanyihuan:
                ruleList.clear();
                superUsedRuleAdapter.notifyDataSetChanged();
                //获取二手租超级推荐
                getP().getSuperUsedRule(useId);
                break;
            default:
                break;
        }
    }

    /**
     * 获取二手租超级推荐
     */
    public void getSuperUsedRule(SuperUsedRuleBean superUsedRuleBean) {
        // finishRefresh(false) ends the indicator with its success flag false; each of the four
        // refreshed callbacks does this, so the first to arrive closes it.
        refreshLayout.finishRefresh(false);
        if (superUsedRuleBean.isSuccess()) {
            // An empty result keeps whatever rows the list holds.
            if (superUsedRuleBean.getData().size() > 0) {
                List<SuperUsedRuleBean.DataBean> data = superUsedRuleBean.getData();
                ruleList.clear();
                ruleList.addAll(data);
                superUsedRuleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取广告位
     */
    public void getUsedRuleAdvertising(UsedRuleAdvertisingBean advertisingBean) {
        refreshLayout.finishRefresh(false);
        if (advertisingBean.isSuccess()) {
            List<String> data = advertisingBean.getData();
            // The banner is configured again on every successful result: each path is loaded with
            // the app's circular loader into an image stretched with FIT_XY, and slides change
            // every 4000 ms.
            bannerUsedRule.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, String.valueOf(path), imageView);
                }
            }).setDelayTime(4000)
                    .setBannerAnimation(Transformer.Default)//动画效果
                    .setIndicatorGravity(BannerConfig.CENTER)
                    .setImages(data).start();  //加载的List集合
        }
    }

    /**
     * 获取猜你喜欢0
     */
    public void getUsedRuleYouWant(UsedRuleYouWantBean usedRuleYouWantBean) {
        refreshLayout.finishRefresh(false);
        if (usedRuleYouWantBean.isSuccess()) {
            List<UsedRuleYouWantBean.DataBean> data = usedRuleYouWantBean.getData();
            // The first guess slot takes element 0 and the second takes element 1 only when
            // present; with a single element the second slot keeps its earlier id and image.
            if (data.size() > 0) {
                String images = data.get(0).getImages();
                id_guess_one = data.get(0).getId();
                uid_guess_one = data.get(0).getUid();
                fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, images, imgGuessOne);
                if (data.size() > 1) {
                    String images1 = data.get(1).getImages();
                    id_guess_two = data.get(1).getId();
                    uid_guess_two = data.get(1).getUid();
                    fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, images1, imgGuessTwo);
                }
            }
        }
    }

    /**
     * 获取猜你喜欢1
     */
    public void getUsedRuleYouWants(UsedRuleYouWantBean usedRuleYouWantBean) {
        refreshLayout.finishRefresh(false);
        if (usedRuleYouWantBean.isSuccess()) {
            List<UsedRuleYouWantBean.DataBean> data = usedRuleYouWantBean.getData();
            // Works like getUsedRuleYouWant but fills the two moods slots and their ids.
            if (data.size() > 0) {
                String images = data.get(0).getImages();
                id_moods_one = data.get(0).getId();
                uid_moods_one = data.get(0).getUid();
                fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, images, imgMoodsOne);
                if (data.size() > 1) {
                    String images1 = data.get(1).getImages();
                    id_moods_two = data.get(1).getId();
                    uid_moods_two = data.get(1).getUid();
                    fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, images1, imgMoodsTwo);
                }
            }
        }
    }

    /**
     * 获取租赁菜单
     */
    public void getUsedRuleMenu(UsedRuleMenuBean usedRuleMenuBean) {
        // The menu result does not touch the refresh indicator.
        if (usedRuleMenuBean.isSuccess()) {
            List<UsedRuleMenuBean.DataBean> data = usedRuleMenuBean.getData();

            for (int i = 0; i < data.size(); i++) {
                // Each menu entry's uid becomes the page's first argument, together with the code
                // and city name stored by getUserCityResult.
                fragments.add(SuperRule_Fragment.newInstance(data.get(i).getUid(), code, cityName));
            }
            // The child fragment manager is used because these pages live inside this fragment.
            UsedRuleMenuAdapter usedRuleMenuAdapter = new UsedRuleMenuAdapter(getChildFragmentManager(), data, fragments);
            vpUsedRule.setAdapter(usedRuleMenuAdapter);
            // Tabs are created from the pager's adapter, one per menu entry, in menu order.
            tabUsedRule.setupWithViewPager(vpUsedRule);
            // Keeps every page alive; with 5 menu entries, all 5 fragments stay created while
            // swiping between tabs.
            vpUsedRule.setOffscreenPageLimit(data.size());
        }
    }
}
