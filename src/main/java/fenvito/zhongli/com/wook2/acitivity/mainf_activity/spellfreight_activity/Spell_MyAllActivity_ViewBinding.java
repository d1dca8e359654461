/*
 * Connects Spell_MyAllActivity's back arrow, title, tab strip and ViewPager fields to the views
 * with matching ids under a root view. Taps on the back arrow are routed to the activity's
 * onViewClicked. unbind detaches that listener and nulls the fields, and may run only once.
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
 * Binds the views of Spell_MyAllActivity by id and sends their clicks to its click method.
 */
public class Spell_MyAllActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private Spell_MyAllActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View viewSource;

  public Spell_MyAllActivity_ViewBinding(Spell_MyAllActivity target) {
    // Searches the ids across the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public Spell_MyAllActivity_ViewBinding(final Spell_MyAllActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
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
    target.spellMyallTab = Utils.findRequiredViewAsType(source, R.id.spell_myall_tab, "field 'spellMyallTab'", TabLayout.class);
    // The tab strip and pager get no click handlers; only the back arrow is wired to
    // onViewClicked.
    target.spellMyallVp = Utils.findRequiredViewAsType(source, R.id.spell_myall_vp, "field 'spellMyallVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Spell_MyAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.spellMyallTab = null;
    target.spellMyallVp = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
