/*
 * ButterKnife binding for CommissionActivity, which fills its view fields from a root view and
 * routes four click targets to onViewClicked. Ten fields are filled. The publish and order views
 * are both fields and click targets, while the look and back views are only click targets, kept in
 * private references here. Each click goes through a DebouncingOnClickListener. unbind nulls all
 * ten fields, removes the four click listeners and forgets the target, so a second unbind throws
 * IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommissionActivity_ViewBinding implements Unbinder {
  private CommissionActivity target;

  /**
   * These four references exist only so unbind can detach the click listeners. The look and back
   * views have no field on the activity.
   */
  private View publishTvView;

  private View orderTvView;

  private View commissionLookView;

  private View backView;

  public CommissionActivity_ViewBinding(CommissionActivity target) {
    // Binds against the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CommissionActivity_ViewBinding(final CommissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so a layout change breaks here at once.
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", MagicIndicator.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
    target.vpCommission = Utils.findRequiredViewAsType(source, R.id.vp_commission, "field 'vpCommission'", ViewPager.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RelativeLayout.class);
    target.recPreheatRecommend = Utils.findRequiredViewAsType(source, R.id.rec_preheat_recommend, "field 'recPreheatRecommend'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    // Found as a plain View first, because the same view fills a field and gets a click listener;
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.publishTv, "field 'publishTv' and method 'onViewClicked'");
    target.publishTv = Utils.castView(view, R.id.publishTv, "field 'publishTv'", TextView.class);
    publishTvView = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // does not launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderTv, "field 'orderTv' and method 'onViewClicked'");
    target.orderTv = Utils.castView(view, R.id.orderTv, "field 'orderTv'", TextView.class);
    orderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The look and back views are found with findRequiredView only, since no field holds them.
    view = Utils.findRequiredView(source, R.id.tv_commission_look, "method 'onViewClicked'");
    commissionLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail instead of nulling fields twice.
    this.target = null;

    target.tabStrip = null;
    target.title = null;
    target.titleRl = null;
    target.vpCommission = null;
    target.image = null;
    target.recPreheatRecommend = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.publishTv = null;
    target.orderTv = null;

    // Listeners are removed so the views no longer refer to the unbound activity.
    publishTvView.setOnClickListener(null);
    publishTvView = null;
    orderTvView.setOnClickListener(null);
    orderTvView = null;
    commissionLookView.setOnClickListener(null);
    commissionLookView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
