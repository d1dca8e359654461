/*
 * Hosts the job seeker's home screen as three fragments in fixed list order, switched by the
 * navigation bar. Tapping tab index N shows fragments[N]. A fragment is added to resume_container
 * the first time it is shown; after that it is only hidden and shown, so it keeps its view and
 * state while another tab is visible.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.ResumeFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.recruitment_myrecruitment_fragment.RecruitMessageFragment;
import fenvito.zhongli.com.wook2.presenter.PRecruitmentForJobA;
import fenvito.zhongli.com.wook2.utils.ResumeNavigationBar;

/**
 * 求职首页：底部三个标签，0 求职列表（ResumeFragment），1 消息，2 我的
 */
public class Recruitment_ForJobActivity extends XActivity<PRecruitmentForJobA> {

    @BindView(R.id.navigation_bar)
    ResumeNavigationBar navigationBar;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible fragment. It is -1 before the first showFragment, so that call has
     * nothing to hide.
     */
    private int current = -1;

    @Override
    public void initData(Bundle savedInstanceState) {
        fragments.add(new ResumeFragment());
        fragments.add(new RecruitMessageFragment());
        fragments.add(new HomeFragment());
        navigationBar.setOnNavigationBarClickListener(new ResumeNavigationBar.OnNavigationBarClickListener() {
            @Override
            public void onNavigationBarClick(int index) {
                showFragment(index);
            }
        });
        // Shows the first tab at startup; without this the container stays empty until the bar is
        // tapped.
        showFragment(0);
    }

    /**
     * Example: the first call with 0 adds and shows the list. Tapping 2 adds the personal page,
     * hides 0 and shows 2. Tapping 0 again only hides 2 and shows 0. Repeating the visible index
     * does nothing, and an index outside 0..2 throws from the list.
     */
    private void showFragment(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(index);
        if (!fragment.isAdded()) {
            transaction.add(R.id.resume_container, fragment);
        }
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        transaction.show(fragment);
        // Runs synchronously, so isAdded is already true on the next tap and no fragment is added
        // twice. Allowing state loss keeps a switch made after the state is saved from throwing.
        transaction.commitNowAllowingStateLoss();
        current = index;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruitment_home;
    }

    @Override
    public PRecruitmentForJobA newP() {
        return new PRecruitmentForJobA();
    }
}
