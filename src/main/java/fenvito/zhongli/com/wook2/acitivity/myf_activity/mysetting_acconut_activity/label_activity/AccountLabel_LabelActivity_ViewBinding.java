/*
 * Runs once per activity instance. The one-argument constructor uses the window's decor view as
 * the search root. The two-argument constructor fills back, title and both grids, and only back
 * gets a click listener. unbind is allowed once; a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of AccountLabel_LabelActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class AccountLabel_LabelActivity_ViewBinding implements Unbinder {
  private AccountLabel_LabelActivity target;

  private View view_back;

  public AccountLabel_LabelActivity_ViewBinding(AccountLabel_LabelActivity target) {
    // Using the decor view lets every id in the content layout be found.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLabel_LabelActivity_ViewBinding(final AccountLabel_LabelActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup fails with this description, so the text names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept only so unbind can detach the listener later.
    view_back = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recLabelCheck = Utils.findRequiredViewAsType(source, R.id.rec_label_check, "field 'recLabelCheck'", RecyclerView.class);
    target.recLabelUncheck = Utils.findRequiredViewAsType(source, R.id.rec_label_uncheck, "field 'recLabelUncheck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountLabel_LabelActivity target = this.target;
    // target doubles as the marker for bound state, so a second unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recLabelCheck = null;
    target.recLabelUncheck = null;

    // Removing the listener drops the reference from the back view to the activity.
    view_back.setOnClickListener(null);
    view_back = null;
  }
}
