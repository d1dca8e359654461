/*
 * Binds Group_MyDeal_GroupDetailsActivity to its layout. The constructor finds each required view,
 * type-checks it and assigns it to the activity's matching @BindView field. For the nine clickable
 * views it also installs a listener that calls onViewClicked, where the switch on the view id
 * picks the action. The clickable views are kept in private fields so unbind can detach their
 * listeners after clearing the activity's fields. A binding can be unbound once; a second call
 * throws.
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

public class Group_MyDeal_GroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity under binding. A null value marks this binding as already unbound.
   */
  private Group_MyDeal_GroupDetailsActivity target;

  /**
   * Stored separately from the activity's fields because unbind nulls those fields first and still
   * needs these views to remove listeners.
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
   * Uses the decor view as the search root. The activity's layout must already be inflated into
   * the window, or each required lookup throws.
   */
  public Group_MyDeal_GroupDetailsActivity_ViewBinding(Group_MyDeal_GroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any failed lookup or cast throws IllegalStateException naming the field. Fields bound before
   * the failure keep their values.
   */
  public Group_MyDeal_GroupDetailsActivity_ViewBinding(final Group_MyDeal_GroupDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Pattern for each clickable view: find it, cast it into the activity field, save it for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Debouncing drops rapid repeat clicks. The clicked view is passed through so onViewClicked
    // can switch on its id.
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
    // The address icon and text only display data, so they are found and cast in one call with no
    // listener and no saved reference. onViewClicked reads the text from this field when the
    // address row is clicked.
    target.groupMydealGroupReuseDetailsAddressIv = Utils.findRequiredViewAsType(source, R.id.groupMydealGroup_reuseDetailsAddressIv, "field 'groupMydealGroupReuseDetailsAddressIv'", ImageView.class);
    target.groupMydealGroupReuseDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.groupMydealGroup_reuseDetailsAddressTv, "field 'groupMydealGroupReuseDetailsAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupMydealGroup_reuseDetailsAddress, "field 'groupMydealGroupReuseDetailsAddress' and method 'onViewClicked'");
    target.groupMydealGroupReuseDetailsAddress = Utils.castView(view, R.id.groupMydealGroup_reuseDetailsAddress, "field 'groupMydealGroupReuseDetailsAddress'", LinearLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydealGroup_reuseDetailsShop, "field 'groupMydealGroupReuseDetailsShop' and method 'onViewClicked'");
    target.groupMydealGroupReuseDetailsShop = Utils.castView(view, R.id.groupMydealGroup_reuseDetailsShop, "field 'groupMydealGroupReuseDetailsShop'", LinearLayout.class);
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // onViewClicked shows the phone dialog for this view, so the dialog must exist before this
    // listener fires.
    view = Utils.findRequiredView(source, R.id.groupMydealGroup_reuseDetailsPhone, "field 'groupMydealGroupReuseDetailsPhone' and method 'onViewClicked'");
    target.groupMydealGroupReuseDetailsPhone = Utils.castView(view, R.id.groupMydealGroup_reuseDetailsPhone, "field 'groupMydealGroupReuseDetailsPhone'", LinearLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydealGroup_reuseDetailsKefu, "field 'groupMydealGroupReuseDetailsKefu' and method 'onViewClicked'");
    target.groupMydealGroupReuseDetailsKefu = Utils.castView(view, R.id.groupMydealGroup_reuseDetailsKefu, "field 'groupMydealGroupReuseDetailsKefu'", LinearLayout.class);
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // onViewClicked swaps this icon's background between star drawables, so it must be bound as an
    // ImageView.
    target.groupMydealGroupReuseDetailsCollectIv = Utils.findRequiredViewAsType(source, R.id.groupMydealGroup_reuseDetailsCollect_iv, "field 'groupMydealGroupReuseDetailsCollectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.groupMydealGroup_reuseDetailsCollect, "field 'groupMydealGroupReuseDetailsCollect' and method 'onViewClicked'");
    target.groupMydealGroupReuseDetailsCollect = Utils.castView(view, R.id.groupMydealGroup_reuseDetailsCollect, "field 'groupMydealGroupReuseDetailsCollect'", LinearLayout.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydealGroup_reuseDetailsGet, "field 'groupMydealGroupReuseDetailsGet' and method 'onViewClicked'");
    target.groupMydealGroupReuseDetailsGet = Utils.castView(view, R.id.groupMydealGroup_reuseDetailsGet, "field 'groupMydealGroupReuseDetailsGet'", LinearLayout.class);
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
    // target is cleared before the fields, so even a call that fails partway marks the binding as
    // unbound.
    Group_MyDeal_GroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and code such as onViewClicked's address
    // case would throw NullPointerException if it ran.
    target.back = null;
    target.title = null;
    target.groupShare = null;
    target.groupMydealGroupReuseDetailsAddressIv = null;
    target.groupMydealGroupReuseDetailsAddressTv = null;
    target.groupMydealGroupReuseDetailsAddress = null;
    target.groupMydealGroupReuseDetailsShop = null;
    target.groupMydealGroupReuseDetailsPhone = null;
    target.groupMydealGroupReuseDetailsKefu = null;
    target.groupMydealGroupReuseDetailsCollectIv = null;
    target.groupMydealGroupReuseDetailsCollect = null;
    target.groupMydealGroupReuseDetailsGet = null;

    // Clearing each listener removes the view's reference to the activity, which the listener
    // captured. The saved view is then dropped too.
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
