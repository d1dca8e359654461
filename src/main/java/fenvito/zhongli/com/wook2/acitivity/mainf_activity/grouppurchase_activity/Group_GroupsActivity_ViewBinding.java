/*
 * Binds the group-label activity's back, title, tab bar and pager from a root view and routes back
 * and title clicks, debounced, to the activity's onViewClicked. unbind, allowed once, nulls the
 * four fields and removes both listeners.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class Group_GroupsActivity_ViewBinding implements Unbinder {
  private Group_GroupsActivity target;

  private View backClickView;

  private View titleClickView;

  /**
   * Uses the window's decor view, so lookups cover the whole activity.
   */
  public Group_GroupsActivity_ViewBinding(Group_GroupsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Group_GroupsActivity_ViewBinding(final Group_GroupsActivity target, View source) {
    this.target = target;

    View view;
    // Found as a View first so the same instance is cast into the field and receives the listener;
    // a missing id or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab bar and pager are bound without click handlers.
    target.groupGroupsTab = Utils.findRequiredViewAsType(source, R.id.group_groups_tab, "field 'groupGroupsTab'", TabLayout.class);
    target.groupGroupsVp = Utils.findRequiredViewAsType(source, R.id.group_groups_vp, "field 'groupGroupsVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Group_GroupsActivity target = this.target;
    // The first unbind clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.groupGroupsTab = null;
    target.groupGroupsVp = null;

    // Removing the listeners lets the views drop their reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
  }
}
