/*
 * Sets up a screen with three tabs over a swipeable ViewPager, where each page is its own
 * fragment. initData fills the title list and the fragment list in the same order and passes both
 * to MyCollectAdapter. It then links the TabLayout to the pager so tab selection and paging follow
 * each other. The back button is sent to Router.pop.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.MyCollectAdapter;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.TaskAlreadyGetFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.TaskMySendFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.TaskRemindFragment;
import fenvito.zhongli.com.wook2.presenter.commission.PMyTaskA;

public class MyTaskActivity extends XActivity<PMyTaskA> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab_my_task)
    TabLayout tabMyTask;
    @BindView(R.id.vp_my_task)
    ViewPager vpMyTask;

    private MyCollectAdapter myCollectAdapter;
    /**
     * Tab titles. Index i must match the fragment at index i in fragments, because both lists go
     * to the adapter together.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public PMyTaskA newP() {
        return new PMyTaskA();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets dark status-bar text and turns keyboard handling off. The view with id getViewId()
        // is used as the status-bar view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("我的");
        strings.add("已领取");
        strings.add("我发的");
        strings.add("任务提醒");

        fragments.add(new TaskAlreadyGetFragment());
        fragments.add(new TaskMySendFragment());
        fragments.add(new TaskRemindFragment());

        myCollectAdapter = new MyCollectAdapter(getSupportFragmentManager(), strings, fragments);
        vpMyTask.setAdapter(myCollectAdapter);
        // This runs after setAdapter so the tabs are built from the adapter already in place.
        tabMyTask.setupWithViewPager(vpMyTask);
        // With three titles the limit is 3, which is more than the neighbours any page has. All
        // three fragments therefore stay alive instead of being torn down when off screen.
        vpMyTask.setOffscreenPageLimit(strings.size());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            Router.pop(this);
        }
    }
}
