/*
 * Supplies the XFragment base with a new PShopRecomF presenter and the fragment_shop__recom
 * layout; because initData is empty, the screen shows only what that layout declares.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.shop_fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PShopRecomF;

/**
 * 商城首页  推荐
 */
public class Shop_RecomFragment extends XFragment<PShopRecomF> {

    @Override
    public PShopRecomF newP() {
        return new PShopRecomF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop__recom;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
