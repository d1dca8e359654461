/*
 * Presenter bound to GroupMoreReuseFragment that adds no requests and offers only what XPresent
 * itself provides.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.GroupMoreReuseFragment;

public class PGroupMoreReuseF extends XPresent<GroupMoreReuseFragment> {
}
