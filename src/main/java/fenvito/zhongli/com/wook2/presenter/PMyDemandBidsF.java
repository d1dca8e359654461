/*
 * Presenter bound to the demand bids fragment; it adds no requests and only holds its view link.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandBidsFragment;

public class PMyDemandBidsF extends XPresent<MyDemandBidsFragment> {

    public PMyDemandBidsF(){

    }
}
