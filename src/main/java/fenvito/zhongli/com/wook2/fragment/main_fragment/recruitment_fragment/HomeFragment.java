/*
 * Shows the user's profile summary above three tabbed pages: a first page chosen by the stored
 * user type, then interview invitations, then collections. initData builds the pages once the
 * views are bound. onResume asks the presenter for the profile, and selectUserInfoResult fills the
 * four text views from its answer. Tapping the profile row opens the edit screen.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.ResumeUserInfoActivity;
import fenvito.zhongli.com.wook2.bean.UserInfoBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.recruitment_myrecruitment_fragment.HomeRecruitFragment;
import fenvito.zhongli.com.wook2.presenter.HomeUserInfoPresenter;

/**
 * 招聘模块_我的：上方为用户信息（点击修改），下方为我的简历/我的招聘、面试邀约、收藏三个分页。
 * userType 为 "0"（求职者）时第一页是我的简历，否则是我的招聘。
 */
public class HomeFragment extends XFragment<HomeUserInfoPresenter> {

    @BindView(R.id.userRl)
    LinearLayout userRl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ageTv)
    TextView ageTv;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.home_tab)
    TabLayout homeTab;
    @BindView(R.id.home_vp)
    ViewPager homeVp;

    /**
     * Pages in tab order. The titles array in initData must match this list index by index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        String[] titles;
        // Cleared first, so running initData again does not append a second set of pages.
        fragments.clear();
        // Only the exact stored value "0" selects the resume page. A missing userType reads as
        // empty and gets the recruitment page. In both cases three titles go with the three pages.
        if (SharedPref.getInstance().getString("userType", "").equals("0")) {
            fragments.add(new HomeResumeFragment());
            titles = new String[]{"我的简历", "面试邀约", "收藏"};
        } else {
            fragments.add(new HomeRecruitFragment());
            titles = new String[]{"我的招聘", "面试邀约", "收藏"};
        }
        fragments.add(new HomeInterviewFragment());
        fragments.add(new HomeCollectFragment());
        homeVp.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, titles));
        homeTab.setupWithViewPager(homeVp);
        // With a limit of three, all pages stay alive off screen, so switching tabs does not
        // rebuild them.
        homeVp.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从修改信息页回来时刷新
        getP().HomeUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recruitment_home;
    }

    @Override
    public HomeUserInfoPresenter newP() {
        return new HomeUserInfoPresenter();
    }

    @OnClick({R.id.userRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userRl:
                Router.newIntent(context).to(ResumeUserInfoActivity.class).launch();
                break;
        }
    }

    public void selectUserInfoResult(UserInfoBean bean) {
        // On a failed answer or missing data, the text views keep what they showed before.
        if (bean.isSuccess() && bean.getData() != null) {
            name.setText(bean.getData().getName());
            ageTv.setText(bean.getData().getAge());
            sexTv.setText(bean.getData().getGender());
            phoneTv.setText(bean.getData().getIphone());
        }
    }
}
