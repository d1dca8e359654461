/*
 * Looks up the navigation bar under the given root, assigns it to Recruitment_ForJobActivity's
 * field, and clears it again in unbind. No click listener is set here, so there is nothing else to
 * detach.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ResumeNavigationBar;

/**
 * Binds the views of Recruitment_ForJobActivity by id.
 */
public class Recruitment_ForJobActivity_ViewBinding implements Unbinder {
  private Recruitment_ForJobActivity target;

  public Recruitment_ForJobActivity_ViewBinding(Recruitment_ForJobActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Recruitment_ForJobActivity_ViewBinding(final Recruitment_ForJobActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", ResumeNavigationBar.class);
  }

  @Override
  public void unbind() {
    Recruitment_ForJobActivity target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
  }
}
