/*
 * Wires MyRepariMentActivity to its layout. The constructor looks up each view by id under a root
 * view, casts it to the field's type and stores it in the activity's field. For nine clickable
 * views it also sets a debouncing click listener that forwards the clicked view to
 * target.onViewClicked. It keeps those nine views in its own fields so that unbind, which may run
 * only once, can remove their listeners after clearing every activity field and the target
 * reference.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyRepariMentActivity_ViewBinding implements Unbinder {
  /**
   * This is nulled by unbind, and that is how a second unbind call is detected.
   */
  private MyRepariMentActivity target;

  /**
   * These are views that got a click listener, held only so unbind can detach it; the activity's
   * own fields are cleared separately.
   */
  private View editView;
  private View kefuView;
  private View resumeRlView;
  private View unFinishRlView;
  private View finishingRlView;
  private View finishRlView;
  private View cancelRlView;
  private View mypublishRlView;
  private View backView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups in the other constructor fail.
   */
  public MyRepariMentActivity_ViewBinding(MyRepariMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRepariMentActivity_ViewBinding(final MyRepariMentActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing under source, and the typed form also throws when the view has another class, so a
    // layout change that drops or retypes one of these ids fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.scoreRl = Utils.findRequiredViewAsType(source, R.id.scoreRl, "field 'scoreRl'", LinearLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
    target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", LinearLayout.class);
    target.methond = Utils.findRequiredViewAsType(source, R.id.methond, "field 'methond'", TextView.class);
    // Scratch reference reused for each view that needs both a field and a click listener; it is
    // reassigned before every use.
    View view;
    // The description names both the field and the method, so a missing edit view reports both
    // bindings in its error.
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    // castView only checks and casts the view just found, so the same instance backs the activity
    // field and the stored listener reference.
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener drops any click that arrives before a runnable posted by the
    // previous accepted click has run on the main thread; that flag is shared by all such
    // listeners, so quick taps on two of these views give a single onViewClicked call, and the
    // method tells the nine views apart only by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRl = Utils.findRequiredViewAsType(source, R.id.editRl, "field 'editRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realRl = Utils.findRequiredViewAsType(source, R.id.realRl, "field 'realRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.resumeRl, "field 'resumeRl' and method 'onViewClicked'");
    target.resumeRl = Utils.castView(view, R.id.resumeRl, "field 'resumeRl'", RelativeLayout.class);
    resumeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is found by the underscored layout id, not by the camel-case field name; the same
    // holds for id_appbarlayout below.
    target.collapsingToolBarTestCtl = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar_test_ctl, "field 'collapsingToolBarTestCtl'", CollapsingToolbarLayout.class);
    target.orderUnfinishImage = Utils.findRequiredViewAsType(source, R.id.orderUnfinishImage, "field 'orderUnfinishImage'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.UnfinishNumTv = Utils.findRequiredViewAsType(source, R.id.UnfinishNumTv, "field 'UnfinishNumTv'", TextView.class);
    target.UnfinishNum = Utils.findRequiredViewAsType(source, R.id.UnfinishNum, "field 'UnfinishNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unFinishRl, "field 'unFinishRl' and method 'onViewClicked'");
    target.unFinishRl = Utils.castView(view, R.id.unFinishRl, "field 'unFinishRl'", RelativeLayout.class);
    unFinishRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishingImage = Utils.findRequiredViewAsType(source, R.id.finishingImage, "field 'finishingImage'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.finishingNumTv = Utils.findRequiredViewAsType(source, R.id.finishingNumTv, "field 'finishingNumTv'", TextView.class);
    target.unFinishingNum = Utils.findRequiredViewAsType(source, R.id.unFinishingNum, "field 'unFinishingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishingRl, "field 'finishingRl' and method 'onViewClicked'");
    target.finishingRl = Utils.castView(view, R.id.finishingRl, "field 'finishingRl'", RelativeLayout.class);
    finishingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishImage = Utils.findRequiredViewAsType(source, R.id.finishImage, "field 'finishImage'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finishTv, "field 'finishTv'", TextView.class);
    target.unfinishNum = Utils.findRequiredViewAsType(source, R.id.unfinishNum, "field 'unfinishNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishRl, "field 'finishRl' and method 'onViewClicked'");
    target.finishRl = Utils.castView(view, R.id.finishRl, "field 'finishRl'", RelativeLayout.class);
    finishRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancelImage = Utils.findRequiredViewAsType(source, R.id.cancelImage, "field 'cancelImage'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.unCancelNum = Utils.findRequiredViewAsType(source, R.id.unCancelNum, "field 'unCancelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelRl, "field 'cancelRl' and method 'onViewClicked'");
    target.cancelRl = Utils.castView(view, R.id.cancelRl, "field 'cancelRl'", RelativeLayout.class);
    cancelRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publishImage = Utils.findRequiredViewAsType(source, R.id.publishImage, "field 'publishImage'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.publishTv = Utils.findRequiredViewAsType(source, R.id.publishTv, "field 'publishTv'", TextView.class);
    target.unPublishNum = Utils.findRequiredViewAsType(source, R.id.unPublishNum, "field 'unPublishNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mypublishRl, "field 'mypublishRl' and method 'onViewClicked'");
    target.mypublishRl = Utils.castView(view, R.id.mypublishRl, "field 'mypublishRl'", RelativeLayout.class);
    mypublishRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idAppbarlayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'idAppbarlayout'", AppBarLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    // The list field has the project's SwipeRecyclerView type, so the layout must declare that
    // class for the typed lookup to pass.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CoordinatorLayout.class);
    // back has a click handler but no field in the activity; backView is its only reference, kept
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRepariMentActivity target = this.target;
    // A second call ends here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so the check above fails on any later call even if
    // the rest of this method throws.
    this.target = null;

    // Clears every view field the constructor filled, so the activity no longer points at the view
    // tree.
    target.title = null;
    target.score = null;
    target.scoreRl = null;
    target.userImg = null;
    target.status1 = null;
    target.name = null;
    target.image = null;
    target.status = null;
    target.lines = null;
    target.methond = null;
    target.edit = null;
    target.editRl = null;
    target.kefu = null;
    target.realRl = null;
    target.resumeRl = null;
    target.collapsingToolBarTestCtl = null;
    target.orderUnfinishImage = null;
    target.tv2 = null;
    target.UnfinishNumTv = null;
    target.UnfinishNum = null;
    target.unFinishRl = null;
    target.finishingImage = null;
    target.tv1 = null;
    target.finishingNumTv = null;
    target.unFinishingNum = null;
    target.finishingRl = null;
    target.finishImage = null;
    target.tv3 = null;
    target.finishTv = null;
    target.unfinishNum = null;
    target.finishRl = null;
    target.cancelImage = null;
    target.tv4 = null;
    target.cancelTv = null;
    target.unCancelNum = null;
    target.cancelRl = null;
    target.publishImage = null;
    target.tv5 = null;
    target.publishTv = null;
    target.unPublishNum = null;
    target.mypublishRl = null;
    target.idAppbarlayout = null;
    target.text = null;
    target.emptyRl = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.scrollview = null;

    // Each stored view was set in the constructor, so these calls need no null check; removing the
    // listener drops the anonymous listener, which holds the target activity.
    editView.setOnClickListener(null);
    editView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    resumeRlView.setOnClickListener(null);
    resumeRlView = null;
    unFinishRlView.setOnClickListener(null);
    unFinishRlView = null;
    finishingRlView.setOnClickListener(null);
    finishingRlView = null;
    finishRlView.setOnClickListener(null);
    finishRlView = null;
    cancelRlView.setOnClickListener(null);
    cancelRlView = null;
    mypublishRlView.setOnClickListener(null);
    mypublishRlView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
