/*
 * Shows one tab per group label returned for the stored user id, each tab backed by its own
 * fragment in a ViewPager. initData starts the label request, and the presenter passes the result
 * to getGroupLabelDatas, which builds the fragments, attaches the pager adapter and links the tab
 * bar to the pager. Back closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.Group_GroupsAdapter;
import fenvito.zhongli.com.wook2.bean.GroupLabelBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.Group_Groups_ReuseFragment;
import fenvito.zhongli.com.wook2.presenter.PGroupGroupsA;

public class Group_GroupsActivity extends XActivity<PGroupGroupsA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_groups_tab)
    TabLayout groupGroupsTab;
    @BindView(R.id.group_groups_vp)
    ViewPager groupGroupsVp;
    private List<String> strings = new ArrayList<>();
    private Group_GroupsAdapter group_groupsAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the stored user id, falling back to an empty default when none is saved.
        useId = SharedPref.getInstance().getString("useId", "");
        // Pager and tabs stay empty until the presenter answers through getGroupLabelDatas.
        getP().getGroupLabelData("1", useId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_groups;
    }

    @Override
    public PGroupGroupsA newP() {
        return new PGroupGroupsA();
    }


    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.title:
                break;
        }
    }

    /**
     * Fragment i is built from label i, so the fragment list and the label list reach the adapter
     * aligned by index.
     */
    public void getGroupLabelDatas(GroupLabelBean groupLabelBean) {
        List<GroupLabelBean.DataBean> data = groupLabelBean.getData();
        for (int i = 0; i < data.size(); i++) {
            fragments.add(Group_Groups_ReuseFragment.newInstance(data.get(i).getUid()));
        }
        group_groupsAdapter = new Group_GroupsAdapter(getSupportFragmentManager(), data, fragments);
        groupGroupsVp.setAdapter(group_groupsAdapter);
        // Linking after the adapter is set lets the tab bar take its tabs from the adapter's
        // pages.
        groupGroupsTab.setupWithViewPager(groupGroupsVp);
        // A limit equal to the page count keeps every tab's fragment alive instead of recreating
        // them on swipes.
        groupGroupsVp.setOffscreenPageLimit(data.size());
    }
}
