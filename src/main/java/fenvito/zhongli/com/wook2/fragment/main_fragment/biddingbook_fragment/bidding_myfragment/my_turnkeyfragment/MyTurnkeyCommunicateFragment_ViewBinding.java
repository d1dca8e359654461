/*
 * Wires the fragment's RecyclerView field to the view with its id in the inflated layout and
 * clears it again on unbind. ButterKnife fails if the id is not in the layout, and unbinding twice
 * throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class MyTurnkeyCommunicateFragment_ViewBinding implements Unbinder {
  private MyTurnkeyCommunicateFragment target;

  public MyTurnkeyCommunicateFragment_ViewBinding(MyTurnkeyCommunicateFragment target, View source) {
    this.target = target;

    target.biddingMyTurnkeyCommunicateRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkeyCommunicate_rlv, "field 'biddingMyTurnkeyCommunicateRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTurnkeyCommunicateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field means any later unbind hits the guard above.
    this.target = null;

    target.biddingMyTurnkeyCommunicateRlv = null;
  }
}
