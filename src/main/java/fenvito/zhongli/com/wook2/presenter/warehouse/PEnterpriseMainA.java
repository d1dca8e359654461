package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.EnterpriseMainActivity;

/** 企业端  首页主页面P
 */
public class PEnterpriseMainA extends XPresent<EnterpriseMainActivity> {
}
