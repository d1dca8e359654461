/*
 * Connects Bidding_DemandActivity's view fields to views found under a root view. Clicks on back,
 * biddingDemandTv1, biddingDemandTv3, biddingDemandTv4, biddingDemandFabu and add all go to the
 * same onViewClicked. The remaining views are bound without listeners: title, the two edit fields,
 * the list, lineDanwei and biddingDemandDanwei, viewNum, and the name and address views. unbind
 * nulls every bound field and then detaches the six listeners, and it may run only once per
 * binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Bidding_DemandActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a second call.
   */
  private Bidding_DemandActivity target;

  /**
   * One saved reference per clickable view, six in all, so unbind can remove listeners after the
   * matching fields are gone.
   */
  private View backView;

  private View tv1View;

  private View tv3View;

  private View tv4View;

  private View fabuView;

  private View addView;

  @UiThread
  public Bidding_DemandActivity_ViewBinding(Bidding_DemandActivity target) {
    // The decor view is used as the search root, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bidding_DemandActivity_ViewBinding(final Bidding_DemandActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: find it or throw, cast it into the field, save
    // it, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast in one call because no listener needs the raw view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.biddingDemandEd1 = Utils.findRequiredViewAsType(source, R.id.bidding_demand_ed1, "field 'biddingDemandEd1'", EditText.class);
    // biddingDemandTv1, Tv3 and Tv4 share onViewClicked with back, and the handler receives the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.bidding_demand_tv1, "field 'biddingDemandTv1' and method 'onViewClicked'");
    target.biddingDemandTv1 = Utils.castView(view, R.id.bidding_demand_tv1, "field 'biddingDemandTv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_demand_tv3, "field 'biddingDemandTv3' and method 'onViewClicked'");
    target.biddingDemandTv3 = Utils.castView(view, R.id.bidding_demand_tv3, "field 'biddingDemandTv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.biddingDemandEd3 = Utils.findRequiredViewAsType(source, R.id.bidding_demand_ed3, "field 'biddingDemandEd3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bidding_demand_tv4, "field 'biddingDemandTv4' and method 'onViewClicked'");
    target.biddingDemandTv4 = Utils.castView(view, R.id.bidding_demand_tv4, "field 'biddingDemandTv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing biddingDemandFabu id throws here, and the views after it are not bound.
    view = Utils.findRequiredView(source, R.id.bidding_demand_fabu, "field 'biddingDemandFabu' and method 'onViewClicked'");
    target.biddingDemandFabu = Utils.castView(view, R.id.bidding_demand_fabu, "field 'biddingDemandFabu'", TextView.class);
    fabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.biddingDemandRlv = Utils.findRequiredViewAsType(source, R.id.bidding_demand_rlv, "field 'biddingDemandRlv'", RecyclerView.class);
    target.lineDanwei = Utils.findRequiredViewAsType(source, R.id.line_danwei, "field 'lineDanwei'", LinearLayout.class);
    target.biddingDemandDanwei = Utils.findRequiredViewAsType(source, R.id.bidding_demand_danwei, "field 'biddingDemandDanwei'", EditText.class);
    // viewNum is kept as a plain View, so no cast or type check is made.
    target.viewNum = Utils.findRequiredView(source, R.id.view_num, "field 'viewNum'");
    // add is the last clickable view; the views bound after it get no listener.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameAndPhone = Utils.findRequiredViewAsType(source, R.id.nameAndPhone, "field 'nameAndPhone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    // Binding ends here; every field listed is required, so a layout lacking any of them fails at
    // construction rather than later.
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bidding_DemandActivity target = this.target;
    // A second unbind throws IllegalStateException instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.biddingDemandEd1 = null;
    target.biddingDemandTv1 = null;
    target.biddingDemandTv3 = null;
    target.biddingDemandEd3 = null;
    target.biddingDemandTv4 = null;
    target.biddingDemandFabu = null;
    target.biddingDemandRlv = null;
    target.lineDanwei = null;
    target.biddingDemandDanwei = null;
    target.viewNum = null;
    target.add = null;
    target.nameAndPhone = null;
    target.addressTv = null;
    target.addressRl = null;

    // Listeners are detached through the saved views because the target's fields were just nulled,
    // and each saved view is nulled once its listener is gone.
    backView.setOnClickListener(null);
    backView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    fabuView.setOnClickListener(null);
    fabuView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
