/*
 * Finds the back and title views of WareCommentActivity in its window and assigns them to the
 * activity's fields. Taps on back reach onViewClicked through a debouncing listener. unbind clears
 * both fields and the listener, and it throws if it is called again.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class WareCommentActivity_ViewBinding implements Unbinder {
  private WareCommentActivity target;

  /**
   * Kept so unbind can remove the back listener.
   */
  private View view_back;

  public WareCommentActivity_ViewBinding(WareCommentActivity target) {
    // The window's decor view is the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WareCommentActivity_ViewBinding(final WareCommentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout.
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
  }

  @Override
  public void unbind() {
    WareCommentActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;

    view_back.setOnClickListener(null);
    view_back = null;
  }
}
