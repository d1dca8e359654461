/*
 * Binds MoreStickActivity's back button, title and list views by id, and routes back-button clicks
 * to onViewClicked through a debouncing listener that ignores a click coming too soon after
 * another. The one-argument constructor searches the window's decor view. unbind reverses this
 * work and can run only once, because a second call finds target null and throws.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class MoreStickActivity_ViewBinding implements Unbinder {
  private MoreStickActivity target;

  private View backView;

  public MoreStickActivity_ViewBinding(MoreStickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreStickActivity_ViewBinding(final MoreStickActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recMoreStick = Utils.findRequiredViewAsType(source, R.id.rec_more_stick, "field 'recMoreStick'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreStickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recMoreStick = null;

    // backView is kept only so its click listener can be detached here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
