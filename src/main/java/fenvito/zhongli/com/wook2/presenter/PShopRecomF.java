/*
 * Presenter bound to Shop_RecomFragment through XPresent; it adds no requests.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.shop_fragment.Shop_RecomFragment;

public class PShopRecomF extends XPresent<Shop_RecomFragment> {
}
