/*
 * Looks up the views of Bidding_IssueActivity under a root view, assigns its @BindView fields, and
 * attaches click listeners to the back, title and address views, all forwarding to
 * onViewClicked(View). Those three views are kept in fields so unbind() can detach the listeners
 * and null the activity's fields, and unbind() may run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

/**
 * Lets the activity release these bindings through one call when it is torn down.
 */
public class Bidding_IssueActivity_ViewBinding implements Unbinder {
  private Bidding_IssueActivity target;

  private View view2131297135;

  private View view2131298669;

  private View view2131298740;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set.
   */
  public Bidding_IssueActivity_ViewBinding(Bidding_IssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing or
   * the view has the wrong type, so a layout mismatch surfaces at bind time.
   */
  public Bidding_IssueActivity_ViewBinding(final Bidding_IssueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound as a click source as well as a field because onViewClicked is registered
    // for its id.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131298669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.biddingIssueRlv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_rlv, "field 'biddingIssueRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bid_address, "field 'tvIssueAddress' and method 'onViewClicked'");
    target.tvIssueAddress = Utils.castView(view, R.id.tv_bid_address, "field 'tvIssueAddress'", TextView.class);
    view2131298740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are fields only, with no listener to detach later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.emptys = Utils.findRequiredViewAsType(source, R.id.emptys, "field 'emptys'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.tuiTv = Utils.findRequiredViewAsType(source, R.id.tuiTv, "field 'tuiTv'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    Bidding_IssueActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.biddingIssueRlv = null;
    target.tvIssueAddress = null;
    target.refreshLayout = null;
    target.emptyRl = null;
    target.emptys = null;
    target.emptyTv = null;
    target.tuiTv = null;
    target.text = null;

    // Detaching the listeners drops the references they hold to the activity, so the views no
    // longer keep it reachable.
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131298669.setOnClickListener(null);
    view2131298669 = null;
    view2131298740.setOnClickListener(null);
    view2131298740 = null;
  }
}
