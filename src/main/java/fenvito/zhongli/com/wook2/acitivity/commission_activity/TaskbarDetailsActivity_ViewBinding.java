/*
 * Wires a TaskbarDetailsActivity to its layout with ButterKnife. The constructor looks up each
 * view by id and stores it in the activity's fields. Ten clickable views get a debouncing
 * listener, and every one of them forwards to the activity's single onViewClicked, which has to
 * tell them apart by the view it receives. The binding keeps its own reference to each clickable
 * view so that unbind can detach those listeners later. Binding happens once, in the constructor;
 * unbind undoes it and may run only once.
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

public class TaskbarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private TaskbarDetailsActivity target;

  /**
   * Clickable views are held here as well as in the activity because unbind nulls the activity's
   * fields first and still needs these views to remove their listeners. The back and
   * img_taskbar_fuzhi views have no activity field at all.
   */
  private View tvTaskbarTitleView;

  private View tvTaskbarRemindView;

  private View tvTaskbarGoutongView;

  private View tvTaskbarRenwuView;

  private View tvTaskbarZhuanfaView;

  private View stateView;

  private View remindView;

  private View rightImgView;

  private View backView;

  private View imgTaskbarFuzhiView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below throw, and the error names the missing field.
   */
  public TaskbarDetailsActivity_ViewBinding(TaskbarDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskbarDetailsActivity_ViewBinding(final TaskbarDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the requested class.
    // The quoted text is used only to build that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Scratch variable reused for every clickable lookup. The assignment inside castView captures
    // the raw View for the listener and the binding field, while castView returns the typed view
    // for the activity field.
    View view;
    target.tvTaskbarTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_taskbar_title, "field 'tvTaskbarTitle' and method 'onViewClicked'"), R.id.tv_taskbar_title, "field 'tvTaskbarTitle'", TextView.class);
    tvTaskbarTitleView = view;
    // The anonymous listener captures target, so while it is attached the view keeps the activity
    // reachable. DebouncingOnClickListener also ignores a click that arrives before the last
    // debounced click is re-enabled on the main thread, so a fast double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTaskbarNum = Utils.findRequiredViewAsType(source, R.id.tv_taskbar_num, "field 'tvTaskbarNum'", TextView.class);
    target.tvTaskbarPrice = Utils.findRequiredViewAsType(source, R.id.tv_taskbar_price, "field 'tvTaskbarPrice'", TextView.class);
    target.tvTaskbarASk = Utils.findRequiredViewAsType(source, R.id.tv_taskbar_ask, "field 'tvTaskbarASk'", TextView.class);
    target.tvTaskbarDesc = Utils.findRequiredViewAsType(source, R.id.tv_taskbar_desc, "field 'tvTaskbarDesc'", TextView.class);
    target.recTaskbarImg = Utils.findRequiredViewAsType(source, R.id.rec_taskbar_img, "field 'recTaskbarImg'", RecyclerView.class);
    target.tvTaskbarRemind = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_taskbar_remind, "field 'tvTaskbarRemind' and method 'onViewClicked'"), R.id.tv_taskbar_remind, "field 'tvTaskbarRemind'", TextView.class);
    tvTaskbarRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTaskbarGoutong = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_taskbar_goutong, "field 'tvTaskbarGoutong' and method 'onViewClicked'"), R.id.tv_taskbar_goutong, "field 'tvTaskbarGoutong'", TextView.class);
    tvTaskbarGoutongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTaskbarRenwu = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_taskbar_renwu, "field 'tvTaskbarRenwu' and method 'onViewClicked'"), R.id.tv_taskbar_renwu, "field 'tvTaskbarRenwu'", TextView.class);
    tvTaskbarRenwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTaskbarZhuanfa = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_taskbar_zhuanfa, "field 'tvTaskbarZhuanfa' and method 'onViewClicked'"), R.id.tv_taskbar_zhuanfa, "field 'tvTaskbarZhuanfa'", TextView.class);
    tvTaskbarZhuanfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lineTaskbar = Utils.findRequiredViewAsType(source, R.id.line_taskbar, "field 'lineTaskbar'", LinearLayout.class);
    target.lineTaskbarDesc = Utils.findRequiredViewAsType(source, R.id.line_taskbar_desc, "field 'lineTaskbarDesc'", LinearLayout.class);
    target.lineVisible = Utils.findRequiredViewAsType(source, R.id.line_visible, "field 'lineVisible'", LinearLayout.class);
    // The state, remind and rightImg views are both stored in the activity and made clickable.
    // rightImg must be an ImageView, while the others here must be TextViews, or the cast fails at
    // bind time.
    target.state = Utils.castView(view = Utils.findRequiredView(source, R.id.state, "field 'state' and method 'onViewClicked'"), R.id.state, "field 'state'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.remind = Utils.castView(view = Utils.findRequiredView(source, R.id.remind, "field 'remind' and method 'onViewClicked'"), R.id.remind, "field 'remind'", TextView.class);
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rightImg = Utils.castView(view = Utils.findRequiredView(source, R.id.rightImg, "field 'rightImg' and method 'onViewClicked'"), R.id.rightImg, "field 'rightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // days, hour, minute, second and progress are looked up for display only: they get no
    // listener, so unbind only nulls them.
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // back and img_taskbar_fuzhi are looked up only to attach a click handler. Nothing is stored
    // in the activity, so this binding's fields are their only references here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_taskbar_fuzhi, "method 'onViewClicked'");
    imgTaskbarFuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TaskbarDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTaskbarTitle = null;
    target.tvTaskbarNum = null;
    target.tvTaskbarPrice = null;
    target.tvTaskbarASk = null;
    target.tvTaskbarDesc = null;
    target.recTaskbarImg = null;
    target.tvTaskbarRemind = null;
    target.tvTaskbarGoutong = null;
    target.tvTaskbarRenwu = null;
    target.tvTaskbarZhuanfa = null;
    target.lineTaskbar = null;
    target.lineTaskbarDesc = null;
    target.lineVisible = null;
    target.state = null;
    target.remind = null;
    target.rightImg = null;
    target.days = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.progress = null;

    // Listener removal relies on these view fields still being set. Each one is nulled only after
    // its own listener has been cleared.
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
    remindView.setOnClickListener(null);
    remindView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    imgTaskbarFuzhiView.setOnClickListener(null);
    imgTaskbarFuzhiView = null;
  }
}
