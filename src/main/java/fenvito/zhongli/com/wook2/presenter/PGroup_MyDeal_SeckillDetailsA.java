/*
 * Presenter bound to the seckill deal details activity; it adds no requests and only holds its
 * view link.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_MyDeal_SeckillDetailsActivity;

public class PGroup_MyDeal_SeckillDetailsA extends XPresent<Group_MyDeal_SeckillDetailsActivity> {

    public PGroup_MyDeal_SeckillDetailsA() {
    }
}
