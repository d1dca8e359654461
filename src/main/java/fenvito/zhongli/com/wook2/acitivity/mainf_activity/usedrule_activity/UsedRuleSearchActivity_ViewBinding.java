/*
 * Connects the search screen to its layout when constructed. A view that is missing or of the
 * wrong type stops binding with an error naming the field. The two clickable views are kept so
 * that unbind can remove their listeners.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of UsedRuleSearchActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class UsedRuleSearchActivity_ViewBinding implements Unbinder {
  private UsedRuleSearchActivity target;

  private View view_back;
  private View view_tv_search;

  /**
   * Uses the activity window's decor view as the root to search, so the activity's content must
   * already be set.
   */
  public UsedRuleSearchActivity_ViewBinding(UsedRuleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsedRuleSearchActivity_ViewBinding(final UsedRuleSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and the method when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // Debounced listener: a rapid repeat click is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are looked up and cast in one call, with the same failure message on a missing
    // or wrongly typed view.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view_tv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recUsedSearch = Utils.findRequiredViewAsType(source, R.id.rec_used_search, "field 'recUsedSearch'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UsedRuleSearchActivity target = this.target;
    // A second unbind call is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.refreshLayout = null;
    target.recUsedSearch = null;
    target.emptyRl = null;

    // Removing the listeners drops the anonymous classes' hold on the activity once it is unbound.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
  }
}
