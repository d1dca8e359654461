/*
 * Shows the resale layout as a static page: initData is empty, so no views are bound to data and
 * no request is made from here.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PGroupMoreReuseF;

/**
 * 更多  转售页。PGroupMoreReuseF 不发请求，页面只显示布局。
 */
public class GroupMoreReuseFragment extends XFragment<PGroupMoreReuseF> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_more_reuse;
    }

    @Override
    public PGroupMoreReuseF newP() {
        return new PGroupMoreReuseF();
    }

    /**
     * Kept empty; the view from getLayoutId is displayed as inflated.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
