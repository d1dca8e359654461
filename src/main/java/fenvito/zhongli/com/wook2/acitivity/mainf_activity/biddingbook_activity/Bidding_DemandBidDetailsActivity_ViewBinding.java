/*
 * Copies the views of Bidding_DemandBidDetailsActivity from a source view tree into the activity's
 * fields, and routes clicks on the back view to the activity's onViewClicked. unbind undoes both:
 * it nulls those fields and detaches the listener. Each lookup uses Utils.findRequiredViewAsType
 * or findRequiredView, so a missing id or a view of the wrong type fails at construction and the
 * quoted field or method name appears in the error. unbind may run only once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Bidding_DemandBidDetailsActivity_ViewBinding implements Unbinder {
  private Bidding_DemandBidDetailsActivity target;

  /**
   * Held only so that unbind can remove the click listener from the back view again.
   */
  private View view7f0900f5;

  public Bidding_DemandBidDetailsActivity_ViewBinding(Bidding_DemandBidDetailsActivity target) {
    // The decor view is the root of the activity's whole window, so every id in the layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public Bidding_DemandBidDetailsActivity_ViewBinding(final Bidding_DemandBidDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.biddingDetailsBidTheme = Utils.findRequiredViewAsType(source, R.id.biddingDetailsBid_theme, "field 'biddingDetailsBidTheme'", TextView.class);
    target.biddingDetailsBidPrice = Utils.findRequiredViewAsType(source, R.id.biddingDetailsBid_price, "field 'biddingDetailsBidPrice'", TextView.class);
    target.biddingDetailsBidPhone = Utils.findRequiredViewAsType(source, R.id.biddingDetailsBid_phone, "field 'biddingDetailsBidPhone'", TextView.class);
    target.biddingDetailsBidDescribe = Utils.findRequiredViewAsType(source, R.id.biddingDetailsBid_describe, "field 'biddingDetailsBidDescribe'", TextView.class);
    target.recBiddingDetailsBid = Utils.findRequiredViewAsType(source, R.id.rec_biddingDetailsBid, "field 'recBiddingDetailsBid'", RecyclerView.class);
    target.lineVisible = Utils.findRequiredViewAsType(source, R.id.line_visible, "field 'lineVisible'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900f5 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Bidding_DemandBidDetailsActivity target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingDetailsBidTheme = null;
    target.biddingDetailsBidPrice = null;
    target.biddingDetailsBidPhone = null;
    target.biddingDetailsBidDescribe = null;
    target.recBiddingDetailsBid = null;
    target.lineVisible = null;

    // Clearing the listener drops the anonymous class's reference to the activity, so the back
    // view no longer keeps it reachable.
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
