/*
 * Connects the detail activity's fields and its click handler to the views of a layout. The
 * constructor looks up each id under the source view, checks its type, and stores it in the
 * matching field. For the nine clickable ids it also attaches a debouncing listener that forwards
 * to onViewClicked and keeps the view in a field of its own. unbind undoes both steps: it clears
 * the activity's fields and detaches every listener, and it may succeed only once per binding.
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

public class Group_MyDeal_SeckillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  private Group_MyDeal_SeckillDetailsActivity target;

  /**
   * Each of these nine fields holds one clickable view, so unbind can remove its listener without
   * looking the view up again.
   */
  private View view7f0900e0;

  private View view7f090973;

  private View view7f0903bc;

  private View view7f090348;

  private View view7f090350;

  private View view7f09034f;

  private View view7f09034e;

  private View view7f09034b;

  private View view7f09034d;

  public Group_MyDeal_SeckillDetailsActivity_ViewBinding(
      Group_MyDeal_SeckillDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public Group_MyDeal_SeckillDetailsActivity_ViewBinding(
      final Group_MyDeal_SeckillDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method so the error points to the binding that failed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView fails with the same description if the found view is not an ImageView, instead of a
    // bare ClassCastException later.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900e0 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is wired to onViewClicked like the buttons, even though it is only a TextView.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view7f090973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_share, "field 'groupShare' and method 'onViewClicked'");
    target.groupShare = Utils.castView(view, R.id.group_share, "field 'groupShare'", ImageView.class);
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two address views are looked up and cast in one call; they get no listener, so no view
    // field is kept for them.
    target.groupMydealSeckillReuseDetailsAddressIv = Utils.findRequiredViewAsType(source, R.id.groupMydealSeckill_reuseDetailsAddressIv, "field 'groupMydealSeckillReuseDetailsAddressIv'", ImageView.class);
    // This TextView is the one onViewClicked reads when the address row is clicked.
    target.groupMydealSeckillReuseDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.groupMydealSeckill_reuseDetailsAddressTv, "field 'groupMydealSeckillReuseDetailsAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupMydealSeckill_reuseDetailsAddress, "field 'groupMydealSeckillReuseDetailsAddress' and method 'onViewClicked'");
    target.groupMydealSeckillReuseDetailsAddress = Utils.castView(view, R.id.groupMydealSeckill_reuseDetailsAddress, "field 'groupMydealSeckillReuseDetailsAddress'", LinearLayout.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydealSeckill_reuseDetailsShop, "field 'groupMydealSeckillReuseDetailsShop' and method 'onViewClicked'");
    target.groupMydealSeckillReuseDetailsShop = Utils.castView(view, R.id.groupMydealSeckill_reuseDetailsShop, "field 'groupMydealSeckillReuseDetailsShop'", LinearLayout.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydealSeckill_reuseDetailsPhone, "field 'groupMydealSeckillReuseDetailsPhone' and method 'onViewClicked'");
    target.groupMydealSeckillReuseDetailsPhone = Utils.castView(view, R.id.groupMydealSeckill_reuseDetailsPhone, "field 'groupMydealSeckillReuseDetailsPhone'", LinearLayout.class);
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMydealSeckill_reuseDetailsKefu, "field 'groupMydealSeckillReuseDetailsKefu' and method 'onViewClicked'");
    target.groupMydealSeckillReuseDetailsKefu = Utils.castView(view, R.id.groupMydealSeckill_reuseDetailsKefu, "field 'groupMydealSeckillReuseDetailsKefu'", LinearLayout.class);
    view7f09034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect icon is field-only; the click listener sits on the surrounding collect row bound
    // next.
    target.groupMydealSeckillReuseDetailsCollectIv = Utils.findRequiredViewAsType(source, R.id.groupMydealSeckill_reuseDetailsCollect_iv, "field 'groupMydealSeckillReuseDetailsCollectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.groupMydealSeckill_reuseDetailsCollect, "field 'groupMydealSeckillReuseDetailsCollect' and method 'onViewClicked'");
    target.groupMydealSeckillReuseDetailsCollect = Utils.castView(view, R.id.groupMydealSeckill_reuseDetailsCollect, "field 'groupMydealSeckillReuseDetailsCollect'", LinearLayout.class);
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The get row is bound last; the lookup order does not matter, since each id is resolved
    // independently under source.
    view = Utils.findRequiredView(source, R.id.groupMydealSeckill_reuseDetailsGet, "field 'groupMydealSeckillReuseDetailsGet' and method 'onViewClicked'");
    target.groupMydealSeckillReuseDetailsGet = Utils.castView(view, R.id.groupMydealSeckill_reuseDetailsGet, "field 'groupMydealSeckillReuseDetailsGet'", LinearLayout.class);
    view7f09034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Group_MyDeal_SeckillDetailsActivity target = this.target;
    // A second unbind, or one after the target is cleared, fails here rather than hitting null
    // views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer holds the
    // activity even if a later line throws.
    this.target = null;

    // Dropping these references lets the activity's fields stop pointing at views of a layout that
    // is going away.
    target.back = null;
    target.title = null;
    target.groupShare = null;
    target.groupMydealSeckillReuseDetailsAddressIv = null;
    target.groupMydealSeckillReuseDetailsAddressTv = null;
    target.groupMydealSeckillReuseDetailsAddress = null;
    target.groupMydealSeckillReuseDetailsShop = null;
    target.groupMydealSeckillReuseDetailsPhone = null;
    target.groupMydealSeckillReuseDetailsKefu = null;
    target.groupMydealSeckillReuseDetailsCollectIv = null;
    target.groupMydealSeckillReuseDetailsCollect = null;
    target.groupMydealSeckillReuseDetailsGet = null;

    // Each listener holds the target, so detaching it removes the path from a view back to the
    // activity; the view field is then cleared too.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090973.setOnClickListener(null);
    view7f090973 = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f09034e.setOnClickListener(null);
    view7f09034e = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f09034d.setOnClickListener(null);
    view7f09034d = null;
  }
}
