/*
 * Connects the detail activity's widget fields and click handler to its layout and later releases
 * them. The constructor finds each id under the source view, casts it to the field's widget type
 * and assigns it to the activity. For each clickable id it also keeps the view here and installs a
 * debouncing listener that forwards to onViewClicked. unbind undoes all of this: it nulls the
 * activity's fields, detaches each listener and drops the kept views. Because unbind clears its
 * target and throws when the target is already null, it can succeed only once per binding.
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

public class Group_GroupsReuseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; null here means the binding has already been
   * released.
   */
  private Group_GroupsReuseDetailsActivity target;

  /**
   * This and the other View fields below exist only so unbind can detach listeners after the
   * activity's own fields have been nulled.
   */
  private View backView;

  private View titleView;

  private View groupShareView;

  private View groupGroupReuseDetailsAddressView;

  private View groupGroupReuseDetailsShopView;

  private View groupGroupReuseDetailsPhoneView;

  private View groupGroupReuseDetailsKefuView;

  private View groupGroupReuseDetailsCollectView;

  private View groupGroupReuseDetailsGetView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity or
   * the required lookups below fail.
   */
  public Group_GroupsReuseDetailsActivity_ViewBinding(Group_GroupsReuseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Group_GroupsReuseDetailsActivity_ViewBinding(final Group_GroupsReuseDetailsActivity target,
      View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable id in turn before it is stored in its own
    // field.
    View view;
    // The quoted description is what appears in the error if the id is missing; castView then
    // checks the found view against the declared class, here ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.group_share, "field 'groupShare' and method 'onViewClicked'");
    target.groupShare = Utils.castView(view, R.id.group_share, "field 'groupShare'", ImageView.class);
    groupShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address icon and text have no click handler, so each is found and cast in one step and
    // is not kept for unbind. The text view is the source of the map label in onViewClicked.
    target.groupGroupReuseDetailsAddressIv = Utils.findRequiredViewAsType(source, R.id.groupGroup_reuseDetailsAddressIv, "field 'groupGroupReuseDetailsAddressIv'", ImageView.class);
    target.groupGroupReuseDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.groupGroup_reuseDetailsAddressTv, "field 'groupGroupReuseDetailsAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupGroup_reuseDetailsAddress, "field 'groupGroupReuseDetailsAddress' and method 'onViewClicked'");
    target.groupGroupReuseDetailsAddress = Utils.castView(view, R.id.groupGroup_reuseDetailsAddress, "field 'groupGroupReuseDetailsAddress'", LinearLayout.class);
    groupGroupReuseDetailsAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupGroup_reuseDetailsShop, "field 'groupGroupReuseDetailsShop' and method 'onViewClicked'");
    target.groupGroupReuseDetailsShop = Utils.castView(view, R.id.groupGroup_reuseDetailsShop, "field 'groupGroupReuseDetailsShop'", LinearLayout.class);
    groupGroupReuseDetailsShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupGroup_reuseDetailsPhone, "field 'groupGroupReuseDetailsPhone' and method 'onViewClicked'");
    target.groupGroupReuseDetailsPhone = Utils.castView(view, R.id.groupGroup_reuseDetailsPhone, "field 'groupGroupReuseDetailsPhone'", LinearLayout.class);
    groupGroupReuseDetailsPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupGroup_reuseDetailsKefu, "field 'groupGroupReuseDetailsKefu' and method 'onViewClicked'");
    target.groupGroupReuseDetailsKefu = Utils.castView(view, R.id.groupGroup_reuseDetailsKefu, "field 'groupGroupReuseDetailsKefu'", LinearLayout.class);
    groupGroupReuseDetailsKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The star image is bound apart from its clickable row: the row receives clicks, while this
    // image is the view whose background onViewClicked swaps.
    target.groupGroupReuseDetailsCollectIv = Utils.findRequiredViewAsType(source, R.id.groupGroup_reuseDetailsCollect_iv, "field 'groupGroupReuseDetailsCollectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.groupGroup_reuseDetailsCollect, "field 'groupGroupReuseDetailsCollect' and method 'onViewClicked'");
    target.groupGroupReuseDetailsCollect = Utils.castView(view, R.id.groupGroup_reuseDetailsCollect, "field 'groupGroupReuseDetailsCollect'", LinearLayout.class);
    groupGroupReuseDetailsCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupGroup_reuseDetailsGet, "field 'groupGroupReuseDetailsGet' and method 'onViewClicked'");
    target.groupGroupReuseDetailsGet = Utils.castView(view, R.id.groupGroup_reuseDetailsGet, "field 'groupGroupReuseDetailsGet'", LinearLayout.class);
    groupGroupReuseDetailsGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work. A second call
    // then finds null and throws instead of touching released views.
    Group_GroupsReuseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no widget references, so code in the activity
    // that reads these fields after unbind gets null.
    target.back = null;
    target.title = null;
    target.groupShare = null;
    target.groupGroupReuseDetailsAddressIv = null;
    target.groupGroupReuseDetailsAddressTv = null;
    target.groupGroupReuseDetailsAddress = null;
    target.groupGroupReuseDetailsShop = null;
    target.groupGroupReuseDetailsPhone = null;
    target.groupGroupReuseDetailsKefu = null;
    target.groupGroupReuseDetailsCollectIv = null;
    target.groupGroupReuseDetailsCollect = null;
    target.groupGroupReuseDetailsGet = null;

    // Listeners are detached through the views kept in this class, because the activity's fields
    // were nulled just above. Each kept view is nulled afterwards.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    groupShareView.setOnClickListener(null);
    groupShareView = null;
    groupGroupReuseDetailsAddressView.setOnClickListener(null);
    groupGroupReuseDetailsAddressView = null;
    groupGroupReuseDetailsShopView.setOnClickListener(null);
    groupGroupReuseDetailsShopView = null;
    groupGroupReuseDetailsPhoneView.setOnClickListener(null);
    groupGroupReuseDetailsPhoneView = null;
    groupGroupReuseDetailsKefuView.setOnClickListener(null);
    groupGroupReuseDetailsKefuView = null;
    groupGroupReuseDetailsCollectView.setOnClickListener(null);
    groupGroupReuseDetailsCollectView = null;
    groupGroupReuseDetailsGetView.setOnClickListener(null);
    groupGroupReuseDetailsGetView = null;
  }
}
