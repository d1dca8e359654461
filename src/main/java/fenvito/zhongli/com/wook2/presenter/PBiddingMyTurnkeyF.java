package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.Bidding_MyTurnkeyFragment;

/**
 * 竞价大厅_我的_交钥匙F层、功能实现层
 */

public class PBiddingMyTurnkeyF  extends XPresent<Bidding_MyTurnkeyFragment> {
}
