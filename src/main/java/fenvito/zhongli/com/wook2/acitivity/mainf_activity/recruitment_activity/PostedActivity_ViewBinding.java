/*
 * Assigns PostedActivity's bound fields from views found under the given root and routes taps on
 * the back view to onViewClicked. Each findRequired call fails at once if the layout lacks the id.
 * unbind reverses the work: it clears the fields and detaches the click listener, and it may run
 * only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of PostedActivity by id and sends their clicks to its click method.
 */
public class PostedActivity_ViewBinding implements Unbinder {
  private PostedActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back view.
   */
  private View viewSource;

  public PostedActivity_ViewBinding(PostedActivity target) {
    // With no root given, the activity window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PostedActivity_ViewBinding(final PostedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // The debouncing listener swallows rapid repeat taps, so a quick double tap on back does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.postedRlv = Utils.findRequiredViewAsType(source, R.id.posted_rlv, "field 'postedRlv'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostedActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.postedRlv = null;
    target.emptyRl = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
