/*
 * Connects Spell_UseCar_DriverjoinSucceedActivity's back arrow, title and confirm text to their
 * views by id. Both clickable views send taps to the activity's onViewClicked. Each clickable view
 * is kept in its own field so unbind can later remove its listener. unbind also nulls the
 * activity's fields and must be called only once.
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
 * Binds the views of Spell_UseCar_DriverjoinSucceedActivity by id and sends their clicks to its click method.
 */
public class Spell_UseCar_DriverjoinSucceedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a repeated unbind throw.
   */
  private Spell_UseCar_DriverjoinSucceedActivity target;

  /**
   * Back arrow, kept only so unbind can detach its listener.
   */
  private View viewSource;

  /**
   * Confirm text, kept for the same reason.
   */
  private View viewSource1;

  public Spell_UseCar_DriverjoinSucceedActivity_ViewBinding(Spell_UseCar_DriverjoinSucceedActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public Spell_UseCar_DriverjoinSucceedActivity_ViewBinding(final Spell_UseCar_DriverjoinSucceedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout.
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
    // The shared local variable is overwritten here, which is why the back arrow was saved to
    // viewSource first.
    view = Utils.findRequiredView(source, R.id.driverjoin_succeed_affirm, "field 'driverjoinSucceedAffirm' and method 'onViewClicked'");
    target.driverjoinSucceedAffirm = Utils.castView(view, R.id.driverjoin_succeed_affirm, "field 'driverjoinSucceedAffirm'", TextView.class);
    viewSource1 = view;
    // Debouncing drops a second tap that comes too soon, so one quick double tap does not pop two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Spell_UseCar_DriverjoinSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.driverjoinSucceedAffirm = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
