/*
 * Binds the activity's views and click handling. The two-argument constructor looks up each
 * required view under the source view, stores it in the activity's field, and gives every
 * clickable one a listener that forwards to onViewClicked. Each clickable view is also kept in a
 * field of its own. unbind undoes this: it clears target, sets the activity's view fields to null,
 * then removes each listener and drops the view it kept. The activity's view fields are set only
 * between construction and unbind.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * One instance is created for each bind of the activity.
 */
public class Share_CallbidsActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared.
   */
  private Share_CallbidsActivity target;

  /**
   * Each view field holds one clickable view so that unbind can remove its listener later.
   */
  private View view7f0900e0;

  private View view7f09085f;

  private View view7f090867;

  private View view7f090864;

  private View view7f09085e;

  private View view7f090860;

  private View view7f090865;

  private View view7f090868;

  private View view7f090861;

  private View view7f090862;

  private View view7f090863;

  /**
   * Searches the window's decor view. The layout must therefore already be set on the activity, or
   * the lookups below fail.
   */
  public Share_CallbidsActivity_ViewBinding(Share_CallbidsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view follows the same three steps: find it, cast and store it, then attach a
   * listener that calls onViewClicked.
   */
  public Share_CallbidsActivity_ViewBinding(final Share_CallbidsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string is used in the
    // error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the view has the field's declared type before assigning it.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900e0 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeated click that arrives in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and the RecyclerView get no listener, because onViewClicked does not list them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_callBids_ed1, "field 'shareCallBidsEd1' and method 'onViewClicked'");
    target.shareCallBidsEd1 = Utils.castView(view, R.id.share_callBids_ed1, "field 'shareCallBidsEd1'", EditText.class);
    view7f09085f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_callBids_tv1, "field 'shareCallBidsTv1' and method 'onViewClicked'");
    target.shareCallBidsTv1 = Utils.castView(view, R.id.share_callBids_tv1, "field 'shareCallBidsTv1'", TextView.class);
    view7f090867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_callBids_label, "field 'shareCallBidsLabel' and method 'onViewClicked'");
    target.shareCallBidsLabel = Utils.castView(view, R.id.share_callBids_label, "field 'shareCallBidsLabel'", TextView.class);
    view7f090864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_callBids_copyWriter, "field 'shareCallBidsCopyWriter' and method 'onViewClicked'");
    target.shareCallBidsCopyWriter = Utils.castView(view, R.id.share_callBids_copyWriter, "field 'shareCallBidsCopyWriter'", EditText.class);
    view7f09085e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareCallBidsRlv = Utils.findRequiredViewAsType(source, R.id.share_callBids_rlv, "field 'shareCallBidsRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share_callBids_ed3, "field 'shareCallBidsEd3' and method 'onViewClicked'");
    target.shareCallBidsEd3 = Utils.castView(view, R.id.share_callBids_ed3, "field 'shareCallBidsEd3'", EditText.class);
    view7f090860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_callBids_num, "field 'shareCallBidsNum' and method 'onViewClicked'");
    target.shareCallBidsNum = Utils.castView(view, R.id.share_callBids_num, "field 'shareCallBidsNum'", EditText.class);
    view7f090865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_callBids_tv4, "field 'shareCallBidsTv4' and method 'onViewClicked'");
    target.shareCallBidsTv4 = Utils.castView(view, R.id.share_callBids_tv4, "field 'shareCallBidsTv4'", TextView.class);
    view7f090868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_callBids_ed4, "field 'shareCallBidsEd4' and method 'onViewClicked'");
    target.shareCallBidsEd4 = Utils.castView(view, R.id.share_callBids_ed4, "field 'shareCallBidsEd4'", EditText.class);
    view7f090861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_callBids_ed5, "field 'shareCallBidsEd5' and method 'onViewClicked'");
    target.shareCallBidsEd5 = Utils.castView(view, R.id.share_callBids_ed5, "field 'shareCallBidsEd5'", EditText.class);
    view7f090862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_callBids_fabu, "field 'shareCallBidsFabu' and method 'onViewClicked'");
    target.shareCallBidsFabu = Utils.castView(view, R.id.share_callBids_fabu, "field 'shareCallBidsFabu'", TextView.class);
    view7f090863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Share_CallbidsActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later call sees it as already unbound.
    this.target = null;

    // The activity's fields are set to null so it no longer refers to views from this binding.
    target.back = null;
    target.title = null;
    target.shareCallBidsEd1 = null;
    target.shareCallBidsTv1 = null;
    target.shareCallBidsLabel = null;
    target.shareCallBidsCopyWriter = null;
    target.shareCallBidsRlv = null;
    target.shareCallBidsEd3 = null;
    target.shareCallBidsNum = null;
    target.shareCallBidsTv4 = null;
    target.shareCallBidsEd4 = null;
    target.shareCallBidsEd5 = null;
    target.shareCallBidsFabu = null;

    // Each listener is removed before the reference is dropped, so the view no longer holds a
    // listener that refers to the activity.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f09085f.setOnClickListener(null);
    view7f09085f = null;
    view7f090867.setOnClickListener(null);
    view7f090867 = null;
    view7f090864.setOnClickListener(null);
    view7f090864 = null;
    view7f09085e.setOnClickListener(null);
    view7f09085e = null;
    view7f090860.setOnClickListener(null);
    view7f090860 = null;
    view7f090865.setOnClickListener(null);
    view7f090865 = null;
    view7f090868.setOnClickListener(null);
    view7f090868 = null;
    view7f090861.setOnClickListener(null);
    view7f090861 = null;
    view7f090862.setOnClickListener(null);
    view7f090862 = null;
    view7f090863.setOnClickListener(null);
    view7f090863 = null;
  }
}
