/*
 * Runs the equipment-leasing screen, which has two parts: a two-page ViewPager with a tab strip,
 * and a two-row, sideways-scrolling grid of categories whose scroll position slides an indicator
 * line. initData reads the stored user id, builds the tab titles and pages, and binds the tab
 * strip to the pager, then calls initHorizonalView. initHorizonalView asks the presenter for
 * category data and sets up the grid. The presenter hands results back through getEquipmentDatas,
 * which swaps them into the grid adapter. Tapping a category opens EquipmentReuse_DetailsActivity
 * with that item's getAcross value under the key "index".
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.EquipmentReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.search_activity.EquipmentSearchActivity;
import fenvito.zhongli.com.wook2.adapter.HorizontalScollerRecyclerAdapter;
import fenvito.zhongli.com.wook2.adapter.InformationFragmentAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.NewCase_Fragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.Recommend_Fragment;
import fenvito.zhongli.com.wook2.presenter.PEquipmentA;
import fenvito.zhongli.com.wook2.utils.CustomInReddicator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class Equipment_LeasingActivity extends XActivity<PEquipmentA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.equiF_vp)
    ViewPager equiFVp;
    @BindView(R.id.scroll_recycler)
    RecyclerView scrollRecycler;
    @BindView(R.id.main_line)
    View mainLine;
    @BindView(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    /**
     * Tab titles are paired with pages by position: clicking title i calls setCurrentItem(i), so
     * keep this list in the same order as fragemnts.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragemnts = new ArrayList<>();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabStrip)
    MagicIndicator indicator;
    private HorizontalScollerRecyclerAdapter horizontalScollerRecyclerAdapter;
    /**
     * Backs the category grid. It starts empty, and getEquipmentDatas later replaces its contents
     * through the adapter.
     */
    private List<EquipmentLeasingClassifyBean.DataBean> stringList=new ArrayList<>();
    private String useId;

    @Override
    public void initData(Bundle bundle) {
        // Falls back to "" when no "useId" has been stored, and that value is still sent to the
        // presenter.
        useId = SharedPref.getInstance().getString("useId", "");
        title.setText("设备租赁");
        strings.add("租赁商推荐");
        strings.add("设备推荐");
        fragemnts.add(new NewCase_Fragment());
        fragemnts.add(new Recommend_Fragment());
        InformationFragmentAdapter adapter=new InformationFragmentAdapter(getSupportFragmentManager(),fragemnts);
        equiFVp.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count equals the number of titles, which is two here.
                return strings == null ? 0 : strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strings.get(index));
                // Each title takes an equal share of the screen width, so the tabs fill the row.
                // For example, a 1080px screen with two titles gives 540px per title.
                simplePagerTitleView.setWidth(UIUtil.getScreenWidth(context)/strings.size());
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FC5151"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // This handles tab-to-page. The reverse direction, where a swipe updates the tab,
                // comes from ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener(v -> equiFVp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomInReddicator indicator = new CustomInReddicator(context);
                // MODE_EXACTLY keeps the line at the fixed 30dp width whatever the title's text
                // width. The line is 3dp thick, sits 5dp up from the bottom, and has 2dp rounded
                // ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Forwards the pager's scroll and selection events to the tab strip so the highlight
        // follows swipes.
        ViewPagerHelper.bind(indicator, equiFVp);
        // A limit of 3 is above the two pages, so both fragments stay alive when the user switches
        // tabs.
        equiFVp.setOffscreenPageLimit(3);


        initHorizonalView();
    }

    private void initHorizonalView() {
        // The category list arrives later through getEquipmentDatas.
        getP().getEquipmentData(useId);
        // A span count of 2 with horizontal orientation lays items out as two rows that scroll
        // sideways column by column.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        scrollRecycler.setLayoutManager(layoutManager);
        horizontalScollerRecyclerAdapter = new HorizontalScollerRecyclerAdapter(R.layout.item_equipment_leasing_classify, stringList);
        scrollRecycler.setAdapter(horizontalScollerRecyclerAdapter);
        scrollRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int range;
                // 获取RecyclerView的scrollRange
                int scrollRange = scrollRecycler.computeHorizontalScrollRange();
                // A negative range is treated as 0.
                range = scrollRange > 0 ? scrollRange : 0;
                // scrollable is how far the content can actually move: total width minus the
                // visible width.
                int scrollable = range - scrollRecycler.computeHorizontalScrollExtent();
                // The scrollable > 0 guard avoids dividing by zero when all items fit on screen;
                // the ratio then stays 0 and the line stays at the left.
                float horizontalScrollRatio = scrollable > 0 ? (float)
                        (scrollRecycler.computeHorizontalScrollOffset() * 1.0 / scrollable) : 0f;
                // 获取当前连续Indicator的移动距离
                float indicatorTransX = (rlIndicator.getWidth() - mainLine.getWidth()) * horizontalScrollRatio;
                mainLine.setTranslationX(indicatorTransX);

            }
        });
        horizontalScollerRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is whatever the last
                // replaceData call supplied.
                Router.newIntent(context)
                        .putInt("index", horizontalScollerRecyclerAdapter.getData().get(position).getAcross())
                        .to(EquipmentReuse_DetailsActivity.class).launch();

            }
        });

    }


    @Override
    public PEquipmentA newP() {
        return new PEquipmentA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_leasing;
    }


    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closes this screen first and then launches MainActivity.
                Router.pop(context);
                Router.newIntent(context).to(MainActivity.class).launch();
                break;
            case R.id.search:
                Router.newIntent(context).to(EquipmentSearchActivity.class).launch();
                break;
        }
    }

    /**
     * Presenter callback. It replaces the whole category list, discarding earlier items.
     */
    public void getEquipmentDatas(EquipmentLeasingClassifyBean equipmentLeasingClassifyBean) {

        List<EquipmentLeasingClassifyBean.DataBean> data = equipmentLeasingClassifyBean.getData();
        horizontalScollerRecyclerAdapter.replaceData(data);
    }

}
