/*
 * Inflates fragment_spell_usecar_longdistance and binds two tab bars, two pagers and a text view
 * through ButterKnife. Its only behaviour is onViewClicked, which opens
 * Spell_UseCar_Freight_OrderTimeActivity.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_UseCar_Freight_OrderTimeActivity;
import fenvito.zhongli.com.wook2.presenter.PAccount_LabelA;

/**
 * 拼货
 */
public class Spell_UseCar_LongdistanceFragment extends XFragment<PAccount_LabelA> {
    /**
     * These fields are filled by ButterKnife from the layout ids, so each id must exist in
     * fragment_spell_usecar_longdistance.
     */
    @BindView(R.id.usecar_longdistance_tab1)
    TabLayout usecarLongdistanceTab1;
    @BindView(R.id.usecar_longdistance_vp1)
    ViewPager usecarLongdistanceVp1;
    @BindView(R.id.usecar_longdistance_tab2)
    CommonTabLayout usecarLongdistanceTab2;
    @BindView(R.id.usecar_longdistance_vp2)
    NoScrollViewPager usecarLongdistanceVp2;
    @BindView(R.id.usecar_longdistance_tv)
    TextView usecarLongdistanceTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spell_usecar_longdistance;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public PAccount_LabelA newP() {
        return null;
    }

    /* 下单：选择用车时间*/
    public void onViewClicked() {
        // Router builds an Intent from the fragment's context to the order-time activity and
        // starts it, passing no extras.
        Router.newIntent(context).to(Spell_UseCar_Freight_OrderTimeActivity.class).launch();
    }
}
