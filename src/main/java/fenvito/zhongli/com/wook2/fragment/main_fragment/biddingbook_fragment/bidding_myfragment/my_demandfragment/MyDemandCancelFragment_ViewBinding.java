/*
 * Fills the three view fields of MyDemandCancelFragment from the given root view, looking each one
 * up by id and casting it to the field's type. Because each lookup is required, a missing or
 * wrongly typed view fails at once, and the message names the field. unbind nulls those fields and
 * drops the target.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyDemandCancelFragment_ViewBinding implements Unbinder {
  private MyDemandCancelFragment target;

  public MyDemandCancelFragment_ViewBinding(MyDemandCancelFragment target, View source) {
    this.target = target;

    target.biddingMyDemandCancelRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandCancel_rlv, "field 'biddingMyDemandCancelRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDemandCancelFragment target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingMyDemandCancelRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
