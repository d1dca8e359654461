/*
 * Finds the back button, title, tab strip and view pager of HeUsedRuleListActivity in a root view
 * and stores them in the activity's fields. Clicks on the back button are passed to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content view must already be set when it runs. unbind clears the fields and the
 * listener, and it may be called only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of HeUsedRuleListActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class HeUsedRuleListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. After that it is null, which marks the binding as
   * cleared.
   */
  private HeUsedRuleListActivity target;

  /**
   * Kept so that unbind can remove the listener that the constructor set on this view.
   */
  private View view_back;

  public HeUsedRuleListActivity_ViewBinding(HeUsedRuleListActivity target) {
    // The decor view contains the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public HeUsedRuleListActivity_ViewBinding(final HeUsedRuleListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout. The text argument only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabHeUsedRule = Utils.findRequiredViewAsType(source, R.id.tab_he_used_rule, "field 'tabHeUsedRule'", TabLayout.class);
    target.vpHeUsedRule = Utils.findRequiredViewAsType(source, R.id.vp_he_used_rule, "field 'vpHeUsedRule'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HeUsedRuleListActivity target = this.target;
    // A second call reaches this line because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tabHeUsedRule = null;
    target.vpHeUsedRule = null;

    view_back.setOnClickListener(null);
    view_back = null;
  }
}
