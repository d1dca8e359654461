/*
 * Connects Spell_ImmediatelyDetailsActivity's back, title and time fields to the views with
 * matching ids under a root view, and routes back-button taps to the activity's onViewClicked. The
 * constructor fills the fields, and unbind later detaches the listener and nulls them again.
 * unbind may run only once per binding.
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
 * Binds the views of Spell_ImmediatelyDetailsActivity by id and sends their clicks to its click method.
 */
public class Spell_ImmediatelyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks a binding that has already been released; a
   * second unbind throws.
   */
  private Spell_ImmediatelyDetailsActivity target;

  private View viewSource;

  public Spell_ImmediatelyDetailsActivity_ViewBinding(Spell_ImmediatelyDetailsActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public Spell_ImmediatelyDetailsActivity_ViewBinding(final Spell_ImmediatelyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed or removed view
    // fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept only so unbind can detach the click listener from the back button.
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.immediately_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    Spell_ImmediatelyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.time = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
