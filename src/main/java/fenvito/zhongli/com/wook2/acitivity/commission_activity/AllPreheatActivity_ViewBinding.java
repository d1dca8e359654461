/*
 * Binds AllPreheatActivity's title, tab, pager and state views by id under a root view, and sends
 * back clicks to onViewClicked. unbind clears these again and can run only once. The one-argument
 * form uses the window decor view, so the content view must already be set.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class AllPreheatActivity_ViewBinding implements Unbinder {
  private AllPreheatActivity target;

  private View viewBack;

  public AllPreheatActivity_ViewBinding(AllPreheatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllPreheatActivity_ViewBinding(final AllPreheatActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabAllPreheat = Utils.findRequiredViewAsType(source, R.id.tab_all_preheat, "field 'tabAllPreheat'", TabLayout.class);
    target.vpAllPreheat = Utils.findRequiredViewAsType(source, R.id.vp_all_preheat, "field 'vpAllPreheat'", ViewPager.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // viewXian and views are plain Views, bound without a type cast.
    target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    View view;
    // back has no field. It is looked up only to receive a debounced click listener and is kept in
    // viewBack for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllPreheatActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tabAllPreheat = null;
    target.vpAllPreheat = null;
    target.tvState = null;
    target.viewXian = null;
    target.views = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
