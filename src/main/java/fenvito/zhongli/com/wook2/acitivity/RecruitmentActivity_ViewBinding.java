/*
 * Binds three views of a RecruitmentActivity to its fields and sends their clicks to its
 * onViewClicked, then undoes both in unbind. The constructor looks up each view by id under the
 * given root, which by default is the activity window's decor view. It casts the view to ImageView
 * or TextView, stores it in the target and keeps a private reference for later. unbind may run
 * only once, because it nulls target first and a second call then throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class RecruitmentActivity_ViewBinding implements Unbinder {
  private RecruitmentActivity target;

  /**
   * The viewSource fields keep the clickable views so unbind can detach their listeners after the
   * target's fields have already been set to null.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentActivity_ViewBinding(final RecruitmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and its message names the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // All three listeners call the same onViewClicked with the clicked view, so the activity tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruitment_forjob, "field 'recruitmentForjob' and method 'onViewClicked'");
    target.recruitmentForjob = Utils.castView(view, R.id.recruitment_forjob, "field 'recruitmentForjob'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruitment_recruitment, "field 'recruitmentRecruitment' and method 'onViewClicked'");
    target.recruitmentRecruitment = Utils.castView(view, R.id.recruitment_recruitment, "field 'recruitmentRecruitment'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind fail fast
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recruitmentForjob = null;
    target.recruitmentRecruitment = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
