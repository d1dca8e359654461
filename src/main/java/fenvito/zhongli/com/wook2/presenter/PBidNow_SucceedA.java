/*
 * Presenter bound to BidNow_SucceedActivity; it adds nothing beyond what XPresent provides.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidNow_SucceedActivity;

public class PBidNow_SucceedA extends XPresent<BidNow_SucceedActivity> {
}
