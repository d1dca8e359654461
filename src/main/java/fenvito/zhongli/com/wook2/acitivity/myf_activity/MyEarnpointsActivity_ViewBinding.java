/*
 * Binds the earn-points screen's seven views onto the activity's fields. The back, sign-in and
 * points-record views all send their clicks to the single onViewClicked method, which tells them
 * apart by view id. Each of these three views is also kept in its own field so that unbind can
 * remove its listener. After unbind nulls the target, the binding is spent.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of MyEarnpointsActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class MyEarnpointsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null check there guards against unbinding twice.
   */
  private MyEarnpointsActivity target;

  /**
   * The three view fields hold exactly the views that got click listeners, and no others.
   */
  private View view_back;
  private View view_tv_sign_in;
  private View view_tv_integral_record;

  public MyEarnpointsActivity_ViewBinding(MyEarnpointsActivity target) {
    // Looks up views under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyEarnpointsActivity_ViewBinding(final MyEarnpointsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // Each listener is a separate debouncing instance, but all three call the same onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    // The sign-in view is both stored as a TextView field and given a click listener, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    view_tv_sign_in = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the points-record view ends up opening the points history screen through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_integral_record, "field 'tvIntegralRecord' and method 'onViewClicked'");
    target.tvIntegralRecord = Utils.castView(view, R.id.tv_integral_record, "field 'tvIntegralRecord'", TextView.class);
    view_tv_integral_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recEarnpoints = Utils.findRequiredViewAsType(source, R.id.rec_earnpoints, "field 'recEarnpoints'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyEarnpointsActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvMyIntegral = null;
    target.tvSignDays = null;
    target.tvSignIn = null;
    target.tvIntegralRecord = null;
    target.recEarnpoints = null;

    // Listeners are removed only after the fields are cleared; this uses the saved views, which no
    // longer depend on the target.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_sign_in.setOnClickListener(null);
    view_tv_sign_in = null;
    view_tv_integral_record.setOnClickListener(null);
    view_tv_integral_record = null;
  }
}
