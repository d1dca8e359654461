/*
 * Looks up five views of Skill_DetailsActivity by id under the window's decor view or a given
 * root, and assigns them to the activity's fields. Clicks on back and on the address label go
 * through a debouncing listener to onViewClicked. Those two views are kept in viewSource and
 * viewSource1 so that unbind can remove their listeners as well as null the fields. unbind works
 * only once, because it clears target and a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.techsavvy_activity;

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
 * Binds the views of Skill_DetailsActivity by id and sends their clicks to its click method.
 */
public class Skill_DetailsActivity_ViewBinding implements Unbinder {
  private Skill_DetailsActivity target;

  private View viewSource;

  private View viewSource1;

  public Skill_DetailsActivity_ViewBinding(Skill_DetailsActivity target) {
    // The decor view is the search root, so the layout must already be set on the window, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Skill_DetailsActivity_ViewBinding(final Skill_DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method from this
    // description in its message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // The debouncing wrapper ignores rapid repeat taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The address label reuses onViewClicked, which distinguishes it from back by view id.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.techsavvyTab = Utils.findRequiredViewAsType(source, R.id.techsavvy_tab, "field 'techsavvyTab'", TabLayout.class);
    target.techsavvyVp = Utils.findRequiredViewAsType(source, R.id.techsavvy_vp, "field 'techsavvyVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Skill_DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvAddress = null;
    target.techsavvyTab = null;
    target.techsavvyVp = null;

    // Listeners are cleared so the views stop holding the activity through the anonymous
    // listeners.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
