/*
 * Binds BidListActivity's back image, title text, bid RecyclerView and empty-state LinearLayout
 * into its fields, and routes debounced back taps to onViewClicked. unbind nulls the four fields,
 * detaches the back listener, and throws if repeated.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class BidListActivity_ViewBinding implements Unbinder {
  private BidListActivity target;

  /**
   * Kept so unbind can clear the back listener once target.back has been nulled.
   */
  private View backView;

  /**
   * Searches the activity window's decor view, so the content view must be set first.
   */
  public BidListActivity_ViewBinding(BidListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidListActivity_ViewBinding(final BidListActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming this field and method, if the layout has no back view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recBidListMore = Utils.findRequiredViewAsType(source, R.id.rec_bid_list_more, "field 'recBidListMore'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BidListActivity target = this.target;
    // target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recBidListMore = null;
    target.emptyRl = null;

    // Removing the listener stops the anonymous listener from keeping the activity reachable from
    // the back view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
