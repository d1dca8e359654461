/*
 * Binds DireTaskDetailsActivity to its layout. The constructor looks up each required view under a
 * root view and writes it into the activity's fields. Ten of those views get a debounced click
 * listener, and each listener forwards to the activity's single onViewClicked(View) handler. The
 * binder keeps its own reference to every view that has a listener, so unbind() can later detach
 * them. unbind() undoes the constructor: it nulls the activity's fields, removes the listeners and
 * drops its own references, and it may run only once per binder.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class DireTaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Serves both as the link back to the activity and as a once-only flag, since it becomes null
   * when unbind() starts and the null check there rejects a second call.
   */
  private DireTaskDetailsActivity target;

  /**
   * Each View field here records one view that was given a click listener, including views the
   * activity has no field for, because unbind() must call setOnClickListener(null) on exactly
   * these views.
   */
  private View tvTaskbarTitleView;

  private View tvTaskbarRemindView;

  private View tvTaskbarGoutongView;

  private View tvTaskbarRenwuView;

  private View tvTaskbarZhuanfaView;

  private View stateView;

  private View rightImgView;

  private View remindView;

  private View backView;

  private View imgTaskbarFuzhiView;

  /**
   * Searches from the activity window's decor view, so this constructor must run after the
   * activity has set its content view; before that, every required lookup below fails.
   */
  public DireTaskDetailsActivity_ViewBinding(DireTaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because every anonymous listener captures it. Lookups run in
   * declaration order. A missing id or a wrong widget type makes Utils throw
   * IllegalStateException, and its message quotes the field or method description. Views bound
   * before the failure stay assigned on the activity.
   */
  public DireTaskDetailsActivity_ViewBinding(final DireTaskDetailsActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // When a view needs both a field and a listener, findRequiredView plus castView is used
    // instead of findRequiredViewAsType, so the untyped View can be kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_taskbar_title, "field 'tvTaskbarTitle' and method 'onViewClicked'");
    target.tvTaskbarTitle = Utils.castView(view, R.id.tv_taskbar_title, "field 'tvTaskbarTitle'", TextView.class);
    tvTaskbarTitleView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it has re-enabled clicks,
    // so a quick double tap reaches onViewClicked once. All ten listeners pass only the clicked
    // view, so onViewClicked has to tell the sources apart itself, for example by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display-only views get no listener, so they need only the typed lookup and no binder
    // field.
    target.tvTaskbarNum = Utils.findRequiredViewAsType(source, R.id.tv_taskbar_num, "field 'tvTaskbarNum'", TextView.class);
    target.tvTaskbarPrice = Utils.findRequiredViewAsType(source, R.id.tv_taskbar_price, "field 'tvTaskbarPrice'", TextView.class);
    target.tvTaskbarAsk = Utils.findRequiredViewAsType(source, R.id.tv_taskbar_ask, "field 'tvTaskbarAsk'", TextView.class);
    target.tvTaskbarDesc = Utils.findRequiredViewAsType(source, R.id.tv_taskbar_desc, "field 'tvTaskbarDesc'", TextView.class);
    target.recTaskbarImg = Utils.findRequiredViewAsType(source, R.id.rec_taskbar_img, "field 'recTaskbarImg'", RecyclerView.class);
    target.lineTaskbarDesc = Utils.findRequiredViewAsType(source, R.id.line_taskbar_desc, "field 'lineTaskbarDesc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_taskbar_remind, "field 'tvTaskbarRemind' and method 'onViewClicked'");
    target.tvTaskbarRemind = Utils.castView(view, R.id.tv_taskbar_remind, "field 'tvTaskbarRemind'", TextView.class);
    tvTaskbarRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskbar_goutong, "field 'tvTaskbarGoutong' and method 'onViewClicked'");
    target.tvTaskbarGoutong = Utils.castView(view, R.id.tv_taskbar_goutong, "field 'tvTaskbarGoutong'", TextView.class);
    tvTaskbarGoutongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskbar_renwu, "field 'tvTaskbarRenwu' and method 'onViewClicked'");
    target.tvTaskbarRenwu = Utils.castView(view, R.id.tv_taskbar_renwu, "field 'tvTaskbarRenwu'", TextView.class);
    tvTaskbarRenwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskbar_zhuanfa, "field 'tvTaskbarZhuanfa' and method 'onViewClicked'");
    target.tvTaskbarZhuanfa = Utils.castView(view, R.id.tv_taskbar_zhuanfa, "field 'tvTaskbarZhuanfa'", TextView.class);
    tvTaskbarZhuanfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineTaskbar = Utils.findRequiredViewAsType(source, R.id.line_taskbar, "field 'lineTaskbar'", LinearLayout.class);
    target.lineVisible = Utils.findRequiredViewAsType(source, R.id.line_visible, "field 'lineVisible'", LinearLayout.class);
    target.recDireLabel = Utils.findRequiredViewAsType(source, R.id.rec_dire_label, "field 'recDireLabel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.state, "field 'state' and method 'onViewClicked'");
    target.state = Utils.castView(view, R.id.state, "field 'state'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightImg, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.rightImg, "field 'rightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind, "field 'remind' and method 'onViewClicked'");
    target.remind = Utils.castView(view, R.id.remind, "field 'remind'", TextView.class);
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The countdown text views and the progress bar are bound like the other display views;
    // filling them in is left entirely to the activity.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.dayTvs = Utils.findRequiredViewAsType(source, R.id.dayTvs, "field 'dayTvs'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // back and img_taskbar_fuzhi are looked up only for their clicks and have no activity field.
    // backView and imgTaskbarFuzhiView are therefore the only references to them that this binding
    // keeps.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_taskbar_fuzhi, "method 'onViewClicked'");
    imgTaskbarFuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before any other work, so a second unbind()
    // throws instead of clearing twice.
    DireTaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null, so view access must not
    // outlive the call to unbind().
    target.title = null;
    target.tvTaskbarTitle = null;
    target.tvTaskbarNum = null;
    target.tvTaskbarPrice = null;
    target.tvTaskbarAsk = null;
    target.tvTaskbarDesc = null;
    target.recTaskbarImg = null;
    target.lineTaskbarDesc = null;
    target.tvTaskbarRemind = null;
    target.tvTaskbarGoutong = null;
    target.tvTaskbarRenwu = null;
    target.tvTaskbarZhuanfa = null;
    target.lineTaskbar = null;
    target.lineVisible = null;
    target.recDireLabel = null;
    target.state = null;
    target.rightImg = null;
    target.remind = null;
    target.day = null;
    target.dayTvs = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.progress = null;

    // Each listener captures the activity. Detaching them means a view that outlives the binding
    // no longer keeps the activity reachable, and a late click can no longer call onViewClicked.
    tvTaskbarTitleView.setOnClickListener(null);
    tvTaskbarTitleView = null;
    tvTaskbarRemindView.setOnClickListener(null);
    tvTaskbarRemindView = null;
    tvTaskbarGoutongView.setOnClickListener(null);
    tvTaskbarGoutongView = null;
    tvTaskbarRenwuView.setOnClickListener(null);
    tvTaskbarRenwuView = null;
    tvTaskbarZhuanfaView.setOnClickListener(null);
    tvTaskbarZhuanfaView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    backView.setOnClickListener(null);
    backView = null;
    imgTaskbarFuzhiView.setOnClickListener(null);
    imgTaskbarFuzhiView = null;
  }
}
