/*
 * Shows the equipment-manufacturer home screen: a sideways-scrolling two-row grid of categories
 * with a moving scroll indicator, above a two-page tab pager. initData reads the stored user id,
 * asks the presenter for the category list, builds the two pages, then creates the grid adapter in
 * initHorizonalView. The presenter hands its result back through getGroupManufacturer, which fills
 * that adapter, so the adapter has to exist by the time the result arrives. Tapping a grid cell
 * opens Group_ManufacturerDetailsActivity with the cell position as the "index" extra, which picks
 * the tab shown there.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.Group_Manufactur_HorizontalAdapter;
import fenvito.zhongli.com.wook2.adapter.Group_ManufacturerAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.manufacturer_fragment.Group_Manufacturer_NewCase_Fragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.manufacturer_fragment.Group_Manufacturer_Recom_Fragment;
import fenvito.zhongli.com.wook2.presenter.PGroupManufacturerA;
import fenvito.zhongli.com.wook2.utils.CustomViewPager;

/**
 * @chname 设备厂家主页
 */
public class Group_ManufacturerActivity extends XActivity<PGroupManufacturerA> {


    /**
     * Views below are filled in by Group_ManufacturerActivity_ViewBinding before initData runs.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.scroll_recycler)
    RecyclerView scrollRecycler;
    /**
     * The bar that slides inside rlIndicator to show how far the grid has been scrolled.
     */
    @BindView(R.id.main_line)
    View mainLine;
    @BindView(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    @BindView(R.id.group_manufacturer_tab)
    TabLayout groupManufacturerTab;
    @BindView(R.id.group_manufacturer_vp)
    CustomViewPager groupManufacturerVp;
    /**
     * Created in initHorizonalView and refilled by getGroupManufacturer.
     */
    private Group_Manufactur_HorizontalAdapter group_manufactur_horizontalAdapter;
    /**
     * User id read from SharedPref; it is an empty string when nothing was stored under "useId".
     */
    private String useId;
    /**
     * Starting list handed to the grid adapter; it is empty until the server result replaces the
     * adapter data.
     */
    private List<EquipmentLeasingClassifyBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Tab titles; entry i must match entry i of fragemnts, because the pager adapter pairs them by
     * position.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragemnts = new ArrayList<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status-bar text over a light bar, with the bar sized by the view returned by
        // getViewId().
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        useId = SharedPref.getInstance().getString("useId", "");
        // Sends the request before the grid adapter exists; the result comes back through
        // getGroupManufacturer.
        getP().getGroupManufacturer(useId);
        // Title order matches the fragment order added below: recommendations first, latest cases
        // second.
        strings.add("厂家推荐");
        strings.add("最新案例");
        Group_Manufacturer_Recom_Fragment group_manufacturer_recom_fragment = new Group_Manufacturer_Recom_Fragment();
        Group_Manufacturer_NewCase_Fragment group_manufacturer_newCase_fragment = new Group_Manufacturer_NewCase_Fragment();
        fragemnts.add(group_manufacturer_recom_fragment);
        fragemnts.add(group_manufacturer_newCase_fragment);
        Group_ManufacturerAdapter manufacturerAdapter = new Group_ManufacturerAdapter(getSupportFragmentManager(), strings, fragemnts);
        groupManufacturerVp.setAdapter(manufacturerAdapter);
        groupManufacturerTab.setupWithViewPager(groupManufacturerVp);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        groupManufacturerVp.setOffscreenPageLimit(2);

        groupManufacturerTab.getTabAt(0);
        initHorizonalView();
    }

    private void initHorizonalView() {
        // A span count of 2 with horizontal orientation gives two rows that scroll sideways, with
        // cells filled column by column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        scrollRecycler.setLayoutManager(gridLayoutManager);
        group_manufactur_horizontalAdapter = new Group_Manufactur_HorizontalAdapter(R.layout.item_group_manufactur_horizontal, dataBeans);
        scrollRecycler.setAdapter(group_manufactur_horizontalAdapter);
        scrollRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取水平方向的滚动范围
                int scrollXDistance = scrollRecycler.computeHorizontalScrollRange();
                if (scrollXDistance <= 0) {
                    scrollXDistance = 0;
                }
                // Scrollable distance is the full content width minus the visible width; if
                // everything fits, this is zero or less.
                int scrollable = scrollXDistance - scrollRecycler.computeHorizontalScrollExtent();
                // Guarding against scrollable <= 0 avoids dividing by zero; for example range 1000
                // and extent 400 give 600, and offset 300 gives percent 0.5.
                float percent = scrollable <= 0 ? 0f : (float) (scrollRecycler.computeHorizontalScrollOffset() * 1.0
                        / scrollable);
                // The bar can only move across the track width minus its own width; with a 100 px
                // track and 40 px bar at percent 0.5 it moves 30 px.
                float translationX = (float) (rlIndicator.getWidth() - mainLine.getWidth()) * percent;
                mainLine.setTranslationX(translationX);
            }
        });
        group_manufactur_horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 25 each pass their own value as "index"; a tap at position 26 or
                // higher does nothing.
                if (position == 0) {
                    Router.newIntent(context)
                            .putInt("index",0)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 1) {
                    Router.newIntent(context)
                            .putInt("index",1)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 2) {
                    Router.newIntent(context)
                            .putInt("index",2)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 3) {
                    Router.newIntent(context)
                            .putInt("index",3)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 4) {
                    Router.newIntent(context)
                            .putInt("index",4)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 5) {
                    Router.newIntent(context)
                            .putInt("index",5)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 6) {
                    Router.newIntent(context)
                            .putInt("index",6)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 7) {
                    Router.newIntent(context)
                            .putInt("index",7)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 8) {
                    Router.newIntent(context)
                            .putInt("index",8)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 9) {
                    Router.newIntent(context)
                            .putInt("index",9)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 10) {
                    Router.newIntent(context)
                            .putInt("index",10)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 11) {
                    Router.newIntent(context)
                            .putInt("index",11)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 12) {
                    Router.newIntent(context)
                            .putInt("index",12)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 13) {
                    Router.newIntent(context)
                            .putInt("index",13)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 14) {
                    Router.newIntent(context)
                            .putInt("index",14)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 15) {
                    Router.newIntent(context)
                            .putInt("index",15)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 16) {
                    Router.newIntent(context)
                            .putInt("index",16)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 17) {
                    Router.newIntent(context)
                            .putInt("index",17)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 18) {
                    Router.newIntent(context)
                            .putInt("index",18)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 19) {
                    Router.newIntent(context)
                            .putInt("index",19)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 20) {
                    Router.newIntent(context)
                            .putInt("index",20)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 21) {
                    Router.newIntent(context)
                            .putInt("index",21)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 22) {
                    Router.newIntent(context)
                            .putInt("index",22)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 23) {
                    Router.newIntent(context)
                            .putInt("index",23)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 24) {
                    Router.newIntent(context)
                            .putInt("index",24)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                } else if (position == 25) {
                    Router.newIntent(context)
                            .putInt("index",25)
                            .to(Group_ManufacturerDetailsActivity.class)
                            .launch();
                }

            }
        });
    }

    /**
     * Called by XActivity to create the presenter that getP() returns.
     */
    @Override
    public PGroupManufacturerA newP() {
        return new PGroupManufacturerA();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_group__manufacturer;
    }


    /**
     * Both back and title are wired to this method, but only back does anything: it closes the
     * screen.
     */
    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.back) {
            Router.pop(context);
        }
    }

    /**
     * Called by the presenter with the category list; on a failed response the grid keeps its
     * current data.
     */
    public void getGroupManufacturer(EquipmentLeasingClassifyBean equipmentReuseClassifyBean) {

        if (equipmentReuseClassifyBean.isSuccess()) {
            List<EquipmentLeasingClassifyBean.DataBean> data = equipmentReuseClassifyBean.getData();
            // replaceData swaps the adapter list and redraws, which also changes the scroll range
            // the indicator reads.
            group_manufactur_horizontalAdapter.replaceData(data);
        }

    }
}
