/*
 * Binds Group_LabelActivity's back, title and group_label_rlv views from the layout and sends
 * back's clicks through a debouncing listener to onViewClicked. Required lookups throw with the
 * quoted field name if an id is absent or holds another view type. The one-argument form needs the
 * content view already set, because it searches the decor view. unbind works once, nulling the
 * three fields and detaching the back listener.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class Group_LabelActivity_ViewBinding implements Unbinder {
  private Group_LabelActivity target;

  /**
   * Retained solely to remove the back listener during unbind.
   */
  private View view_back;

  public Group_LabelActivity_ViewBinding(Group_LabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Group_LabelActivity_ViewBinding(final Group_LabelActivity target, View source) {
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
    target.groupLabelRlv = Utils.findRequiredViewAsType(source, R.id.group_label_rlv, "field 'groupLabelRlv'", RecyclerView.class);
  }

  /**
   * The target is cleared first, so a second unbind throws.
   */
  @Override
  public void unbind() {
    Group_LabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.groupLabelRlv = null;

    view_back.setOnClickListener(null);
    view_back = null;
  }
}
