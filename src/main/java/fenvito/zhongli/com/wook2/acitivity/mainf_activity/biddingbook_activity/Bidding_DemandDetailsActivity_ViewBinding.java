/*
 * Looks up the views of the Bidding_DemandDetailsActivity layout under a root view and assigns
 * them to that activity's fields, so the activity can use them without its own lookups. Ten of the
 * views also get a click listener, and every one of those listeners forwards to the single
 * target.onViewClicked(View), which must tell them apart by view id. Each clickable view is kept
 * in its own field so that unbind() can detach its listener later. The constructor must run after
 * the activity's layout is set, and unbind() may run only once, after which the target's bound
 * fields are null.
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

import fenvito.zhongli.com.wook2.R;

/**
 * Implements Unbinder so the owning activity can release all of these bindings through one call
 * when it is torn down.
 */
public class Bidding_DemandDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; it is set in the constructor and nulled by unbind(), which
   * uses that null as its already-unbound marker.
   */
  private Bidding_DemandDetailsActivity target;

  /**
   * Keeps the clickable back view so unbind() can remove its listener; each of the other View
   * fields below plays the same role for one other clickable view.
   */
  private View view2131297135;

  private View view2131298314;

  private View view2131298264;

  private View view2131298282;

  private View view2131298299;

  private View view2131297703;

  private View view2131299002;

  private View view2131298455;

  private View view2131299710;

  private View view2131298297;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * content view must already be set, or the required lookups fail.
   */
  public Bidding_DemandDetailsActivity_ViewBinding(Bidding_DemandDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds each view by id under source; findRequiredView and findRequiredViewAsType throw
   * IllegalStateException, with the quoted description in the message, when the id is missing or
   * the view has another type, so a layout change fails here at bind time rather than at first
   * use.
   */
  public Bidding_DemandDetailsActivity_ViewBinding(final Bidding_DemandDetailsActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast, storing it in a field
    // and attaching its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131297135 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap does not run onViewClicked twice in a row; the anonymous class
    // keeps a reference to target until unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only assigned to the target; they get no stored field
    // because unbind() has nothing to detach from them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Views that are both fields and click sources go through findRequiredView and then castView,
    // so one lookup serves both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.demandDetails_collect, "field 'demandDetailsCollect' and method 'onViewClicked'");
    target.demandDetailsCollect = Utils.castView(view, R.id.demandDetails_collect, "field 'demandDetailsCollect'", ImageView.class);
    view2131298314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demandDetails_share, "field 'demandDetailsShare' and method 'onViewClicked'");
    target.demandDetailsShare = Utils.castView(view, R.id.demandDetails_share, "field 'demandDetailsShare'", ImageView.class);
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demandDetails_securityDode, "field 'demandDetailsSecurityDode' and method 'onViewClicked'");
    target.demandDetailsSecurityDode = Utils.castView(view, R.id.demandDetails_securityDode, "field 'demandDetailsSecurityDode'", TextView.class);
    view2131298282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demandDetails_bidNow, "field 'demandDetailsBidNow' and method 'onViewClicked'");
    target.demandDetailsBidNow = Utils.castView(view, R.id.demandDetails_bidNow, "field 'demandDetailsBidNow'", TextView.class);
    view2131298299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demandDetails_communicate, "field 'demandDetailsCommunicate' and method 'onViewClicked'");
    target.demandDetailsCommunicate = Utils.castView(view, R.id.demandDetails_communicate, "field 'demandDetailsCommunicate'", TextView.class);
    view2131298297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.biddingDetailsTheme = Utils.findRequiredViewAsType(source, R.id.biddingDetails_theme, "field 'biddingDetailsTheme'", TextView.class);
    target.biddingDetailsType = Utils.findRequiredViewAsType(source, R.id.biddingDetails_type, "field 'biddingDetailsType'", TextView.class);
    target.biddingDetailsTime = Utils.findRequiredViewAsType(source, R.id.biddingDetails_time, "field 'biddingDetailsTime'", TextView.class);
    target.biddingDetailsAddress = Utils.findRequiredViewAsType(source, R.id.biddingDetails_address, "field 'biddingDetailsAddress'", TextView.class);
    target.biddingDetailsBudget = Utils.findRequiredViewAsType(source, R.id.biddingDetails_budget, "field 'biddingDetailsBudget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biddingDetails_look, "field 'biddingDetailsLook' and method 'onViewClicked'");
    target.biddingDetailsLook = Utils.castView(view, R.id.biddingDetails_look, "field 'biddingDetailsLook'", TextView.class);
    view2131297703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // LinearLayout containers are bound by type too, so a layout that swaps one for another
    // ViewGroup type fails the cast here.
    target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", LinearLayout.class);
    target.lineVisible = Utils.findRequiredViewAsType(source, R.id.line_visible, "field 'lineVisible'", LinearLayout.class);
    target.recBiddingDetailLabel = Utils.findRequiredViewAsType(source, R.id.rec_bidding_detail_label, "field 'recBiddingDetailLabel'", RecyclerView.class);
    target.biddingDetailsNum = Utils.findRequiredViewAsType(source, R.id.biddingDetails_num, "field 'biddingDetailsNum'", TextView.class);
    target.biddingDetailsUnit = Utils.findRequiredViewAsType(source, R.id.biddingDetails_unit, "field 'biddingDetailsUnit'", TextView.class);
    target.auditStatus = Utils.findRequiredViewAsType(source, R.id.auditStatus, "field 'auditStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goEdit, "field 'goEdit' and method 'onViewClicked'");
    target.goEdit = Utils.castView(view, R.id.goEdit, "field 'goEdit'", TextView.class);
    view2131299002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineLook = Utils.findRequiredViewAsType(source, R.id.line_look, "field 'lineLook'", LinearLayout.class);
    target.lineNum = Utils.findRequiredViewAsType(source, R.id.line_num, "field 'lineNum'", LinearLayout.class);
    target.unitRl = Utils.findRequiredViewAsType(source, R.id.unitRl, "field 'unitRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goutong, "field 'tvGoutong' and method 'onViewClicked'");
    target.tvGoutong = Utils.castView(view, R.id.tv_goutong, "field 'tvGoutong'", TextView.class);
    view2131298455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dial, "field 'tvDial' and method 'onViewClicked'");
    target.tvDial = Utils.castView(view, R.id.tv_dial, "field 'tvDial'", TextView.class);
    view2131299710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the target; a second call finds target already null and throws, so callers must
   * unbind exactly once.
   */
  @Override
  public void unbind() {
    Bidding_DemandDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the remaining steps means a repeated call fails on the check
    // above even if a later step throws.
    this.target = null;

    // Nulls every field this binding assigned, so the activity no longer holds its views after
    // unbinding.
    target.back = null;
    target.title = null;
    target.demandDetailsCollect = null;
    target.demandDetailsShare = null;
    target.demandDetailsSecurityDode = null;
    target.demandDetailsBidNow = null;
    target.demandDetailsCommunicate = null;
    target.biddingDetailsTheme = null;
    target.biddingDetailsType = null;
    target.biddingDetailsTime = null;
    target.biddingDetailsAddress = null;
    target.biddingDetailsBudget = null;
    target.biddingDetailsLook = null;
    target.lines = null;
    target.lineVisible = null;
    target.recBiddingDetailLabel = null;
    target.biddingDetailsNum = null;
    target.biddingDetailsUnit = null;
    target.auditStatus = null;
    target.goEdit = null;
    target.lineLook = null;
    target.lineNum = null;
    target.unitRl = null;
    target.tvGoutong = null;
    target.tvDial = null;

    // Removing each listener breaks the link from the view to the anonymous listener and through
    // it to the activity, so a view that outlives the activity does not keep it reachable.
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131298314.setOnClickListener(null);
    view2131298314 = null;
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131298282.setOnClickListener(null);
    view2131298282 = null;
    view2131298299.setOnClickListener(null);
    view2131298299 = null;
    view2131298297.setOnClickListener(null);
    view2131298297 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131299002.setOnClickListener(null);
    view2131299002 = null;
    view2131298455.setOnClickListener(null);
    view2131298455 = null;
    view2131299710.setOnClickListener(null);
    view2131299710 = null;
  }
}
