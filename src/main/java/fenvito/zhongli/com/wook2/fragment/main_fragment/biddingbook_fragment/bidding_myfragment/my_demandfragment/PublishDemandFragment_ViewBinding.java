/*
 * Connects PublishDemandFragment to its layout by looking up each view by id, failing if it is
 * missing or has the wrong type. Six of the views also get click listeners, and every one of them
 * calls the fragment's single onViewClicked(v), which has to branch on the clicked view. The
 * constructor keeps those six clickable views in fields of its own so that unbind can remove their
 * listeners. unbind nulls every field of the fragment and may only run once.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class PublishDemandFragment_ViewBinding implements Unbinder {
  private PublishDemandFragment target;

  /**
   * These hold the clickable views separately from the fragment's fields because unbind nulls the
   * fragment's fields before it removes the listeners.
   */
  private View backView;
  private View demandTv1View;
  private View demandTv3View;
  private View demandTv4View;
  private View fabuView;
  private View addView;

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public PublishDemandFragment_ViewBinding(final PublishDemandFragment target, View source) {
    this.target = target;

    View view;
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
    // Views that need a click listener are found as plain Views first and cast afterwards, which
    // keeps the untyped reference for the listener and for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener lets a tap through only after the previous one has been fully
    // handled, so rapid double taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.biddingDemandEd1 = Utils.findRequiredViewAsType(source, R.id.bidding_demand_ed1, "field 'biddingDemandEd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bidding_demand_tv1, "field 'biddingDemandTv1' and method 'onViewClicked'");
    target.biddingDemandTv1 = Utils.castView(view, R.id.bidding_demand_tv1, "field 'biddingDemandTv1'", TextView.class);
    demandTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_demand_tv3, "field 'biddingDemandTv3' and method 'onViewClicked'");
    target.biddingDemandTv3 = Utils.castView(view, R.id.bidding_demand_tv3, "field 'biddingDemandTv3'", TextView.class);
    demandTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.biddingDemandEd3 = Utils.findRequiredViewAsType(source, R.id.bidding_demand_ed3, "field 'biddingDemandEd3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bidding_demand_tv4, "field 'biddingDemandTv4' and method 'onViewClicked'");
    target.biddingDemandTv4 = Utils.castView(view, R.id.bidding_demand_tv4, "field 'biddingDemandTv4'", TextView.class);
    demandTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_demand_fabu, "field 'biddingDemandFabu' and method 'onViewClicked'");
    target.biddingDemandFabu = Utils.castView(view, R.id.bidding_demand_fabu, "field 'biddingDemandFabu'", TextView.class);
    fabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.biddingDemandRlv = Utils.findRequiredViewAsType(source, R.id.bidding_demand_rlv, "field 'biddingDemandRlv'", RecyclerView.class);
    target.lineDanwei = Utils.findRequiredViewAsType(source, R.id.line_danwei, "field 'lineDanwei'", LinearLayout.class);
    target.biddingDemandDanwei = Utils.findRequiredViewAsType(source, R.id.bidding_demand_danwei, "field 'biddingDemandDanwei'", EditText.class);
    // viewNum is bound as a plain View with no cast, so any view type in the layout is accepted.
    target.viewNum = Utils.findRequiredView(source, R.id.view_num, "field 'viewNum'");
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nameAndPhone = Utils.findRequiredViewAsType(source, R.id.nameAndPhone, "field 'nameAndPhone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublishDemandFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRl = null;
    target.back = null;
    target.title = null;
    target.biddingDemandEd1 = null;
    target.biddingDemandTv1 = null;
    target.biddingDemandTv3 = null;
    target.biddingDemandEd3 = null;
    target.biddingDemandTv4 = null;
    target.biddingDemandFabu = null;
    target.biddingDemandRlv = null;
    target.lineDanwei = null;
    target.biddingDemandDanwei = null;
    target.viewNum = null;
    target.add = null;
    target.nameAndPhone = null;
    target.addressTv = null;
    target.addressRl = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    backView.setOnClickListener(null);
    backView = null;
    demandTv1View.setOnClickListener(null);
    demandTv1View = null;
    demandTv3View.setOnClickListener(null);
    demandTv3View = null;
    demandTv4View.setOnClickListener(null);
    demandTv4View = null;
    fabuView.setOnClickListener(null);
    fabuView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
