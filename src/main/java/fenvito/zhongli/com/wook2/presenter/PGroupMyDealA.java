package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_MyDealActivity;

/**
 * 拼团_我的交易、功能实现层
 */

public class PGroupMyDealA extends XPresent<Group_MyDealActivity> {
}
