/*
 * Links MyDemandCallBidsFragment's pager and tab bar fields to views found by id under the given
 * root, and sets them back to null on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;

import fenvito.zhongli.com.wook2.R;

public class MyDemandCallBidsFragment_ViewBinding implements Unbinder {
  private MyDemandCallBidsFragment target;

  public MyDemandCallBidsFragment_ViewBinding(MyDemandCallBidsFragment target, View source) {
    this.target = target;

    target.biddingMyDemandCallBidsVp = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_callBids_vp, "field 'biddingMyDemandCallBidsVp'", NoScrollViewPager.class);
    target.biddingMyDemandCallBidsTab = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_callBids_tab, "field 'biddingMyDemandCallBidsTab'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MyDemandCallBidsFragment target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not use its pager or tab bar.
    target.biddingMyDemandCallBidsVp = null;
    target.biddingMyDemandCallBidsTab = null;
  }
}
