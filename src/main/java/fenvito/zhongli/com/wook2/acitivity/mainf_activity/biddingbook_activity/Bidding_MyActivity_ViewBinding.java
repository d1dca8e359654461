/*
 * Connects Bidding_MyActivity's annotated fields to its tab bar, pager, title and back view, and
 * sends back clicks to onViewClicked. unbind, allowed once, clears the fields and removes the one
 * listener.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class Bidding_MyActivity_ViewBinding implements Unbinder {
  private Bidding_MyActivity target;

  private View viewBack;

  public Bidding_MyActivity_ViewBinding(Bidding_MyActivity target) {
    // The window decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public Bidding_MyActivity_ViewBinding(final Bidding_MyActivity target, View source) {
    this.target = target;

    View view;
    // A missing back view throws, with this text naming the field and method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, tabs and pager take no clicks, so each is found and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.biddingMyTab = Utils.findRequiredViewAsType(source, R.id.bidding_my_tab, "field 'biddingMyTab'", TabLayout.class);
    target.biddingMyVp = Utils.findRequiredViewAsType(source, R.id.bidding_my_vp, "field 'biddingMyVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Bidding_MyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.biddingMyTab = null;
    target.biddingMyVp = null;

    // The listener is removed through the saved view, because the field was cleared above.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
