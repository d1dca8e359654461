/*
 * Binds the search bar, list, refresh layout and empty view of ReceiveResumeActivity to its
 * fields, and forwards clicks on back, search and clear to onViewClicked, which switches on the
 * view id. Lookups use the activity's decor view unless another source is given, and they fail at
 * once with IllegalStateException if an id is missing or the view has the wrong type. The three
 * clickable views are kept in fields so that unbind, which may run only once, can remove their
 * listeners after it clears the activity's fields.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class ReceiveResumeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind sees this and throws.
   */
  private ReceiveResumeActivity target;

  private View backView;

  private View searchHeardDeleteView;

  private View searchHeardView;

  /**
   * Looks up views in the window decor view, so the activity's layout must already be set.
   */
  public ReceiveResumeActivity_ViewBinding(ReceiveResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveResumeActivity_ViewBinding(final ReceiveResumeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debounced: a second click that arrives before the first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchHeardEdit = Utils.findRequiredViewAsType(source, R.id.search_heard_edit, "field 'searchHeardEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_heard_delete, "field 'searchHeardDelete' and method 'onViewClicked'");
    target.searchHeardDelete = Utils.castView(view, R.id.search_heard_delete, "field 'searchHeardDelete'", ImageView.class);
    searchHeardDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_heard, "field 'searchHeard' and method 'onViewClicked'");
    target.searchHeard = Utils.castView(view, R.id.search_heard, "field 'searchHeard'", TextView.class);
    searchHeardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, refresh layout and empty view are needed only as fields, so they use the combined
    // find-and-cast call and get no listener.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveResumeActivity target = this.target;
    // A repeated unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.searchHeardEdit = null;
    target.searchHeardDelete = null;
    target.searchHeard = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.emptyRl = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    backView.setOnClickListener(null);
    backView = null;
    searchHeardDeleteView.setOnClickListener(null);
    searchHeardDeleteView = null;
    searchHeardView.setOnClickListener(null);
    searchHeardView = null;
  }
}
