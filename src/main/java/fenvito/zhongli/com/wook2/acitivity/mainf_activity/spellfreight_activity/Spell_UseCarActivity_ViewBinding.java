/*
 * Connects Spell_UseCarActivity's back arrow, title, order-list text, tab strip and ViewPager
 * fields to their views by id. Both the back arrow and the order-list text send taps to the same
 * onViewClicked, which tells them apart by view id. Each clickable view is stored in its own field
 * so that unbind can remove its listener. unbind also nulls every field and may run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of Spell_UseCarActivity by id and sends their clicks to its click method.
 */
public class Spell_UseCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private Spell_UseCarActivity target;

  /**
   * Back arrow, stored only to remove its listener in unbind.
   */
  private View viewSource;

  /**
   * Order-list text view, stored for the same reason as viewSource.
   */
  private View viewSource1;

  public Spell_UseCarActivity_ViewBinding(Spell_UseCarActivity target) {
    // Uses the decor view as the root, so ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public Spell_UseCarActivity_ViewBinding(final Spell_UseCarActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids make findRequiredView throw at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The same local variable is reused for each clickable view, so it has to be stored in a field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.usecar_my, "field 'usecarMy' and method 'onViewClicked'");
    target.usecarMy = Utils.castView(view, R.id.usecar_my, "field 'usecarMy'", TextView.class);
    viewSource1 = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap does
    // not open the order list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager need no click handling.
    target.usecarTab = Utils.findRequiredViewAsType(source, R.id.usecar_tab, "field 'usecarTab'", TabLayout.class);
    target.usecarVp = Utils.findRequiredViewAsType(source, R.id.usecar_vp, "field 'usecarVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Spell_UseCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.usecarMy = null;
    target.usecarTab = null;
    target.usecarVp = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
