package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment.MyTurnkeyCallBidsFragment;

/**
 * 全案总包_我的招标 P层
 */
public class PMyTurnkeyCallBidsF extends XPresent<MyTurnkeyCallBidsFragment> {
}
