/*
 * Builds the warehouse home screen: a banner of advertising images, a five-column grid of category
 * titles, and a tabbed pager with one WareListFragment per title. initData first asks the
 * presenter for advertising with the argument "4". It then fills strings with three titles. That
 * one list feeds the grid adapter, the tab navigator and the page loop, so the tab count, the
 * titles and the page count always agree. getUsedRuleAdvertising receives the response bean and
 * starts the banner only when the bean reports success.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Dimension;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.InformationFragmentAdapter;
import fenvito.zhongli.com.wook2.adapter.WareTopListAdapter;
import fenvito.zhongli.com.wook2.bean.MainFSecondBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWarehouseMainA;
import fenvito.zhongli.com.wook2.utils.CustomIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class WarehouseMainFragment extends XFragment<PWarehouseMainA> {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tabStrip)
    MagicIndicator tabStrip;
    @BindView(R.id.vp_warehouse)
    ViewPager vpWarehouse;
    @BindView(R.id.collapsing_tool_bar_test_ctl)
    CollapsingToolbarLayout collapsingToolBarTestCtl;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private WareTopListAdapter adapter;
    /**
     * Tab titles shared by the grid adapter, the navigator and the page loop; its size sets the
     * number of tabs and pages.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Child pages, one per entry in strings at the same index.
     */
    private List<Fragment> fragemnts = new ArrayList<>();
    private List<MainFSecondBean> list = new ArrayList<>();


    @Override
    public void initData(Bundle bundle) {

        // The advertising request goes out before the views are set up; its result is shown
        // through getUsedRuleAdvertising.
        getP().getUsedRuleAdvertising("4");
        // Clearing both lists keeps a repeated initData from doubling the titles and pages.
        strings.clear();
        fragemnts.clear();
        strings.add("视频");
        strings.add("投影");
        strings.add("灯光");

        adapter = new WareTopListAdapter(R.layout.item_mainf_second, strings);
        // Five spans with three titles leaves two empty columns in the single grid row.
        recycleview.setLayoutManager(new GridLayoutManager(context, 5));
        recycleview.setAdapter(adapter);


        for (int i = 0; i < strings.size(); i++) {

            // Each page gets its tab index as position, so page i lines up with title i.
            fragemnts.add(WareListFragment.newInstance(i));

        }

        // Uses the child fragment manager because the pages live inside this fragment.
        InformationFragmentAdapter informationFragmentAdapter = new InformationFragmentAdapter(getChildFragmentManager(), fragemnts);
        vpWarehouse.setAdapter(informationFragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

                simplePagerTitleView.setText(strings.get(index));

                // Each title gets an equal share of the screen width: on a 1080-pixel-wide screen
                // with three titles that is 360 pixels.
                simplePagerTitleView.setWidth(UIUtil.getScreenWidth(context) / strings.size());

                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FC5151"));
                simplePagerTitleView.setTextSize(Dimension.SP, 16);

                // Tapping a title moves the pager to that index; the binding below moves the
                // indicator when the user swipes.
                simplePagerTitleView.setOnClickListener(v -> vpWarehouse.setCurrentItem(index));

                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomIndicator customIndicator = new CustomIndicator(context);
                // MODE_EXACTLY makes the line exactly the width set below, 30dp, whatever the
                // title's length.
                customIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                customIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                customIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                customIndicator.setYOffset(UIUtil.dip2px(context, 5));
                customIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return customIndicator;
            }

            @Override
            public int getCount() {
                // The tab count follows strings, so a new title also needs a page added by the
                // loop above.
                return strings == null ? 0 : strings.size();
            }

        });
        tabStrip.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Ties the indicator to the pager's scroll and page selection, so a swipe moves the
        // highlighted tab.
        ViewPagerHelper.bind(tabStrip, vpWarehouse);
        // A limit of 3 keeps all three pages alive while off screen, so switching tabs does not
        // rebuild a WareListFragment.
        vpWarehouse.setOffscreenPageLimit(3);


    }

    /**
     * Starts the banner only when isSuccess() is true; on failure nothing in the banner changes.
     */
    public void getUsedRuleAdvertising(UsedRuleAdvertisingBean customerBean) {
        if (customerBean.isSuccess()) {

            // This local list hides the unused field of the same name; the banner receives these
            // image path strings.
            List<String> list = customerBean.getData();
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);//设置图片拉伸
                    // Each path goes through String.valueOf and is loaded with the app's own
                    // ImageLoader utility, which is written with its full package name because its
                    // simple name matches the banner library's ImageLoader.
                    fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, String.valueOf(path), imageView);
                }
            }).setDelayTime(4000).setBannerAnimation(Transformer.Default).setIndicatorGravity(BannerConfig.CENTER).setImages(list).start();
        }

    }


    @Override
    public PWarehouseMainA newP() {
        return new PWarehouseMainA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_warehouse_main;
    }

}
