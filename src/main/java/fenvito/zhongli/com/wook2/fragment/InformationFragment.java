/*
 * A two-page tabbed screen. initData reads the stored user id, fills the title list, attaches two
 * child fragments to the ViewPager, and builds a navigator with one title view per title plus a
 * custom line indicator. It then binds the indicator to the pager so swipes and title taps stay in
 * sync. A non-null value passed to setType before initData opens the second page. The edit button
 * shows a login dialog when no user id was read and otherwise opens the share screen.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_ShareActivity;
import fenvito.zhongli.com.wook2.adapter.InformationFragmentAdapter;
import fenvito.zhongli.com.wook2.fragment.information_fragment.Latest_FrontFragment;
import fenvito.zhongli.com.wook2.fragment.information_fragment.Successful_CaseFragment;
import fenvito.zhongli.com.wook2.presenter.PInformationF;
import fenvito.zhongli.com.wook2.utils.CustomIndicator;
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

public class InformationFragment extends XFragment<PInformationF> {


    @BindView(R.id.tabStrip)
    MagicIndicator indicator;
    @BindView(R.id.inforF_vp)
    ViewPager inforFVp;
    @BindView(R.id.edit)
    ImageView edit;
    /**
     * Tab titles. The list size drives both the navigator's page count and each title's width.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Only whether this is null matters. It is set through setType.
     */
    private String main;
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once here, so a login that happens later is not seen by onViewClicked until
        // initData runs again. A missing value becomes an empty string.
        useId = SharedPref.getInstance().getString("useId", "");
        // Clearing first keeps a repeated initData from duplicating the titles.
        this.strings.clear();
        this.strings.add("最新前线");
        this.strings.add("案例");
        // Fragment order must match the title order: index 0 is the first title's page and index 1
        // the second's.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Latest_FrontFragment());
        fragments.add(new Successful_CaseFragment());
        InformationFragmentAdapter informationFragmentAdapter = new InformationFragmentAdapter(getChildFragmentManager(), fragments);
        inforFVp.setAdapter(informationFragmentAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The null guard gives zero pages rather than throwing.
                return strings == null ? 0 : strings.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strings.get(index));
                // Each title gets an equal share of the screen width. For example, a 1080 px
                // screen with two titles gives 540 px each.
                simplePagerTitleView.setWidth(UIUtil.getScreenWidth(context) / strings.size());
                simplePagerTitleView.setNormalColor(Color.parseColor("#AFAFAF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#4C4C4C"));
                simplePagerTitleView.setTextSize(2, 15);
                // Tapping a title moves the pager to that title's index, and the binding below
                // then updates the indicator.
                simplePagerTitleView.setOnClickListener(v -> inforFVp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomIndicator indicator = new CustomIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so it follows swipes.
        ViewPagerHelper.bind(indicator, inforFVp);
        // With only two pages, a limit of 2 keeps both fragments alive instead of recreating them
        // on each swipe.
        inforFVp.setOffscreenPageLimit(2);
        // Only takes effect if setType ran before initData. The indicator is moved directly as
        // well as the pager, so both start on the second tab.
        if (main != null) {
            indicator.onPageSelected(1);
            inforFVp.setCurrentItem(1);
        }

    }

    @Override
    public PInformationF newP() {
        return new PInformationF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    @OnClick(R.id.edit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.edit) {
            // Tests the id captured in initData, not the current stored value.
            if (RxDataTool.isNullString(useId)) {
                Utils.initGoLoginDialog(context);
                return;
            }
            Router.newIntent(getActivity()).to(Share_ShareActivity.class).launch();
        }
    }


    /**
     * Any non-null value selects the second tab, but only when called before initData.
     */
    public void setType(String main) {
        this.main = main;
    }


}
