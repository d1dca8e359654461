/*
 * Connects EditUserInfoActivity's annotated fields to views found by id and routes clicks on back,
 * cityTv and publish to its onViewClicked. The constructor looks each view up under a root view,
 * casts it to the field's type and stores it on the activity. The three clickable views are also
 * kept in fields here so unbind can remove their listeners. unbind nulls every field it set and
 * works only once per instance.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.repo.xedittext.XEditText;

import fenvito.zhongli.com.wook2.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private EditUserInfoActivity target;

  /**
   * view7f0900f5, view7f0901af and view7f090633 keep the back, cityTv and publish views so unbind
   * can detach their listeners.
   */
  private View view7f0900f5;

  private View view7f0901af;

  private View view7f090633;

  /**
   * Takes the window's decor view as the root, so any id inside the activity's layout can be
   * found.
   */
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900f5 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusType = Utils.findRequiredViewAsType(source, R.id.statusType, "field 'statusType'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", EditText.class);
    target.infoEt = Utils.findRequiredViewAsType(source, R.id.infoEt, "field 'infoEt'", XEditText.class);
    target.recFollow = Utils.findRequiredViewAsType(source, R.id.rec_follow, "field 'recFollow'", RecyclerView.class);
    // publish has no field in the activity, so it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.statusType = null;
    target.share = null;
    target.state = null;
    target.titleRl = null;
    target.editContent = null;
    target.name = null;
    target.num = null;
    target.cityTv = null;
    target.phoneTv = null;
    target.infoEt = null;
    target.recFollow = null;

    // Detaching the listeners drops their references to the activity, since each one calls back
    // into target.
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
  }
}
