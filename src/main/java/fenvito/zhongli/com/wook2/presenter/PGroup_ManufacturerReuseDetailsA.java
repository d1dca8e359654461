/*
 * Presenter bound to the manufacturer reuse details activity; it adds no requests and only holds
 * the view link that XPresent provides.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_ManufacturerReuseDetailsActivity;

public class PGroup_ManufacturerReuseDetailsA extends XPresent<Group_ManufacturerReuseDetailsActivity> {

    public PGroup_ManufacturerReuseDetailsA() {
    }

}
