/*
 * Looks up each view the activity uses in a source view and stores it in the matching activity
 * field. Utils.findRequiredView throws if a required id is missing or has the wrong type. The five
 * clickable views also get a DebouncingOnClickListener that forwards to onViewClicked, and they
 * are kept here so unbind can remove those listeners. unbind nulls every field and listener, and a
 * second call throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.StickScrollView;

public class Information_LatestItemActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private Information_LatestItemActivity target;

  /**
   * Each kept view exists only so unbind can detach its click listener.
   */
  private View backView;

  private View titleView;

  private View latestitemImgView;

  private View latestItemStickView;

  private View informationLatestItemCommentView;

  @UiThread
  public Information_LatestItemActivity_ViewBinding(Information_LatestItemActivity target) {
    // Using the decor view as the source searches the whole window content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Information_LatestItemActivity_ViewBinding(final Information_LatestItemActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception message if
    // the view is missing or cannot be cast.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked with the
    // clicked view, whose id picks the switch case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in a single step and are not kept for
    // unbind.
    target.latestitemRlv = Utils.findRequiredViewAsType(source, R.id.latestitem_rlv, "field 'latestitemRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.latestitem_img, "field 'latestitemImg' and method 'onViewClicked'");
    target.latestitemImg = Utils.castView(view, R.id.latestitem_img, "field 'latestitemImg'", ImageView.class);
    latestitemImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsultDescription = Utils.findRequiredViewAsType(source, R.id.tv_consult_description, "field 'tvConsultDescription'", TextView.class);
    target.tvConsultTitle = Utils.findRequiredViewAsType(source, R.id.tv_consult_title, "field 'tvConsultTitle'", TextView.class);
    target.tvConsultName = Utils.findRequiredViewAsType(source, R.id.tv_consult_name, "field 'tvConsultName'", TextView.class);
    target.latestItemScroll = Utils.findRequiredViewAsType(source, R.id.latestItem_scroll, "field 'latestItemScroll'", StickScrollView.class);
    view = Utils.findRequiredView(source, R.id.latestItem_stick, "field 'latestItemStick' and method 'onViewClicked'");
    target.latestItemStick = Utils.castView(view, R.id.latestItem_stick, "field 'latestItemStick'", ImageView.class);
    latestItemStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recImg = Utils.findRequiredViewAsType(source, R.id.rec_img, "field 'recImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.information_latestItem_comment, "field 'informationLatestItemComment' and method 'onViewClicked'");
    target.informationLatestItemComment = Utils.castView(view, R.id.information_latestItem_comment, "field 'informationLatestItemComment'", LinearLayout.class);
    informationLatestItemCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Information_LatestItemActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any further unbind call fails at the guard.
    this.target = null;

    target.back = null;
    target.title = null;
    target.latestitemRlv = null;
    target.latestitemImg = null;
    target.tvConsultDescription = null;
    target.tvConsultTitle = null;
    target.tvConsultName = null;
    target.latestItemScroll = null;
    target.latestItemStick = null;
    target.recImg = null;
    target.informationLatestItemComment = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listener classes.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    latestitemImgView.setOnClickListener(null);
    latestitemImgView = null;
    latestItemStickView.setOnClickListener(null);
    latestItemStickView = null;
    informationLatestItemCommentView.setOnClickListener(null);
    informationLatestItemCommentView = null;
  }
}
