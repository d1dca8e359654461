/*
 * Looks up the views of UpdateRepariResultActivity by id, either under the window's decor view or
 * under a given root, and stores them in the activity's fields. Clicks on back and publish go
 * through a debouncing listener to the activity's onViewClicked. The two clickable views are also
 * kept in viewSource and viewSource1 so that unbind can detach their listeners. unbind may run
 * only once, because it clears target and a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of UpdateRepariResultActivity by id and sends their clicks to its click method.
 */
public class UpdateRepariResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private UpdateRepariResultActivity target;

  private View viewSource;

  private View viewSource1;

  public UpdateRepariResultActivity_ViewBinding(UpdateRepariResultActivity target) {
    // Searches the decor view, so the activity's layout must already be inflated into the window,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateRepariResultActivity_ViewBinding(final UpdateRepariResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the root has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.descEt = Utils.findRequiredViewAsType(source, R.id.descEt, "field 'descEt'", EditText.class);
    target.imageRlv = Utils.findRequiredViewAsType(source, R.id.imageRlv, "field 'imageRlv'", RecyclerView.class);
    // publish shares the same onViewClicked as back, so that method has to tell the two apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateRepariResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.descEt = null;
    target.imageRlv = null;
    target.publish = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
