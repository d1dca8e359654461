/*
 * Presenter bound to the group deal details activity; it adds no requests and only holds its view
 * link.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_MyDeal_GroupDetailsActivity;

public class PGroup_MyDeal_GroupDetailsA extends XPresent<Group_MyDeal_GroupDetailsActivity> {

    public PGroup_MyDeal_GroupDetailsA() {
    }
}
