/*
 * Connects Group_ManufacturerActivity to its layout: each annotated field is looked up by id and
 * cast, and the back and title views get click listeners that forward to onViewClicked. unbind
 * reverses this by clearing the fields and listeners; it may run only once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.CustomViewPager;

public class Group_ManufacturerActivity_ViewBinding implements Unbinder {
  private Group_ManufacturerActivity target;

  /**
   * Kept so unbind can detach the back view's click listener; the next field does the same for the
   * title view.
   */
  private View view2131296480;

  private View view2131298675;

  @UiThread
  public Group_ManufacturerActivity_ViewBinding(Group_ManufacturerActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Group_ManufacturerActivity_ViewBinding(final Group_ManufacturerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296480 = view;
    // The debouncing listener drops taps that follow another too quickly, so one fast double tap
    // cannot pop the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131298675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so only the field is set.
    target.scrollRecycler = Utils.findRequiredViewAsType(source, R.id.scroll_recycler, "field 'scrollRecycler'", RecyclerView.class);
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
    target.groupManufacturerTab = Utils.findRequiredViewAsType(source, R.id.group_manufacturer_tab, "field 'groupManufacturerTab'", TabLayout.class);
    target.groupManufacturerVp = Utils.findRequiredViewAsType(source, R.id.group_manufacturer_vp, "field 'groupManufacturerVp'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Group_ManufacturerActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.scrollRecycler = null;
    target.mainLine = null;
    target.rlIndicator = null;
    target.groupManufacturerTab = null;
    target.groupManufacturerVp = null;

    // Listeners are removed so the views no longer point back at the activity after unbinding.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131298675.setOnClickListener(null);
    view2131298675 = null;
  }
}
