/*
 * Connects BidListDetailsActivity's annotated fields to the views in its layout and sends clicks
 * on back, refuse and cooperation to its onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and installs the click listeners. unbind undoes all of this once,
 * clearing the fields and removing the listeners.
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

public class BidListDetailsActivity_ViewBinding implements Unbinder {
  private BidListDetailsActivity target;

  private View viewBack;

  private View viewBidListDetailsRefuse;

  private View viewBidListDetailsCooperation;

  public BidListDetailsActivity_ViewBinding(BidListDetailsActivity target) {
    // With no explicit root, the activity's window decor view is used, so every id is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BidListDetailsActivity_ViewBinding(final BidListDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The text names the field and method so that
    // error says which binding failed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The view is kept so unbind can remove its listener later, because the field itself is
    // cleared first.
    viewBack = view;
    // DebouncingOnClickListener passes on only the first click until the next frame, so a quick
    // double tap cannot send two cooperation or refuse requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lineVisible = Utils.findRequiredViewAsType(source, R.id.line_visible, "field 'lineVisible'", LinearLayout.class);
    target.bidListDetailsName = Utils.findRequiredViewAsType(source, R.id.bidListDetails_name, "field 'bidListDetailsName'", TextView.class);
    target.bidListDetailsTheme = Utils.findRequiredViewAsType(source, R.id.bidListDetails_theme, "field 'bidListDetailsTheme'", TextView.class);
    target.bidListDetailsPhone = Utils.findRequiredViewAsType(source, R.id.bidListDetails_phone, "field 'bidListDetailsPhone'", TextView.class);
    target.bidListDetailsPrice = Utils.findRequiredViewAsType(source, R.id.bidListDetails_price, "field 'bidListDetailsPrice'", TextView.class);
    target.bidListDetailsDescribe = Utils.findRequiredViewAsType(source, R.id.bidListDetails_describe, "field 'bidListDetailsDescribe'", TextView.class);
    target.recBidListDetails = Utils.findRequiredViewAsType(source, R.id.rec_bidListDetails, "field 'recBidListDetails'", RecyclerView.class);
    target.bidListDetailsState = Utils.findRequiredViewAsType(source, R.id.bidListDetails_state, "field 'bidListDetailsState'", TextView.class);
    target.lineCooperation = Utils.findRequiredViewAsType(source, R.id.line_cooperation, "field 'lineCooperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bidListDetails_refuse, "field 'bidListDetailsRefuse' and method 'onViewClicked'");
    target.bidListDetailsRefuse = Utils.castView(view, R.id.bidListDetails_refuse, "field 'bidListDetailsRefuse'", TextView.class);
    viewBidListDetailsRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidListDetails_cooperation, "field 'bidListDetailsCooperation' and method 'onViewClicked'");
    target.bidListDetailsCooperation = Utils.castView(view, R.id.bidListDetails_cooperation, "field 'bidListDetailsCooperation'", TextView.class);
    viewBidListDetailsCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidListDetailsActivity target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity holds no views after unbind. Code that touches them
    // later, such as a late presenter callback, would meet null.
    target.back = null;
    target.title = null;
    target.lineVisible = null;
    target.bidListDetailsName = null;
    target.bidListDetailsTheme = null;
    target.bidListDetailsPhone = null;
    target.bidListDetailsPrice = null;
    target.bidListDetailsDescribe = null;
    target.recBidListDetails = null;
    target.bidListDetailsState = null;
    target.lineCooperation = null;
    target.bidListDetailsRefuse = null;
    target.bidListDetailsCooperation = null;

    // Listeners are removed through the saved views, because the target's fields were nulled
    // above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBidListDetailsRefuse.setOnClickListener(null);
    viewBidListDetailsRefuse = null;
    viewBidListDetailsCooperation.setOnClickListener(null);
    viewBidListDetailsCooperation = null;
  }
}
