package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_MyActivity;

/**
 * 竞价大厅_我的_总界面_发包V层、功能实现层
 */

public class PBiddingMyA extends XPresent<Bidding_MyActivity> {
}
