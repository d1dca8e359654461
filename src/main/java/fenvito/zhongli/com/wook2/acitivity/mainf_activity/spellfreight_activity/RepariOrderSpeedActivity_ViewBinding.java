/*
 * Connects RepariOrderSpeedActivity's fields to the views under a root and routes taps on back,
 * kefu and repariOk into its single click method. The one-argument constructor roots the lookup at
 * the window's decor view, so the content view must already be set. unbind must be called once: it
 * nulls each field set here and removes the three listeners, and a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of RepariOrderSpeedActivity by id and sends their clicks to its click method.
 */
public class RepariOrderSpeedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private RepariOrderSpeedActivity target;

  /**
   * The back view, held so unbind can detach its listener.
   */
  private View viewSource;

  /**
   * The kefu view, held so unbind can detach its listener.
   */
  private View viewSource1;

  /**
   * The repariOk view, held so unbind can detach its listener.
   */
  private View viewSource2;

  /**
   * Every id below must be present under the decor view at this point.
   */
  public RepariOrderSpeedActivity_ViewBinding(RepariOrderSpeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes the required lookup fail with a message naming the field, so the binding
   * stops partway through.
   */
  public RepariOrderSpeedActivity_ViewBinding(final RepariOrderSpeedActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once and then cast, so the field and the listener share one View
    // instance.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // The debouncing wrapper drops rapid repeat taps, so one quick double tap on repariOk starts a
    // single status request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field and no listener.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    target.repariType = Utils.findRequiredViewAsType(source, R.id.repariType, "field 'repariType'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.repariTime = Utils.findRequiredViewAsType(source, R.id.repariTime, "field 'repariTime'", TextView.class);
    target.repariPrice = Utils.findRequiredViewAsType(source, R.id.repariPrice, "field 'repariPrice'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // repariOk is both a field, because initStatus changes its text and visibility, and a click
    // source.
    view = Utils.findRequiredView(source, R.id.repariOk, "field 'repariOk' and method 'onViewClicked'");
    target.repariOk = Utils.castView(view, R.id.repariOk, "field 'repariOk'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepariOrderSpeedActivity target = this.target;
    // Throws if already unbound, because the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.kefu = null;
    target.titles = null;
    target.time = null;
    target.mode = null;
    target.repariType = null;
    target.address = null;
    target.repariTime = null;
    target.repariPrice = null;
    target.state = null;
    target.repariOk = null;

    // Removing the listeners drops their references to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
