/*
 * Connects Bidding_BidActivity's view fields to views found under a root view and routes clicks on
 * back, title and the address text to its onViewClicked. unbind reverses this: it nulls the
 * activity's fields and detaches the three listeners, and it may run only once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Bidding_BidActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  private Bidding_BidActivity target;

  /**
   * The three clickable views are kept here so their listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View backView;

  private View titleView;

  private View tvBidAddressView;

  @UiThread
  public Bidding_BidActivity_ViewBinding(Bidding_BidActivity target) {
    // Without a root view, the window's decor view is searched, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bidding_BidActivity_ViewBinding(final Bidding_BidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.biddingBidRlv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_rlv, "field 'biddingBidRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bid_address, "field 'tvBidAddress' and method 'onViewClicked'");
    target.tvBidAddress = Utils.castView(view, R.id.tv_bid_address, "field 'tvBidAddress'", TextView.class);
    tvBidAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.emptys = Utils.findRequiredViewAsType(source, R.id.emptys, "field 'emptys'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.tuiTv = Utils.findRequiredViewAsType(source, R.id.tuiTv, "field 'tuiTv'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bidding_BidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.biddingBidRlv = null;
    target.tvBidAddress = null;
    target.refreshLayout = null;
    target.emptyRl = null;
    target.emptys = null;
    target.emptyTv = null;
    target.tuiTv = null;
    target.text = null;

    // Listeners are cleared after the fields by way of the saved views, since target.back and the
    // others are already null.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    tvBidAddressView.setOnClickListener(null);
    tvBidAddressView = null;
  }
}
