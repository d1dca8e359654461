/*
 * Binds five views of Registered_SuccessfullyActivity and sends clicks on four of them to its
 * onViewClicked; unbind clears the fields and detaches the listeners. The two-argument constructor
 * does the lookups under the given root, and the one-argument form uses the activity window's
 * decor view. Each clickable view is found, cast and assigned to the target, then saved in a
 * viewSource slot and given a listener. The title is only assigned and gets no listener or slot.
 * unbind works once; a second call throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Registered_SuccessfullyActivity_ViewBinding implements Unbinder {
  private Registered_SuccessfullyActivity target;

  /**
   * The slots follow the constructor's order, not the declaration order of the activity's fields:
   * viewSource is the QQ image, viewSource1 is back, viewSource2 is register_success and
   * viewSource3 is the WeChat image.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  public Registered_SuccessfullyActivity_ViewBinding(Registered_SuccessfullyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Registered_SuccessfullyActivity_ViewBinding(final Registered_SuccessfullyActivity target,
                                                     View source) {
    this.target = target;

    View view;
    // If any required id is missing from the layout, findRequiredView throws with the quoted field
    // and method names, so the binding fails in the constructor rather than on a later click.
    view = Utils.findRequiredView(source, R.id.register_success_qq, "field 'registerSuccessQq' and method 'onViewClicked'");
    target.registerSuccessQq = Utils.castView(view, R.id.register_success_qq, "field 'registerSuccessQq'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast to TextView in one step, because no
    // listener needs the raw view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_success, "field 'registerSuccess' and method 'onViewClicked'");
    target.registerSuccess = Utils.castView(view, R.id.register_success, "field 'registerSuccess'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_success_wechat, "field 'registerSuccessWechat' and method 'onViewClicked'");
    target.registerSuccessWechat = Utils.castView(view, R.id.register_success_wechat, "field 'registerSuccessWechat'", ImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Registered_SuccessfullyActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of acting on views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerSuccessQq = null;
    target.back = null;
    target.title = null;
    target.registerSuccess = null;
    target.registerSuccessWechat = null;

    // Listeners are removed through the saved slots because the target's fields were nulled just
    // above.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
