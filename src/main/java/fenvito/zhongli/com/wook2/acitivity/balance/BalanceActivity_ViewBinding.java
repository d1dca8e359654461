/*
 * Connects BalanceActivity's layout to its fields and its click handler. The constructor looks up
 * each required view by id, assigns five of them to the activity's fields, and attaches a
 * debouncing listener to six views, all forwarding to onViewClicked. The clickable views are also
 * kept here so unbind can detach their listeners and clear the activity's view fields. unbind may
 * run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View viewImgBalanceIssue;

  private View viewBack;

  private View viewBalanceRecord;

  private View viewBalanceTopup;

  private View viewBalanceWithdraw;

  private View viewLook;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the layout lacks the id; the description string names the field or
    // method for the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
    // The info icon is both a bound field and a click target, so it is fetched once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.img_balance_issue, "field 'imgBlanceIssue' and method 'onViewClicked'");
    target.imgBlanceIssue = Utils.castView(view, R.id.img_balance_issue, "field 'imgBlanceIssue'", ImageView.class);
    viewImgBalanceIssue = view;
    // Debouncing drops rapid repeat taps, so a double tap does not start two timers or open two
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLockBalance = Utils.findRequiredViewAsType(source, R.id.tv_lock_balance, "field 'tvLockBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_balance_record, "field 'tvBalanceRecord' and method 'onViewClicked'");
    target.tvBalanceRecord = Utils.castView(view, R.id.tv_balance_record, "field 'tvBalanceRecord'", TextView.class);
    viewBalanceRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are only click targets and get no field in the activity, but they are still
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_topup, "method 'onViewClicked'");
    viewBalanceTopup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_withdraw, "method 'onViewClicked'");
    viewBalanceWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look, "method 'onViewClicked'");
    viewLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvBalancePrice = null;
    target.imgBlanceIssue = null;
    target.tvLockBalance = null;
    target.tvBalanceRecord = null;

    // Detaching the listeners stops the views from calling into an activity that is being torn
    // down.
    viewImgBalanceIssue.setOnClickListener(null);
    viewImgBalanceIssue = null;
    viewBalanceRecord.setOnClickListener(null);
    viewBalanceRecord = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBalanceTopup.setOnClickListener(null);
    viewBalanceTopup = null;
    viewBalanceWithdraw.setOnClickListener(null);
    viewBalanceWithdraw = null;
    viewLook.setOnClickListener(null);
    viewLook = null;
  }
}
