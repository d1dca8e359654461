/*
 * Binds ForeignLabels_RangeActivity's annotated fields to the views with matching ids under a root
 * view. It attaches click listeners to the back and next views that forward to onViewClicked.
 * unbind reverses this: it clears the fields and listeners and can run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class ForeignLabels_RangeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A second unbind then finds it null and throws.
   */
  private ForeignLabels_RangeActivity target;

  /**
   * References to the two clickable views, kept so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view7f0900f5;

  private View view7f0902fc;

  public ForeignLabels_RangeActivity_ViewBinding(ForeignLabels_RangeActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForeignLabels_RangeActivity_ViewBinding(final ForeignLabels_RangeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f0900f5 = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.foreignLabelsRangeTechnologyRlv = Utils.findRequiredViewAsType(source, R.id.foreignLabelsRange_technologyRlv, "field 'foreignLabelsRangeTechnologyRlv'", RecyclerView.class);
    target.foreignLabelsRangeLabourRlv = Utils.findRequiredViewAsType(source, R.id.foreignLabelsRange_labourRlv, "field 'foreignLabelsRangeLabourRlv'", RecyclerView.class);
    target.foreignLabelsRangeDeduceRlv = Utils.findRequiredViewAsType(source, R.id.foreignLabelsRange_deduceRlv, "field 'foreignLabelsRangeDeduceRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.foreignLabelsRange_next, "field 'foreignLabelsRangeNext' and method 'onViewClicked'");
    target.foreignLabelsRangeNext = Utils.castView(view, R.id.foreignLabelsRange_next, "field 'foreignLabelsRangeNext'", TextView.class);
    view7f0902fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.providerRlv = Utils.findRequiredViewAsType(source, R.id.providerRlv, "field 'providerRlv'", RecyclerView.class);
    target.providerLabelRl = Utils.findRequiredViewAsType(source, R.id.providerLabelRl, "field 'providerLabelRl'", LinearLayout.class);
    target.userLabelRl = Utils.findRequiredViewAsType(source, R.id.userLabelRl, "field 'userLabelRl'", LinearLayout.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
    target.repariRlv = Utils.findRequiredViewAsType(source, R.id.repariRlv, "field 'repariRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ForeignLabels_RangeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the activity no longer points at the layout.
    target.back = null;
    target.desc = null;
    target.foreignLabelsRangeTechnologyRlv = null;
    target.foreignLabelsRangeLabourRlv = null;
    target.foreignLabelsRangeDeduceRlv = null;
    target.foreignLabelsRangeNext = null;
    target.providerRlv = null;
    target.providerLabelRl = null;
    target.userLabelRl = null;
    target.titleRl = null;
    target.repariRlv = null;

    // Listeners are detached before the stored views are dropped, so the views no longer call back
    // into the activity.
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
  }
}
