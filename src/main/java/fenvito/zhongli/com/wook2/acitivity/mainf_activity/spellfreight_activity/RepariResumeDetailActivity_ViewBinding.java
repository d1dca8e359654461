/*
 * Stores the resume screen's views in RepariResumeDetailActivity's fields and links the back
 * view's tap to its click method. The one-argument constructor searches the window's decor view,
 * so it needs the content view to be set first. Each lookup here is required. unbind then clears
 * the nine fields and the single listener, and it may run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of RepariResumeDetailActivity by id and sends their clicks to its click method.
 */
public class RepariResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second call can be detected and rejected.
   */
  private RepariResumeDetailActivity target;

  /**
   * The back view, held only so unbind can detach its listener.
   */
  private View viewSource;

  /**
   * Requires the content view to be in place, because every lookup searches the decor view.
   */
  public RepariResumeDetailActivity_ViewBinding(RepariResumeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes the lookup fail with a message naming the field, and the binding stops
   * there.
   */
  public RepariResumeDetailActivity_ViewBinding(final RepariResumeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Back is both a field and the only click source on this screen.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // The debouncing wrapper drops rapid repeat taps, so a double tap on back closes the screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    // The RecyclerView is bound before initData runs, which sets its layout manager and adapter.
    target.workRlv = Utils.findRequiredViewAsType(source, R.id.workRlv, "field 'workRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepariResumeDetailActivity target = this.target;
    // A second call throws, because the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.image = null;
    target.name = null;
    target.ageTv = null;
    target.phoneTv = null;
    target.cityTv = null;
    target.statusTv = null;
    target.workRlv = null;

    // Removing the listener releases its reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
