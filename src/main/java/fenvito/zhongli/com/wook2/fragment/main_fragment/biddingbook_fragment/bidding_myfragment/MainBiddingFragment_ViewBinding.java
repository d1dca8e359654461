/*
 * Binds MainBiddingFragment's banner, two entry labels, refresh layout, list and empty container
 * on construction, and routes clicks on both labels to onViewClicked through debouncing listeners.
 * The two clickable views are also kept in their own fields so unbind() can remove their listeners
 * after clearing the fragment's fields. Calling unbind() twice throws.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import fenvito.zhongli.com.wook2.R;

public class MainBiddingFragment_ViewBinding implements Unbinder {
  private MainBiddingFragment target;

  /**
   * Held apart from the target's field so unbind can still reach the view after the target's
   * fields are nulled.
   */
  private View viewTvBiddingSingle;

  private View viewTvBiddingWhole;

  public MainBiddingFragment_ViewBinding(final MainBiddingFragment target, View source) {
    this.target = target;

    View view;
    target.bannerBidding = Utils.findRequiredViewAsType(source, R.id.banner_bidding, "field 'bannerBidding'", Banner.class);
    // Found as a plain View first because it serves both as the field and as the click source;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_bidding_single, "field 'tvBiddingSingle' and method 'onViewClicked'");
    target.tvBiddingSingle = Utils.castView(view, R.id.tv_bidding_single, "field 'tvBiddingSingle'", TextView.class);
    viewTvBiddingSingle = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap opens the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bidding_whole, "field 'tvBiddingWhole' and method 'onViewClicked'");
    target.tvBiddingWhole = Utils.castView(view, R.id.tv_bidding_whole, "field 'tvBiddingWhole'", TextView.class);
    viewTvBiddingWhole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recBiddingBook = Utils.findRequiredViewAsType(source, R.id.rec_bidding_book, "field 'recBiddingBook'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainBiddingFragment target = this.target;
    // target is nulled below, so a second unbind() throws here before touching the stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerBidding = null;
    target.tvBiddingSingle = null;
    target.tvBiddingWhole = null;
    target.refreshLayout = null;
    target.recBiddingBook = null;
    target.emptyRl = null;

    // Removing the listeners stops a later click from calling into the fragment after unbind.
    viewTvBiddingSingle.setOnClickListener(null);
    viewTvBiddingSingle = null;
    viewTvBiddingWhole.setOnClickListener(null);
    viewTvBiddingWhole = null;
  }
}
