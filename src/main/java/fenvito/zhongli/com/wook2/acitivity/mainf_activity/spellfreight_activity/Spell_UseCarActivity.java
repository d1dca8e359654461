/*
 * Entry screen for booking a car. Two pages, goods pooling (long-distance order) and driver
 * sign-up, sit in a ViewPager linked to a tab strip. A top-right text opens the user's order list
 * in Spell_MyAllActivity, and the back arrow closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.Spell_UseCar_DriverjoinFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.Spell_UseCar_LongdistanceFragment;
import fenvito.zhongli.com.wook2.presenter.PSpellUseCarA;

/**
 * 拼车运费_用车：拼货（长途下单）、抢单专车司机入驻两个分页，右上角进入我的订单
 */
public class Spell_UseCarActivity extends XActivity<PSpellUseCarA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.usecar_my)
    TextView usecarMy;
    @BindView(R.id.usecar_tab)
    TabLayout usecarTab;
    @BindView(R.id.usecar_vp)
    ViewPager usecarVp;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles pair with the fragments by index: "拼货" is the long-distance page and "司机入驻" is the
     * driver sign-up page.
     */
    private String[] titles = {"拼货", "司机入驻"};

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("用车");
        fragments.add(new Spell_UseCar_LongdistanceFragment());
        fragments.add(new Spell_UseCar_DriverjoinFragment());
        usecarVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // No offscreen limit is set here; with only two pages, the ViewPager's default of one
        // neighbour on each side already keeps both alive.
        usecarTab.setupWithViewPager(usecarVp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_usecar;
    }

    @Override
    public PSpellUseCarA newP() {
        return new PSpellUseCarA();
    }

    @OnClick({R.id.back, R.id.usecar_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.usecar_my:
                //我的订单
                Router.newIntent(context).to(Spell_MyAllActivity.class).launch();
                break;
        }
    }
}
