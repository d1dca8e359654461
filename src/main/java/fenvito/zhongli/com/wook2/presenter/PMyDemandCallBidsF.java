/*
 * Presenter bound to the call-for-bids fragment of the user's demands; it adds no requests and
 * only holds its view link.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandCallBidsFragment;

public class PMyDemandCallBidsF extends XPresent<MyDemandCallBidsFragment> {

    public PMyDemandCallBidsF() {

    }
}
