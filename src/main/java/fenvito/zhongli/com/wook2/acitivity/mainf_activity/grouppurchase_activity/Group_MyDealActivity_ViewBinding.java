/*
 * Binds the activity's four views by id. Clicks on back and title go to onViewClicked through
 * DebouncingOnClickListener. Those two views are also kept in view7f0900e0 and view7f090973, so
 * unbind can remove their listeners as well as null the fields.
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

public class Group_MyDealActivity_ViewBinding implements Unbinder {
  private Group_MyDealActivity target;

  private View view7f0900e0;

  private View view7f090973;

  public Group_MyDealActivity_ViewBinding(Group_MyDealActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public Group_MyDealActivity_ViewBinding(final Group_MyDealActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast as separate steps here because the same View is also stored for unbind and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked tells back from title by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view7f090973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupMydealTab = Utils.findRequiredViewAsType(source, R.id.group_mydeal_tab, "field 'groupMydealTab'", TabLayout.class);
    target.groupMydealVp = Utils.findRequiredViewAsType(source, R.id.group_mydeal_vp, "field 'groupMydealVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Group_MyDealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.groupMydealTab = null;
    target.groupMydealVp = null;

    // Listeners are removed as well, because each one holds the final target reference and would
    // otherwise keep the activity reachable from its views.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090973.setOnClickListener(null);
    view7f090973 = null;
  }
}
