/*
 * Presenter bound to the manufacturer product details activity; it adds no requests and only holds
 * the view link that XPresent provides.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_ManufacturerProductDetailsActivity;

public class PGroup_ManufacturerProductDetailsA extends XPresent<Group_ManufacturerProductDetailsActivity> {

    public PGroup_ManufacturerProductDetailsA() {

    }
}
