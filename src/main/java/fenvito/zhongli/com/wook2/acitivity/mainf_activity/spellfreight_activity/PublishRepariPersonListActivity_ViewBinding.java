/*
 * Resolves the 31 view fields of PublishRepariPersonListActivity from its layout and hooks seven
 * views to onViewClicked. These are five RelativeLayouts, plus back and communicate, which are
 * bound only for clicks and get no field. Each clickable view is found once, cast into its field
 * when it has one, and kept in a numbered viewSource field so unbind can detach its listener after
 * the activity fields are nulled. Lookups throw with the quoted description on a missing id or a
 * view of another type, so the layout must contain every id used here.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * Binds the views of PublishRepariPersonListActivity by id and sends their clicks to its click method.
 */
public class PublishRepariPersonListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null state is what makes a second unbind throw.
   */
  private PublishRepariPersonListActivity target;

  /**
   * Paired with unFinishRl; the numbered fields follow binding order: 1 receviedRl, 2 finishingRl,
   * 3 finishRl, 4 closeRl, 5 back, 6 communicate.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public PublishRepariPersonListActivity_ViewBinding(PublishRepariPersonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishRepariPersonListActivity_ViewBinding(final PublishRepariPersonListActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views such as this one are fetched and type-checked in one call, since no
    // listener is needed.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // SmartRefreshLayout comes from a library; the view under this id must be of that type or the
    // cast check throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // For clickable views the plain view is fetched first, so the same object can be cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.unFinishRl, "field 'unFinishRl' and method 'onViewClicked'");
    target.unFinishRl = Utils.castView(view, R.id.unFinishRl, "field 'unFinishRl'", RelativeLayout.class);
    viewSource = view;
    // All seven listeners call the same onViewClicked, so the handler must tell the views apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and text views that follow take no clicks and are only bound.
    target.orderUnfinishImage = Utils.findRequiredViewAsType(source, R.id.orderUnfinishImage, "field 'orderUnfinishImage'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.unfinishNum = Utils.findRequiredViewAsType(source, R.id.unfinishNum, "field 'unfinishNum'", TextView.class);
    // receviedRl follows the same pattern and is held in viewSource1.
    view = Utils.findRequiredView(source, R.id.receviedRl, "field 'receviedRl' and method 'onViewClicked'");
    target.receviedRl = Utils.castView(view, R.id.receviedRl, "field 'receviedRl'", RelativeLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receviedImage = Utils.findRequiredViewAsType(source, R.id.receviedImage, "field 'receviedImage'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.unreceviedNum = Utils.findRequiredViewAsType(source, R.id.unreceviedNum, "field 'unreceviedNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishingRl, "field 'finishingRl' and method 'onViewClicked'");
    target.finishingRl = Utils.castView(view, R.id.finishingRl, "field 'finishingRl'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishingImage = Utils.findRequiredViewAsType(source, R.id.finishingImage, "field 'finishingImage'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.unFinishingNum = Utils.findRequiredViewAsType(source, R.id.unFinishingNum, "field 'unFinishingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishRl, "field 'finishRl' and method 'onViewClicked'");
    target.finishRl = Utils.castView(view, R.id.finishRl, "field 'finishRl'", RelativeLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishImage = Utils.findRequiredViewAsType(source, R.id.finishImage, "field 'finishImage'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.unCloseNum = Utils.findRequiredViewAsType(source, R.id.unCloseNum, "field 'unCloseNum'", TextView.class);
    // The view under this id must be the project's SwipeRecyclerView; a plain RecyclerView fails
    // the cast check.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    // UnfinishNum and unfinishNum are separate ids and fields that differ only in letter case;
    // both are bound and both are cleared.
    target.UnfinishNum = Utils.findRequiredViewAsType(source, R.id.UnfinishNum, "field 'UnfinishNum'", TextView.class);
    target.UnfinishNumTv = Utils.findRequiredViewAsType(source, R.id.UnfinishNumTv, "field 'UnfinishNumTv'", TextView.class);
    target.receviedTv = Utils.findRequiredViewAsType(source, R.id.receviedTv, "field 'receviedTv'", TextView.class);
    target.finishingNumTv = Utils.findRequiredViewAsType(source, R.id.finishingNumTv, "field 'finishingNumTv'", TextView.class);
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finishTv, "field 'finishTv'", TextView.class);
    // closeRl is the fifth and last view bound with both a field and a listener.
    view = Utils.findRequiredView(source, R.id.closeRl, "field 'closeRl' and method 'onViewClicked'");
    target.closeRl = Utils.castView(view, R.id.closeRl, "field 'closeRl'", RelativeLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.closeImage = Utils.findRequiredViewAsType(source, R.id.closeImage, "field 'closeImage'", ImageView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.closeTv, "field 'closeTv'", TextView.class);
    // rzRl is held as a field but gets no click listener here.
    target.rzRl = Utils.findRequiredViewAsType(source, R.id.rzRl, "field 'rzRl'", RelativeLayout.class);
    // Bound for clicks only: with no target field, the description names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // communicate is bound the same way and holds the last listener, stored as viewSource6.
    view = Utils.findRequiredView(source, R.id.communicate, "method 'onViewClicked'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishRepariPersonListActivity target = this.target;
    // A repeat call fails here because target was cleared on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 31 fields set in the constructor, so the activity holds no views from the old
    // layout.
    target.title = null;
    target.text = null;
    target.refreshLayout = null;
    target.unFinishRl = null;
    target.orderUnfinishImage = null;
    target.tv1 = null;
    target.tv2 = null;
    target.unfinishNum = null;
    target.receviedRl = null;
    target.receviedImage = null;
    target.tv3 = null;
    target.unreceviedNum = null;
    target.finishingRl = null;
    target.finishingImage = null;
    target.tv4 = null;
    target.unFinishingNum = null;
    target.finishRl = null;
    target.finishImage = null;
    target.tv5 = null;
    target.unCloseNum = null;
    target.recycleview = null;
    target.emptyRl = null;
    target.UnfinishNum = null;
    target.UnfinishNumTv = null;
    target.receviedTv = null;
    target.finishingNumTv = null;
    target.finishTv = null;
    target.closeRl = null;
    target.closeImage = null;
    target.closeTv = null;
    target.rzRl = null;

    // Listeners are detached in binding order; each viewSource field is non-null only between
    // construction and this point.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
  }
}
