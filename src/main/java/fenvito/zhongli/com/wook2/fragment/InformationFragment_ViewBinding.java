/*
 * Wires InformationFragment's annotated fields to views found by id under the given root. It fails
 * when a required view is missing or has the wrong type. Clicks on the edit view go to
 * onViewClicked through a debouncing listener. unbind nulls those fields and detaches the
 * listener, and a second call throws.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  /**
   * Keeps the edit view so unbind can remove its click listener after the fragment's field is
   * cleared.
   */
  private View view7f090248;

  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'indicator'", MagicIndicator.class);
    target.inforFVp = Utils.findRequiredViewAsType(source, R.id.inforF_vp, "field 'inforFVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ImageView.class);
    view7f090248 = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one on
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // target is nulled below, so this check makes a second unbind fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.inforFVp = null;
    target.edit = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;
  }
}
