package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.EnterpriseIssueFragment;

/** 企业端  发布页面P
 */
public class PEnterpriseIssueA extends XPresent<EnterpriseIssueFragment> {
}
