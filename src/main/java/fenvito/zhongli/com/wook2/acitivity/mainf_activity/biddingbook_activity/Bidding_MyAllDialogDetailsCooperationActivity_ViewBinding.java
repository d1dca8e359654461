/*
 * Connects the back, title, name and price fields of Bidding_MyAllDialogDetailsCooperationActivity
 * to views in its layout and routes back clicks to its onViewClicked. unbind clears the four
 * fields and detaches the one listener.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Bidding_MyAllDialogDetailsCooperationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so a repeated unbind can be caught.
   */
  private Bidding_MyAllDialogDetailsCooperationActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View viewBack;

  public Bidding_MyAllDialogDetailsCooperationActivity_ViewBinding(Bidding_MyAllDialogDetailsCooperationActivity target) {
    // Searches under the window's decor view, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public Bidding_MyAllDialogDetailsCooperationActivity_ViewBinding(final Bidding_MyAllDialogDetailsCooperationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout has no back view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, name and price only display text, so they get no click listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.myAllCooperationName = Utils.findRequiredViewAsType(source, R.id.myAllCooperation_name, "field 'myAllCooperationName'", TextView.class);
    target.myAllCooperationPrice = Utils.findRequiredViewAsType(source, R.id.myAllCooperation_price, "field 'myAllCooperationPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    Bidding_MyAllDialogDetailsCooperationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.myAllCooperationName = null;
    target.myAllCooperationPrice = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
