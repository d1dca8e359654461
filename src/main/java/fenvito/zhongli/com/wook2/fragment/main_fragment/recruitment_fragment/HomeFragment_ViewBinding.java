/*
 * Binds HomeFragment's profile row, four text views, tab bar and pager by id, and sends clicks on
 * the profile row to onViewClicked. unbind nulls every field and removes the click listener from
 * the row kept in viewSource.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of HomeFragment by id and sends their clicks to its click method.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The profile row is kept here because unbind must remove its click listener after the
   * fragment's fields are already nulled.
   */
  private View viewSource;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.userRl, "field 'userRl' and method 'onViewClicked'");
    target.userRl = Utils.castView(view, R.id.userRl, "field 'userRl'", LinearLayout.class);
    viewSource = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one quick double tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", TabLayout.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled by the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRl = null;
    target.name = null;
    target.ageTv = null;
    target.sexTv = null;
    target.phoneTv = null;
    target.homeTab = null;
    target.homeVp = null;

    // Removing the listener drops the row's hold on the anonymous class, which refers to the
    // fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
