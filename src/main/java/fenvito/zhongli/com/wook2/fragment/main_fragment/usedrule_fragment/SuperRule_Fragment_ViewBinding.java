/*
 * Connects views from the fragment's inflated layout to fields of SuperRule_Fragment and sends
 * clicks on four of them to its onViewClicked method. The constructor looks up each view by
 * resource id and assigns it to the target. For the four clickable views it also keeps its own
 * reference and attaches a listener. unbind reverses this: it nulls the target's fields, removes
 * those listeners and drops its references. It may run only once per binding.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class SuperRule_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, so a second unbind can detect that the
   * bindings are already gone.
   */
  private SuperRule_Fragment target;

  /**
   * Held separately from the target's field because unbind clears the target fields first and
   * still needs these views to remove their click listeners.
   */
  private View tvSuperAllView;

  private View tvSuperDistanceView;

  private View lineSuperAddressView;

  private View imgCloseView;

  public SuperRule_Fragment_ViewBinding(final SuperRule_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string is used
    // only to word that error.
    view = Utils.findRequiredView(source, R.id.tv_super_all, "field 'tvSuperAll' and method 'onViewClicked'");
    target.tvSuperAll = Utils.castView(view, R.id.tv_super_all, "field 'tvSuperAll'", TextView.class);
    tvSuperAllView = view;
    // The tapped view is passed through, so onViewClicked must tell its callers apart by view id.
    // The debouncing listener ignores rapid repeat taps rather than forwarding each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_super_distance, "field 'tvSuperDistance' and method 'onViewClicked'");
    target.tvSuperDistance = Utils.castView(view, R.id.tv_super_distance, "field 'tvSuperDistance'", TextView.class);
    tvSuperDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSuperAddress gets no listener; the clickable address element is lineSuperAddress, bound
    // next.
    target.tvSuperAddress = Utils.findRequiredViewAsType(source, R.id.tv_super_address, "field 'tvSuperAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_super_address, "field 'lineSuperAddress' and method 'onViewClicked'");
    target.lineSuperAddress = Utils.castView(view, R.id.line_super_address, "field 'lineSuperAddress'", LinearLayout.class);
    lineSuperAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recSuperRule = Utils.findRequiredViewAsType(source, R.id.rec_super_rule, "field 'recSuperRule'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptys = Utils.findRequiredViewAsType(source, R.id.emptys, "field 'emptys'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.tuiTv = Utils.findRequiredViewAsType(source, R.id.tuiTv, "field 'tuiTv'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SuperRule_Fragment target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvSuperAll = null;
    target.tvSuperDistance = null;
    target.tvSuperAddress = null;
    target.lineSuperAddress = null;
    target.refreshLayout = null;
    target.recSuperRule = null;
    target.emptyRl = null;
    target.imgClose = null;
    target.emptys = null;
    target.emptyTv = null;
    target.tuiTv = null;
    target.text = null;

    // Each anonymous listener captures the final target parameter, so clearing them stops the
    // views from keeping the fragment reachable.
    tvSuperAllView.setOnClickListener(null);
    tvSuperAllView = null;
    tvSuperDistanceView.setOnClickListener(null);
    tvSuperDistanceView = null;
    lineSuperAddressView.setOnClickListener(null);
    lineSuperAddressView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
