/*
 * Hosts four tab fragments in main_container and switches among them by hiding and showing, with
 * current holding the shown index. The bottom bar has five positions: position 2 opens the publish
 * screen, or a login prompt, instead of a tab, so positions 3 and 4 map to fragments 2 and 3, and
 * selectTab maps the other way when it broadcasts the highlight. initData also asks the presenter
 * for a version check and, when logged in, for the user type; the presenter's callbacks store
 * results in SharedPref or show an update dialog.
 */
package fenvito.zhongli.com.wook2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_ShareActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.VersionBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.fragment.InformationFragment;
import fenvito.zhongli.com.wook2.fragment.MainFragment;
import fenvito.zhongli.com.wook2.fragment.MyFragment;
import fenvito.zhongli.com.wook2.fragment.SocialFragment;
import fenvito.zhongli.com.wook2.presenter.PMainA;
import fenvito.zhongli.com.wook2.utils.BottomNavigationBar;
import fenvito.zhongli.com.wook2.utils.OneButtonDialog;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 主页：首页、资讯、社交、我的四个标签，底部导航中间为发布
 */
public class MainActivity extends XActivity<PMainA> {

    @BindView(R.id.navigation_bar)
    BottomNavigationBar navigationBar;

    /**
     * 0 首页，1 资讯，2 社交，3 我的
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at -1 so the first showFragment call never matches it and always commits.
     */
    private int current = -1;
    /**
     * Read once in initData; the publish check and the user-type request use this cached value.
     */
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        // After recreation the FragmentManager may already hold fragments tagged "tab0" to "tab3";
        // reusing them avoids adding a second copy of a tab.
        fragments.add(restoredTab(0, new MainFragment()));
        fragments.add(restoredTab(1, new InformationFragment()));
        fragments.add(restoredTab(2, new SocialFragment()));
        fragments.add(restoredTab(3, new MyFragment()));
        navigationBar.setOnNavigationBarClickListener(new BottomNavigationBar.OnNavigationBarClickListener() {
            @Override
            public void onNavigationBarClick(int position) {
                // Bar position to fragment: 0 and 1 unchanged, 2 is publish, 3 and 4 shift down by
                // one; e.g. tapping 4 shows fragment 3.
                switch (position) {
                    case 0:
                    case 1:
                        showFragment(position);
                        break;
                    //发布
                    case 2:
                        if (RxDataTool.isNullString(useId)) {
                            Utils.initGoLoginDialog(context);
                            return;
                        }
                        Router.newIntent(context).to(Share_ShareActivity.class).launch();
                        break;
                    case 3:
                    case 4:
                        showFragment(position - 1);
                        break;
                }
            }
        });
        // Callers pass a fragment index under "index"; a missing extra gives 0, and out-of-range
        // values are reset to 0 in selectTab.
        selectTab(getIntent().getIntExtra("index", 0));
        getP().updateVersion(versionName());
        if (!RxDataTool.isNullString(useId)) {
            getP().getIsRealname(useId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras; without an "index" extra the
        // current tab is kept, though the highlight broadcast is still sent.
        setIntent(intent);
        selectTab(intent.getIntExtra("index", current));
    }

    /**
     * 切换到第index个标签，并通知底部导航栏高亮对应的按钮（导航栏第2位是发布）
     */
    private void selectTab(int index) {
        if (index < 0 || index >= fragments.size()) {
            index = 0;
        }
        showFragment(index);
        Intent intent = new Intent("com.wumeixiu.main");
        // Fragment index to bar position skips the publish slot: 0→0, 1→1, 2→3, 3→4.
        intent.putExtra("position", index < 2 ? index : index + 1);
        sendBroadcast(intent);
    }

    private Fragment restoredTab(int index, Fragment fresh) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + index);
        return restored != null ? restored : fresh;
    }

    private void showFragment(int index) {
        // Re-showing the current tab builds no transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(index);
        // Fragments are added lazily on first show, under the tag restoredTab looks for.
        if (!fragment.isAdded()) {
            transaction.add(R.id.main_container, fragment, "tab" + index);
        }
        for (Fragment other : fragments) {
            if (other != fragment && other.isAdded()) {
                transaction.hide(other);
            }
        }
        transaction.show(fragment);
        // Runs synchronously so the fragment is added before the method returns, which
        // showInformation needs when it reads the fragment's view right after; allowing state loss
        // keeps it from throwing when called after state was saved.
        transaction.commitNowAllowingStateLoss();
        current = index;
    }

    /**
     * 从首页进入资讯标签；caseTab 为 true 时资讯页打开到案例
     */
    public void showInformation(boolean caseTab) {
        // setType must run before selectTab so it applies when the page is shown for the first
        // time.
        if (caseTab) {
            ((InformationFragment) fragments.get(1)).setType("main");
        }
        selectTab(1);
        //资讯页已显示过时 setType 不再生效，直接翻到案例页
        if (caseTab) {
            ((ViewPager) fragments.get(1).getView().findViewById(R.id.inforF_vp)).setCurrentItem(1);
        }
    }

    /**
     * 当前显示的标签下标
     */
    public int getCurrentTab() {
        return current;
    }

    /**
     * Falls back to an empty name if the package lookup fails; the result is sent to
     * updateVersion.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public PMainA newP() {
        return new PMainA();
    }

    //个人信息存储
    public void getMyNIckNameDatas(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            SharedPref.getInstance().putString("useName", myNIckNameBean.getData());
        }
    }

    //是否实名认证：记下用户类型，供各页面判断
    public void getIsRealname(IsLoginLabelBean isLoginLabelBean) {
        if (isLoginLabelBean.isSuccess() && isLoginLabelBean.getData() != null) {
            // Nothing is written when the call fails or data is null, so an earlier stored value
            // stays.
            SharedPref.getInstance().putString("userType", isLoginLabelBean.getData().getUserType());
        }
    }

    //版本更新：有新版本时 data 为新版本（version、url、content），确认后打开下载地址
    public void getVersionResult(final VersionBean versionBean) {
        if (versionBean.isSuccess() && versionBean.getData() != null) {
            final OneButtonDialog dialog = new OneButtonDialog(context);
            dialog.getText().setText(versionBean.getMsg() + "\n" + versionBean.getData().getContent());
            dialog.getAffirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionBean.getData().getUrl())));
                }
            });
            dialog.show();
        }
    }
}
