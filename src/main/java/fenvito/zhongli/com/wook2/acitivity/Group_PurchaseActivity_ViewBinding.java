/*
 * Finds each view that `Group_PurchaseActivity` needs in a root view and stores it in the
 * activity's fields. It also attaches click listeners that forward to `onViewClicked`. Clickable
 * views are also kept in this object so `unbind` can detach their listeners later. `unbind` then
 * clears the activity's view fields. It can run only once, because the nulled `target` marks the
 * binding as cleared.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import fenvito.zhongli.com.wook2.R;

public class Group_PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which makes a second `unbind` throw.
   */
  private Group_PurchaseActivity target;

  /**
   * The click views are kept here only so `unbind` can remove their listeners.
   */
  private View seckillClickView;
  private View groupClickView;
  private View publishClickView;
  private View orderClickView;
  private View backClickView;

  public Group_PurchaseActivity_ViewBinding(Group_PurchaseActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public Group_PurchaseActivity_ViewBinding(final Group_PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws with the quoted field description if the id is missing or
    // the view has another type.
    target.bannerGroup = Utils.findRequiredViewAsType(source, R.id.banner_group, "field 'bannerGroup'", Banner.class);
    view = Utils.findRequiredView(source, R.id.group_seckill, "field 'groupSeckill' and method 'onViewClicked'");
    target.groupSeckill = Utils.castView(view, R.id.group_seckill, "field 'groupSeckill'", ImageView.class);
    seckillClickView = view;
    // The debouncing listener drops extra clicks that arrive before a pending click has been
    // re-enabled, so a fast double tap launches only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_group, "field 'groupGroup' and method 'onViewClicked'");
    target.groupGroup = Utils.castView(view, R.id.group_group, "field 'groupGroup'", ImageView.class);
    groupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recBrandRecommend = Utils.findRequiredViewAsType(source, R.id.rec_brand_recommend, "field 'recBrandRecommend'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.publishTv, "field 'publishTv' and method 'onViewClicked'");
    target.publishTv = Utils.castView(view, R.id.publishTv, "field 'publishTv'", TextView.class);
    publishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderTv, "field 'orderTv' and method 'onViewClicked'");
    target.orderTv = Utils.castView(view, R.id.orderTv, "field 'orderTv'", TextView.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    // The back view only triggers `onViewClicked`; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Group_PurchaseActivity target = this.target;
    // Guards against unbinding twice, since the click-view fields below are already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGroup = null;
    target.groupSeckill = null;
    target.groupGroup = null;
    target.title = null;
    target.recBrandRecommend = null;
    target.appBarLayout = null;
    target.publishTv = null;
    target.orderTv = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.emptyRl = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    seckillClickView.setOnClickListener(null);
    seckillClickView = null;
    groupClickView.setOnClickListener(null);
    groupClickView = null;
    publishClickView.setOnClickListener(null);
    publishClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
