/*
 * Looks up four views of Stage_DetailsActivity by id under the window's decor view or a given
 * root, and sends debounced clicks on back to onViewClicked. Only back gets a listener, so there
 * is a single viewSource, which unbind clears together with the fields. Calling unbind a second
 * time throws, since the first call sets target to null.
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
 * Binds the views of Stage_DetailsActivity by id and sends their clicks to its click method.
 */
public class Stage_DetailsActivity_ViewBinding implements Unbinder {
  private Stage_DetailsActivity target;

  private View viewSource;

  public Stage_DetailsActivity_ViewBinding(Stage_DetailsActivity target) {
    // Because the decor view is searched, the layout must already be inflated, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public Stage_DetailsActivity_ViewBinding(final Stage_DetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id; the description names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // Debouncing turns rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.techsavvyTab = Utils.findRequiredViewAsType(source, R.id.techsavvy_tab, "field 'techsavvyTab'", TabLayout.class);
    target.techsavvyVp = Utils.findRequiredViewAsType(source, R.id.techsavvy_vp, "field 'techsavvyVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Stage_DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.techsavvyTab = null;
    target.techsavvyVp = null;

    // Removes the listener so the back view no longer references the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
