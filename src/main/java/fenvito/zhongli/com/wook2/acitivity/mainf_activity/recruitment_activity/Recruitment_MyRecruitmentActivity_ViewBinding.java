/*
 * Finds the navigation bar under the given root and stores it in
 * Recruitment_MyRecruitmentActivity's field; unbind sets that field back to null. No click
 * listener is attached, so unbind has no listener to remove.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ResumeNavigationBar;

/**
 * Binds the views of Recruitment_MyRecruitmentActivity by id.
 */
public class Recruitment_MyRecruitmentActivity_ViewBinding implements Unbinder {
  private Recruitment_MyRecruitmentActivity target;

  public Recruitment_MyRecruitmentActivity_ViewBinding(Recruitment_MyRecruitmentActivity target) {
    // Searches the activity window's decor view, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public Recruitment_MyRecruitmentActivity_ViewBinding(final Recruitment_MyRecruitmentActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", ResumeNavigationBar.class);
  }

  @Override
  public void unbind() {
    Recruitment_MyRecruitmentActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
  }
}
