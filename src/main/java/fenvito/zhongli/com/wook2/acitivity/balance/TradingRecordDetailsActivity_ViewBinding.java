/*
 * Wires a TradingRecordDetailsActivity to its layout. The constructor looks up every view field by
 * resource id under a root view and attaches click handlers, and unbind undoes all of it. The
 * one-argument constructor uses the activity window's decor view as that root, so it must run
 * after the activity's content view is set, or the required lookups fail. Both themeRl and back
 * send clicks to the activity's single onViewClicked method, which tells them apart by view id.
 * The target field doubles as the bound flag, so unbind can succeed only once.
 */
package fenvito.zhongli.com.wook2.acitivity.balance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class TradingRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private TradingRecordDetailsActivity target;

  /**
   * The themeRl and back views are kept here only so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View viewThemeRl;

  private View viewBack;

  public TradingRecordDetailsActivity_ViewBinding(TradingRecordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradingRecordDetailsActivity_ViewBinding(final TradingRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type. A layout change that drops or retypes one of these views therefore breaks
    // binding when the screen opens, not later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRecordPrice = Utils.findRequiredViewAsType(source, R.id.tv_record_price, "field 'tvRecordPrice'", TextView.class);
    target.tvTopAccount = Utils.findRequiredViewAsType(source, R.id.tv_top_account, "field 'tvTopAccount'", TextView.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tvTopTime'", TextView.class);
    target.tvTopOdd = Utils.findRequiredViewAsType(source, R.id.tv_top_odd, "field 'tvTopOdd'", TextView.class);
    target.lineRecordTop = Utils.findRequiredViewAsType(source, R.id.line_record_top, "field 'lineRecordTop'", LinearLayout.class);
    target.tvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tvWithdrawAccount'", TextView.class);
    target.tvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_time, "field 'tvWithdrawTime'", TextView.class);
    target.tvWithdrawTimeInto = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_time_into, "field 'tvWithdrawTimeInto'", TextView.class);
    target.tvWithdrawOdd = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_odd, "field 'tvWithdrawOdd'", TextView.class);
    target.lineRecordWithdraw = Utils.findRequiredViewAsType(source, R.id.line_record_withdraw, "field 'lineRecordWithdraw'", LinearLayout.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enter_time, "field 'tvEnterTime'", TextView.class);
    target.tvEnterSource = Utils.findRequiredViewAsType(source, R.id.tv_enter_source, "field 'tvEnterSource'", TextView.class);
    target.lineRecordEnter = Utils.findRequiredViewAsType(source, R.id.line_record_enter, "field 'lineRecordEnter'", LinearLayout.class);
    target.tvConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_consume_time, "field 'tvConsumeTime'", TextView.class);
    target.tvTvConsumeQuxiang = Utils.findRequiredViewAsType(source, R.id.tv_tv_consume_quxiang, "field 'tvTvConsumeQuxiang'", TextView.class);
    target.lineRecordConsume = Utils.findRequiredViewAsType(source, R.id.line_record_consume, "field 'lineRecordConsume'", LinearLayout.class);
    target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'tvRecordState'", TextView.class);
    // views is bound as a plain View with no cast, so a widget of any type with this id is
    // accepted.
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    // themeRl is both a field and a click target. It is found once, cast to LinearLayout for the
    // field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.themeRl, "field 'themeRl' and method 'onViewClicked'");
    target.themeRl = Utils.castView(view, R.id.themeRl, "field 'themeRl'", LinearLayout.class);
    viewThemeRl = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back is bound only for its click; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradingRecordDetailsActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the listener views, which are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRecordPrice = null;
    target.tvTopAccount = null;
    target.tvTopTime = null;
    target.tvTopOdd = null;
    target.lineRecordTop = null;
    target.tvWithdrawAccount = null;
    target.tvWithdrawTime = null;
    target.tvWithdrawTimeInto = null;
    target.tvWithdrawOdd = null;
    target.lineRecordWithdraw = null;
    target.tvEnterTime = null;
    target.tvEnterSource = null;
    target.lineRecordEnter = null;
    target.tvConsumeTime = null;
    target.tvTvConsumeQuxiang = null;
    target.lineRecordConsume = null;
    target.tvRecordState = null;
    target.views = null;
    target.theme = null;
    target.orderType = null;
    target.themeRl = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    viewThemeRl.setOnClickListener(null);
    viewThemeRl = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
