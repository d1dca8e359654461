package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_MyAllDialogDetailsCooperationActivity;

/**
 * 竞价大厅_我的_随厂装界面_议事_详情_合作意向、功能实现层
 */

public class PBidding_MyAllDialogDetailsCooperationA extends XPresent<Bidding_MyAllDialogDetailsCooperationActivity> {
}
