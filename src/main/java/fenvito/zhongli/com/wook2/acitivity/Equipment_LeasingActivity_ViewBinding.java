/*
 * Connects Equipment_LeasingActivity's annotated fields to the views in a given root, and sends
 * clicks on back and search to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each required lookup throws IllegalStateException if the
 * layout lacks the id. unbind undoes the field assignments and click listeners, and it may run
 * only once.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Equipment_LeasingActivity_ViewBinding implements Unbinder {
  private Equipment_LeasingActivity target;

  /**
   * These two are kept only so unbind can detach their click listeners.
   */
  private View backView;
  private View searchView;

  public Equipment_LeasingActivity_ViewBinding(Equipment_LeasingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Equipment_LeasingActivity_ViewBinding(final Equipment_LeasingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Butter Knife's debouncing listener drops a repeat click that lands before the main thread
    // has finished the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.equiFVp = Utils.findRequiredViewAsType(source, R.id.equiF_vp, "field 'equiFVp'", ViewPager.class);
    target.scrollRecycler = Utils.findRequiredViewAsType(source, R.id.scroll_recycler, "field 'scrollRecycler'", RecyclerView.class);
    // mainLine is declared as a plain View, so no cast is needed.
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'indicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    Equipment_LeasingActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.equiFVp = null;
    target.scrollRecycler = null;
    target.mainLine = null;
    target.rlIndicator = null;
    target.title = null;
    target.indicator = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
