/*
 * Connects Group_SubscriptionActivity's view fields to the views in its layout and wires two of
 * them to its click handler. The constructor looks up each id under a root view, checks its type
 * and stores it in the matching activity field. The back view and the subscribe view get debounced
 * click listeners that forward to target.onViewClicked. Those two views are also kept here so that
 * unbind can detach their listeners after it has nulled every field it set. unbind may run only
 * once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NumberPickerView;

import fenvito.zhongli.com.wook2.R;

public class Group_SubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings were
   * already released.
   */
  private Group_SubscriptionActivity target;

  /**
   * Held only so unbind can remove the click listener set on the back view.
   */
  private View backView;

  /**
   * Held only so unbind can remove the click listener set on the subscribe view.
   */
  private View groupSubscriptionRengouView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * window; otherwise the required lookups below fail and throw.
   */
  public Group_SubscriptionActivity_ViewBinding(Group_SubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Group_SubscriptionActivity_ViewBinding(final Group_SubscriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent under source this throws, and the quoted text, which names the field and
    // the handler, only goes into that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap on back reaches
    // onViewClicked once instead of popping twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound only to fields get no listener, so there is nothing to keep for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.good_number, "field 'goodNumber'", NumberPickerView.class);
    view = Utils.findRequiredView(source, R.id.group_subscription_rengou, "field 'groupSubscriptionRengou' and method 'onViewClicked'");
    target.groupSubscriptionRengou = Utils.castView(view, R.id.group_subscription_rengou, "field 'groupSubscriptionRengou'", TextView.class);
    groupSubscriptionRengouView = view;
    // Both listeners call the same onViewClicked, which has to tell the back and subscribe views
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.groupSubscriptionImg = Utils.findRequiredViewAsType(source, R.id.group_subscription_img, "field 'groupSubscriptionImg'", ImageView.class);
    target.groupSubscriptionTitle = Utils.findRequiredViewAsType(source, R.id.group_subscription_title, "field 'groupSubscriptionTitle'", TextView.class);
    target.groupSubscriptionFactory = Utils.findRequiredViewAsType(source, R.id.group_subscription_factory, "field 'groupSubscriptionFactory'", TextView.class);
    target.groupSubscriptionModel = Utils.findRequiredViewAsType(source, R.id.group_subscription_model, "field 'groupSubscriptionModel'", TextView.class);
    target.groupSubscriptionNumSurplus = Utils.findRequiredViewAsType(source, R.id.group_subscription_numSurplus, "field 'groupSubscriptionNumSurplus'", TextView.class);
    target.groupSubscriptionPrise = Utils.findRequiredViewAsType(source, R.id.group_subscription_prise, "field 'groupSubscriptionPrise'", TextView.class);
    target.groupSubscriptionOriginalPrice = Utils.findRequiredViewAsType(source, R.id.group_subscription_originalPrice, "field 'groupSubscriptionOriginalPrice'", TextView.class);
    target.groupSubscriptionNum = Utils.findRequiredViewAsType(source, R.id.group_subscription_num, "field 'groupSubscriptionNum'", TextView.class);
    target.groupSubscriptionCountdown = Utils.findRequiredViewAsType(source, R.id.group_subscription_countdown, "field 'groupSubscriptionCountdown'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
    target.tvXianjia = Utils.findRequiredViewAsType(source, R.id.tv_xianjia, "field 'tvXianjia'", TextView.class);
    target.tvSums = Utils.findRequiredViewAsType(source, R.id.tv_sums, "field 'tvSums'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvGroupsTimes = Utils.findRequiredViewAsType(source, R.id.tv_groups_times, "field 'tvGroupsTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    Group_SubscriptionActivity target = this.target;
    // A second unbind throws instead of doing nothing, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views, so a leaked activity instance
    // does not keep the whole view tree alive.
    target.back = null;
    target.title = null;
    target.goodNumber = null;
    target.groupSubscriptionRengou = null;
    target.groupSubscriptionImg = null;
    target.groupSubscriptionTitle = null;
    target.groupSubscriptionFactory = null;
    target.groupSubscriptionModel = null;
    target.groupSubscriptionNumSurplus = null;
    target.groupSubscriptionPrise = null;
    target.groupSubscriptionOriginalPrice = null;
    target.groupSubscriptionNum = null;
    target.groupSubscriptionCountdown = null;
    target.line = null;
    target.tvYuanjia = null;
    target.tvXianjia = null;
    target.tvSums = null;
    target.tvSum = null;
    target.tvGroupsTimes = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    groupSubscriptionRengouView.setOnClickListener(null);
    groupSubscriptionRengouView = null;
  }
}
