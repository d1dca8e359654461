/*
 * Binds Group_MyDeal_AllDetailsActivity to its layout. The constructor looks up each required view
 * by id, type-checks it and stores it in the activity's field. For nine of those views it also
 * attaches a click listener that forwards to the activity's onViewClicked. Each clickable view is
 * kept in a private field as well, so unbind can later detach its listener. unbind may run once
 * per binding; afterwards the activity's view fields are null and clicks on those views no longer
 * reach it.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Group_MyDeal_AllDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private Group_MyDeal_AllDetailsActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to remove listeners after it has nulled those fields.
   */
  private View viewBack;

  private View viewTitle;

  private View viewGroupShare;

  private View viewAddress;

  private View viewShop;

  private View viewPhone;

  private View viewKefu;

  private View viewCollect;

  private View viewGet;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every lookup below fails.
   */
  public Group_MyDeal_AllDetailsActivity_ViewBinding(Group_MyDeal_AllDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required: a missing id, or a view of the wrong
   * class, throws IllegalStateException whose message includes the description string. Fields
   * assigned before the failing lookup stay assigned.
   */
  public Group_MyDeal_AllDetailsActivity_ViewBinding(final Group_MyDeal_AllDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field,
    // remembered for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before doClick runs. The clicked
    // view is passed on unchanged, so the activity's single handler can tell which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_share, "field 'groupShare' and method 'onViewClicked'");
    target.groupShare = Utils.castView(view, R.id.group_share, "field 'groupShare'", ImageView.class);
    viewGroupShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Icon and text views get no listener, so they are looked up and cast in one step and no
    // reference is saved for unbind.
    target.groupMydealReuseDetailsAddressIv = Utils.findRequiredViewAsType(source, R.id.groupMydeal_reuseDetailsAddressIv, "field 'groupMydealReuseDetailsAddressIv'", ImageView.class);
    target.groupMydealReuseDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.groupMydeal_reuseDetailsAddressTv, "field 'groupMydealReuseDetailsAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupMydeal_reuseDetailsAddress, "field 'groupMydealReuseDetailsAddress' and method 'onViewClicked'");
    target.groupMydealReuseDetailsAddress = Utils.castView(view, R.id.groupMydeal_reuseDetailsAddress, "field 'groupMydealReuseDetailsAddress'", LinearLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydeal_reuseDetailsShop, "field 'groupMydealReuseDetailsShop' and method 'onViewClicked'");
    target.groupMydealReuseDetailsShop = Utils.castView(view, R.id.groupMydeal_reuseDetailsShop, "field 'groupMydealReuseDetailsShop'", LinearLayout.class);
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydeal_reuseDetailsPhone, "field 'groupMydealReuseDetailsPhone' and method 'onViewClicked'");
    target.groupMydealReuseDetailsPhone = Utils.castView(view, R.id.groupMydeal_reuseDetailsPhone, "field 'groupMydealReuseDetailsPhone'", LinearLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydeal_reuseDetailsKefu, "field 'groupMydealReuseDetailsKefu' and method 'onViewClicked'");
    target.groupMydealReuseDetailsKefu = Utils.castView(view, R.id.groupMydeal_reuseDetailsKefu, "field 'groupMydealReuseDetailsKefu'", LinearLayout.class);
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The collect icon is bound separately from its clickable container. Only the container
    // forwards clicks.
    target.groupMydealReuseDetailsCollectIv = Utils.findRequiredViewAsType(source, R.id.groupMydeal_reuseDetailsCollect_iv, "field 'groupMydealReuseDetailsCollectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.groupMydeal_reuseDetailsCollect, "field 'groupMydealReuseDetailsCollect' and method 'onViewClicked'");
    target.groupMydealReuseDetailsCollect = Utils.castView(view, R.id.groupMydeal_reuseDetailsCollect, "field 'groupMydealReuseDetailsCollect'", LinearLayout.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydeal_reuseDetailsGet, "field 'groupMydealReuseDetailsGet' and method 'onViewClicked'");
    target.groupMydealReuseDetailsGet = Utils.castView(view, R.id.groupMydeal_reuseDetailsGet, "field 'groupMydealReuseDetailsGet'", LinearLayout.class);
    viewGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a second unbind throws instead of
    // clearing twice.
    Group_MyDeal_AllDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to views of the old layout.
    target.back = null;
    target.title = null;
    target.groupShare = null;
    target.groupMydealReuseDetailsAddressIv = null;
    target.groupMydealReuseDetailsAddressTv = null;
    target.groupMydealReuseDetailsAddress = null;
    target.groupMydealReuseDetailsShop = null;
    target.groupMydealReuseDetailsPhone = null;
    target.groupMydealReuseDetailsKefu = null;
    target.groupMydealReuseDetailsCollectIv = null;
    target.groupMydealReuseDetailsCollect = null;
    target.groupMydealReuseDetailsGet = null;

    // Each listener captures the activity, so removing it breaks the view's path back to the
    // activity. The saved view field is nulled after its listener is removed.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewGroupShare.setOnClickListener(null);
    viewGroupShare = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewGet.setOnClickListener(null);
    viewGet = null;
  }
}
