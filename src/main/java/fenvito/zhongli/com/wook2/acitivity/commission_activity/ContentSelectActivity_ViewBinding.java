/*
 * Binds ContentSelectActivity's tab layout, pager and title by id, and sends clicks on back and
 * tv_accomplish to the single onViewClicked method, which branches on view id. unbind reverses
 * this and can run only once. The single-argument constructor searches the window decor view, so
 * the content view must be set before binding.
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

public class ContentSelectActivity_ViewBinding implements Unbinder {
  private ContentSelectActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; neither is an activity field.
   */
  private View viewBack;

  private View viewTvAccomplish;

  public ContentSelectActivity_ViewBinding(ContentSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContentSelectActivity_ViewBinding(final ContentSelectActivity target, View source) {
    this.target = target;

    target.tabContentSelect = Utils.findRequiredViewAsType(source, R.id.tab_content_select, "field 'tabContentSelect'", TabLayout.class);
    target.vpContentSelect = Utils.findRequiredViewAsType(source, R.id.vp_content_select, "field 'vpContentSelect'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accomplish, "method 'onViewClicked'");
    viewTvAccomplish = view;
    // Debounced like back, so a fast double tap on tv_accomplish runs the send or return step and
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContentSelectActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabContentSelect = null;
    target.vpContentSelect = null;
    target.title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvAccomplish.setOnClickListener(null);
    viewTvAccomplish = null;
  }
}
