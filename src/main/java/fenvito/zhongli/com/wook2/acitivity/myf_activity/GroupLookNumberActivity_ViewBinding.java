/*
 * Binds GroupLookNumberActivity's header, list and empty-state views by id, each cast to its
 * expected widget type. Only the back image gets a click listener, which forwards to
 * onViewClicked. unbind nulls all four activity fields, removes that listener, and rejects a
 * second call with IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class GroupLookNumberActivity_ViewBinding implements Unbinder {
  private GroupLookNumberActivity target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View view_back;

  public GroupLookNumberActivity_ViewBinding(GroupLookNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupLookNumberActivity_ViewBinding(final GroupLookNumberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The RecyclerView and the empty-state layout are bound without listeners, because the
    // activity drives them.
    target.recGroupLookNumber = Utils.findRequiredViewAsType(source, R.id.rec_group_look_number, "field 'recGroupLookNumber'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupLookNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recGroupLookNumber = null;
    target.emptyRl = null;

    // Without this step, the back view would keep a listener pointing at the activity after
    // unbind.
    view_back.setOnClickListener(null);
    view_back = null;
  }
}
