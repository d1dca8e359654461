/*
 * Binds the three layout views that MyTurnkeyCancelFragment declares with BindView, and clears
 * them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails if the
 * id is missing or the view is of another type.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyCancelFragment_ViewBinding implements Unbinder {
  private MyTurnkeyCancelFragment target;

  public MyTurnkeyCancelFragment_ViewBinding(MyTurnkeyCancelFragment target, View source) {
    this.target = target;

    target.biddingMyTurnkeyCancelRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkeyCancel_rlv, "field 'biddingMyTurnkeyCancelRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTurnkeyCancelFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingMyTurnkeyCancelRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
