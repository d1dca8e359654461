/*
 * Connects Spell_UseCar_OrderSucceedActivity's back arrow, title, time text, details text and
 * order-list text to their views by id. The back arrow, details text and order-list text send taps
 * to the activity's onViewClicked. Each of these three clickable views is stored so unbind can
 * remove its listener. unbind also nulls every field, and a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of Spell_UseCar_OrderSucceedActivity by id and sends their clicks to its click method.
 */
public class Spell_UseCar_OrderSucceedActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private Spell_UseCar_OrderSucceedActivity target;

  /**
   * Back arrow, kept to remove its listener.
   */
  private View viewSource;

  /**
   * Details text, kept to remove its listener.
   */
  private View viewSource1;

  /**
   * Order-list text, kept to remove its listener.
   */
  private View viewSource2;

  public Spell_UseCar_OrderSucceedActivity_ViewBinding(Spell_UseCar_OrderSucceedActivity target) {
    // The decor view is used as the root, so ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public Spell_UseCar_OrderSucceedActivity_ViewBinding(final Spell_UseCar_OrderSucceedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so layout changes fail at bind time.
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
    // The time text is display only, so it gets no listener and is not kept for unbind.
    target.ordersucceedTime = Utils.findRequiredViewAsType(source, R.id.ordersucceed_time, "field 'ordersucceedTime'", TextView.class);
    // The local variable is reused for each clickable view, so each one is saved to its own field
    // first.
    view = Utils.findRequiredView(source, R.id.ordersucceed_details, "field 'ordersucceedDetails' and method 'onViewClicked'");
    target.ordersucceedDetails = Utils.castView(view, R.id.ordersucceed_details, "field 'ordersucceedDetails'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordersucceed_my, "field 'ordersucceedMy' and method 'onViewClicked'");
    target.ordersucceedMy = Utils.castView(view, R.id.ordersucceed_my, "field 'ordersucceedMy'", TextView.class);
    viewSource2 = view;
    // Debouncing drops a tap that follows another too quickly, which stops a double tap from
    // launching the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Spell_UseCar_OrderSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.ordersucceedTime = null;
    target.ordersucceedDetails = null;
    target.ordersucceedMy = null;

    // Removes all three listeners so none can call the activity after it is unbound.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
