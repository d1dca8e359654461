package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.CustomerServiceActivity;

/**
 * 客服、功能实现层
 */

public class PCustomerServiceA extends XPresent<CustomerServiceActivity> {
}
