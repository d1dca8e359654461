/*
 * Finds the six views of the notice form and stores them in the activity's fields. Back and
 * publish also get debounced listeners that call the one handler. unbind nulls the six fields,
 * removes both listeners and throws on a repeat call.
 */
package fenvito.zhongli.com.wook2.acitivity;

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
 * Binds the views of PublishNoticeActivity by id and sends their clicks to its click method.
 */
public class PublishNoticeActivity_ViewBinding implements Unbinder {
  private PublishNoticeActivity target;

  /**
   * Back view, kept only so unbind can detach its listener.
   */
  private View viewSource;

  /**
   * Publish view, held for the same purpose.
   */
  private View viewSource1;

  /**
   * Uses the decor view as the root, so setContentView must already have run.
   */
  public PublishNoticeActivity_ViewBinding(PublishNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishNoticeActivity_ViewBinding(final PublishNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if back is absent or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.themeEt = Utils.findRequiredViewAsType(source, R.id.themeEt, "field 'themeEt'", EditText.class);
    target.descEt = Utils.findRequiredViewAsType(source, R.id.descEt, "field 'descEt'", EditText.class);
    // The field name differs from the id, and the description uses the field name.
    target.shareShareRlv = Utils.findRequiredViewAsType(source, R.id.share_share_rlv, "field 'shareShareRlv'", RecyclerView.class);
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
    PublishNoticeActivity target = this.target;
    // target is cleared on the first unbind, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.themeEt = null;
    target.descEt = null;
    target.shareShareRlv = null;
    target.publish = null;

    // The saved views are used because the activity fields were nulled just above.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
