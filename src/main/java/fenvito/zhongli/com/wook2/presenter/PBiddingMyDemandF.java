package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.Bidding_MyDemandFragment;

/**
 * 竞价大厅_我的_需求F层、功能实现层
 */

public class PBiddingMyDemandF extends XPresent<Bidding_MyDemandFragment> {
}
