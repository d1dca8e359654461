/*
 * Finds the fragment's list view by id under the given root view and stores it in the fragment's
 * field; unbind clears that field and drops the held fragment.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class MyDemandCommunicateFragment_ViewBinding implements Unbinder {
  private MyDemandCommunicateFragment target;

  public MyDemandCommunicateFragment_ViewBinding(MyDemandCommunicateFragment target,
      View source) {
    this.target = target;

    target.biddingMyDemandCommunicateRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandCommunicate_rlv, "field 'biddingMyDemandCommunicateRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDemandCommunicateFragment target = this.target;
    // A second unbind throws here rather than doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingMyDemandCommunicateRlv = null;
  }
}
