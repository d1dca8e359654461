/*
 * Wires five views of a LabourActivity (back icon, title, search icon, tab strip and view pager)
 * into its fields in one pass in the constructor. Only the back and search icons are clickable.
 * unbind reverses every assignment and may run only once per instance.
 */
package fenvito.zhongli.com.wook2.acitivity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of LabourActivity by id and sends their clicks to its click method.
 */
public class LabourActivity_ViewBinding implements Unbinder {
  private LabourActivity target;

  /**
   * Back view, kept so unbind can detach its listener after the activity's own field has been
   * nulled.
   */
  private View viewSource;

  /**
   * Search view, held for the same reason as viewSource.
   */
  private View viewSource1;

  /**
   * Uses the window's decor view as the lookup root, so it finds the views only once the
   * activity's content view has been set.
   */
  public LabourActivity_ViewBinding(LabourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LabourActivity_ViewBinding(final LabourActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, and the quoted description goes into the message. castView then
    // fails if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // Both clickable views share the activity's single handler, which must tell them apart by the
    // id of the view passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.labour_search, "field 'labourSearch' and method 'onViewClicked'");
    target.labourSearch = Utils.castView(view, R.id.labour_search, "field 'labourSearch'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labourTab = Utils.findRequiredViewAsType(source, R.id.labour_tab, "field 'labourTab'", TabLayout.class);
    target.labourVp = Utils.findRequiredViewAsType(source, R.id.labour_vp, "field 'labourVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LabourActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails loudly instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.labourSearch = null;
    target.labourTab = null;
    target.labourVp = null;

    // Listeners are removed through the saved views because the activity fields were nulled just
    // above.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
