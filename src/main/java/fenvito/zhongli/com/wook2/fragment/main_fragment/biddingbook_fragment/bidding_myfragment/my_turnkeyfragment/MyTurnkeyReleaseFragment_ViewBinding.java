/*
 * Binds the fragment's three view fields to the views with the matching ids inside source, and
 * unbind sets those fields back to null. The binding keeps the fragment only until unbind, and a
 * second unbind throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyReleaseFragment_ViewBinding implements Unbinder {
  private MyTurnkeyReleaseFragment target;

  @UiThread
  public MyTurnkeyReleaseFragment_ViewBinding(MyTurnkeyReleaseFragment target, View source) {
    this.target = target;

    // The string names the field, for the error raised when no matching view exists.
    target.biddingMyTurnkeyReleaseRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkeyRelease_rlv, "field 'biddingMyTurnkeyReleaseRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTurnkeyReleaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so any later unbind fails the check above.
    this.target = null;

    target.biddingMyTurnkeyReleaseRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
