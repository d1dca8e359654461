/*
 * Connects the annotated fields of Bidding_MyAllDialogDetailsActivity to views in its layout and
 * routes back and cooperation clicks to its onViewClicked. The constructor looks each view up by
 * id under a root view, assigns the fields and attaches listeners. unbind reverses this: it clears
 * the fields and detaches both listeners so the views and the activity stop referring to each
 * other.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Bidding_MyAllDialogDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private Bidding_MyAllDialogDetailsActivity target;

  /**
   * Kept only so unbind can detach the back listener; the cooperation view is kept below for the
   * same reason.
   */
  private View viewBack;

  private View viewMyAllDialogDetailsCooperation;

  public Bidding_MyAllDialogDetailsActivity_ViewBinding(Bidding_MyAllDialogDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public Bidding_MyAllDialogDetailsActivity_ViewBinding(final Bidding_MyAllDialogDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is missing, and
    // castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a rapid repeat click until the first one has been handled, so
    // the same screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name, price and time are display-only, so they are looked up and typed in one call with no
    // listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.myAllDialogDetailsName = Utils.findRequiredViewAsType(source, R.id.myAllDialogDetails_name, "field 'myAllDialogDetailsName'", TextView.class);
    target.myAllDialogDetailsPrice = Utils.findRequiredViewAsType(source, R.id.myAllDialogDetails_price, "field 'myAllDialogDetailsPrice'", TextView.class);
    target.myAllDialogDetailsTime = Utils.findRequiredViewAsType(source, R.id.myAllDialogDetails_time, "field 'myAllDialogDetailsTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myAllDialogDetails_cooperation, "field 'myAllDialogDetailsCooperation' and method 'onViewClicked'");
    target.myAllDialogDetailsCooperation = Utils.castView(view, R.id.myAllDialogDetails_cooperation, "field 'myAllDialogDetailsCooperation'", TextView.class);
    viewMyAllDialogDetailsCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Bidding_MyAllDialogDetailsActivity target = this.target;
    // Calling unbind a second time is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.myAllDialogDetailsName = null;
    target.myAllDialogDetailsPrice = null;
    target.myAllDialogDetailsTime = null;
    target.myAllDialogDetailsCooperation = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMyAllDialogDetailsCooperation.setOnClickListener(null);
    viewMyAllDialogDetailsCooperation = null;
  }
}
