/*
 * Binds MyDemandFragment's views: the constructor looks up the tab bar, the pager and the status
 * text in the inflated layout and assigns them to the fragment's fields. It also attaches a
 * debounced click listener to the status text that forwards to onViewClicked. unbind reverses this
 * by nulling the fields and detaching the listener, and a second unbind throws.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class MyDemandFragment_ViewBinding implements Unbinder {
  private MyDemandFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewMyDemandStatus;

  public MyDemandFragment_ViewBinding(final MyDemandFragment target, View source) {
    this.target = target;

    View view;
    target.myDemandTab = Utils.findRequiredViewAsType(source, R.id.myDemand_tab, "field 'myDemandTab'", TabLayout.class);
    target.myDemandVp = Utils.findRequiredViewAsType(source, R.id.myDemand_vp, "field 'myDemandVp'", ViewPager.class);
    // One lookup serves both the field and the click handler; the description string only appears
    // in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.myDemand_status, "field 'myDemandStatus' and method 'onViewClicked'");
    target.myDemandStatus = Utils.castView(view, R.id.myDemand_status, "field 'myDemandStatus'", TextView.class);
    viewMyDemandStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDemandFragment target = this.target;
    // The target is nulled on the first unbind, so any later call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myDemandTab = null;
    target.myDemandVp = null;
    target.myDemandStatus = null;

    viewMyDemandStatus.setOnClickListener(null);
    viewMyDemandStatus = null;
  }
}
