/*
 * Binds the feedback screen. The one-argument constructor searches from the decor view. The
 * two-argument constructor fills back, title, the edit text and the submit text; back and submit
 * also get debounced listeners that both call onViewClicked. unbind nulls the four fields,
 * detaches both listeners, and may run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of MySetting_ProblemActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class MySetting_ProblemActivity_ViewBinding implements Unbinder {
  private MySetting_ProblemActivity target;

  private View view_back;
  private View view_tv_problem_submit;

  public MySetting_ProblemActivity_ViewBinding(MySetting_ProblemActivity target) {
    // The decor view is the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public MySetting_ProblemActivity_ViewBinding(final MySetting_ProblemActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with this description.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept only so unbind can remove its listener.
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The edit text is a field only and has no listener.
    target.edtProblem = Utils.findRequiredViewAsType(source, R.id.edt_problem, "field 'edtProblem'", EditText.class);
    // The submit view serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_problem_submit, "field 'tvProblemSubmit' and method 'onViewClicked'");
    target.tvProblemSubmit = Utils.castView(view, R.id.tv_problem_submit, "field 'tvProblemSubmit'", TextView.class);
    view_tv_problem_submit = view;
    // Debounced, so a fast double tap sends the feedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySetting_ProblemActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.edtProblem = null;
    target.tvProblemSubmit = null;

    // Listeners are cleared through the stored views, since the activity's fields were nulled
    // above.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_problem_submit.setOnClickListener(null);
    view_tv_problem_submit = null;
  }
}
