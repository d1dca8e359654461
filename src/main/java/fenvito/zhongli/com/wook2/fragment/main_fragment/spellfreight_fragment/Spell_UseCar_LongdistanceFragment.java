package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import fenvito.zhongli.com.wook2.presenter.PAccount_LabelA;

/**
 * 拼货
 */
public class Spell_UseCar_LongdistanceFragment extends XFragment<PAccount_LabelA> {

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * No presenter is created, so nothing in this fragment may rely on getP() returning one.
     */
    @Override
    public PAccount_LabelA newP() {
        return null;
    }
}
