/*
 * Binds the back button, the title and the two option views of Share_QuizActivity from an inflated
 * tree, and routes taps on all of them except the title to its onViewClicked. The constructor
 * finds and type-checks each view and fails at once on a missing id. unbind clears the four fields
 * and the three listeners, and a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of Share_QuizActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class Share_QuizActivity_ViewBinding implements Unbinder {
  private Share_QuizActivity target;

  private View view_back;
  private View view_tv_quiz_publish;
  private View view_tv_quiz_mine;

  /**
   * Searches the decor view, so it works only after the activity's content layout is in place.
   */
  public Share_QuizActivity_ViewBinding(Share_QuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Share_QuizActivity_ViewBinding(final Share_QuizActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // A debounced tap that arrives before the previous one has been released on the main thread is
    // dropped, and this applies across all views bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only shows text, so it gets no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quiz_publish, "field 'tvQuizPublish' and method 'onViewClicked'");
    target.tvQuizPublish = Utils.castView(view, R.id.tv_quiz_publish, "field 'tvQuizPublish'", TextView.class);
    view_tv_quiz_publish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quiz_mine, "field 'tvQuizMine' and method 'onViewClicked'");
    target.tvQuizMine = Utils.castView(view, R.id.tv_quiz_mine, "field 'tvQuizMine'", TextView.class);
    view_tv_quiz_mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Share_QuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvQuizPublish = null;
    target.tvQuizMine = null;

    // Removing the listeners drops the anonymous objects that hold the activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_quiz_publish.setOnClickListener(null);
    view_tv_quiz_publish = null;
    view_tv_quiz_mine.setOnClickListener(null);
    view_tv_quiz_mine = null;
  }
}
