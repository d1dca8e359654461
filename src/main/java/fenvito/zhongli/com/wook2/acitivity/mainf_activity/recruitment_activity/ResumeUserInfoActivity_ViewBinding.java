/*
 * Assigns ResumeUserInfoActivity's six bound fields from views under the given root. The back,
 * image and save views each get a debouncing click listener that calls onViewClicked. Those three
 * views are kept in viewSource, viewSource1 and viewSource2 so unbind can detach exactly those
 * listeners after clearing the fields. Lookups fail immediately when the layout lacks an id, and
 * unbind may run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of ResumeUserInfoActivity by id and sends their clicks to its click method.
 */
public class ResumeUserInfoActivity_ViewBinding implements Unbinder {
  private ResumeUserInfoActivity target;

  /**
   * Holds the back view. viewSource1 holds the image view and viewSource2 the save view, one field
   * per listener set in the constructor.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  public ResumeUserInfoActivity_ViewBinding(ResumeUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeUserInfoActivity_ViewBinding(final ResumeUserInfoActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so each view must be stored in its viewSource
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    viewSource2 = view;
    // On the save view, debouncing keeps a quick double tap from calling onViewClicked twice for
    // one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeUserInfoActivity target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.image = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.saveTv = null;

    // Detaches the three listeners in the order they were set, then drops each reference.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
