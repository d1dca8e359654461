/*
 * Connects a Spell_UseCar_LongdistanceFragment to its layout: two tab bars, each paired with a
 * pager, plus a clickable text view. The constructor casts each view to the type of its field and
 * gives the text view a debounced listener. Unbind, allowed only once, nulls the fields and
 * removes that listener.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class Spell_UseCar_LongdistanceFragment_ViewBinding implements Unbinder {
  private Spell_UseCar_LongdistanceFragment target;

  private View tvView;

  public Spell_UseCar_LongdistanceFragment_ViewBinding(
      Spell_UseCar_LongdistanceFragment target,
      View source) {
    this.target = target;

    View view;
    // The two tab and pager pairs use different classes, a material TabLayout with a ViewPager and
    // a CommonTabLayout with a NoScrollViewPager, and a layout element of any other type fails the
    // cast.
    target.usecarLongdistanceTab1 = Utils.findRequiredViewAsType(source, R.id.usecar_longdistance_tab1, "field 'usecarLongdistanceTab1'", TabLayout.class);
    target.usecarLongdistanceVp1 = Utils.findRequiredViewAsType(source, R.id.usecar_longdistance_vp1, "field 'usecarLongdistanceVp1'", ViewPager.class);
    target.usecarLongdistanceTab2 = Utils.findRequiredViewAsType(source, R.id.usecar_longdistance_tab2, "field 'usecarLongdistanceTab2'", CommonTabLayout.class);
    target.usecarLongdistanceVp2 = Utils.findRequiredViewAsType(source, R.id.usecar_longdistance_vp2, "field 'usecarLongdistanceVp2'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.usecar_longdistance_tv, "field 'usecarLongdistanceTv' and method 'onViewClicked'");
    target.usecarLongdistanceTv = Utils.castView(view, R.id.usecar_longdistance_tv, "field 'usecarLongdistanceTv'", TextView.class);
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's handler takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Same single-use guard as in the other binding: once target is null, a repeated call throws.
    Spell_UseCar_LongdistanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usecarLongdistanceTab1 = null;
    target.usecarLongdistanceVp1 = null;
    target.usecarLongdistanceTab2 = null;
    target.usecarLongdistanceVp2 = null;
    target.usecarLongdistanceTv = null;

    // The listener is detached because the fragment field for this view has already been set to
    // null.
    tvView.setOnClickListener(null);
    tvView = null;
  }
}
