/*
 * Connects UsedRuleIssueFragment to its layout: the constructor looks up each required view by id,
 * stores it in the fragment's fields and routes clicks on the login view to onViewClicked. unbind
 * reverses all of this.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class UsedRuleIssueFragment_ViewBinding implements Unbinder {
  private UsedRuleIssueFragment target;

  /**
   * The login view is kept so unbind can remove its click listener.
   */
  private View view7f090525;

  public UsedRuleIssueFragment_ViewBinding(final UsedRuleIssueFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all of these views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recUsedIssue = Utils.findRequiredViewAsType(source, R.id.rec_used_issue, "field 'recUsedIssue'", SwipeRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.emptyRls = Utils.findRequiredViewAsType(source, R.id.emptyRls, "field 'emptyRls'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    view7f090525 = view;
    // The debouncing listener drops quick repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UsedRuleIssueFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recUsedIssue = null;
    target.emptyRl = null;
    target.emptyRls = null;
    target.text = null;

    // Clearing the listener drops its reference to the fragment.
    view7f090525.setOnClickListener(null);
    view7f090525 = null;
  }
}
