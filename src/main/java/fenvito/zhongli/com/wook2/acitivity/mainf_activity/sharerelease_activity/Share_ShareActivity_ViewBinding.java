/*
 * Connects Share_ShareActivity's annotated fields to views in its layout and sends taps on back
 * and publish to onViewClicked. The constructor looks up each view and stores the two clickable
 * ones so unbind can detach their listeners. unbind clears the fields and listeners and may run
 * only once.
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

public class Share_ShareActivity_ViewBinding implements Unbinder {
  private Share_ShareActivity target;

  private View backView;

  private View fabuView;

  /**
   * The window's decor view is the root, so lookups search the whole activity layout.
   */
  public Share_ShareActivity_ViewBinding(Share_ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Share_ShareActivity_ViewBinding(final Share_ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one quick double tap on back or
    // publish calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shareShareEd1 = Utils.findRequiredViewAsType(source, R.id.share_share_ed1, "field 'shareShareEd1'", EditText.class);
    target.shareShareEd2 = Utils.findRequiredViewAsType(source, R.id.share_share_ed2, "field 'shareShareEd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.share_share_fabu, "field 'shareShareFabu' and method 'onViewClicked'");
    target.shareShareFabu = Utils.castView(view, R.id.share_share_fabu, "field 'shareShareFabu'", TextView.class);
    fabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareShareRlv = Utils.findRequiredViewAsType(source, R.id.share_shareRlv, "field 'shareShareRlv'", RecyclerView.class);
  }

  /**
   * A second call throws because target is already null; clearing the listeners keeps the views
   * from holding the activity.
   */
  @Override
  public void unbind() {
    Share_ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.shareShareEd1 = null;
    target.shareShareEd2 = null;
    target.shareShareFabu = null;
    target.shareShareRlv = null;

    backView.setOnClickListener(null);
    backView = null;
    fabuView.setOnClickListener(null);
    fabuView = null;
  }
}
