package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of RepariCommentActivity by id and sends their clicks to its click method.
 */
public class RepariCommentActivity_ViewBinding implements Unbinder {
  private RepariCommentActivity target;

  private View viewSource;

  private View viewSource1;

  public RepariCommentActivity_ViewBinding(RepariCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepariCommentActivity_ViewBinding(final RepariCommentActivity target, View source) {
    this.target = target;

    View view;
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
    target.themeTv = Utils.findRequiredViewAsType(source, R.id.themeTv, "field 'themeTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.qualityRb = Utils.findRequiredViewAsType(source, R.id.qualityRb, "field 'qualityRb'", RatingBar.class);
    target.qualityTv = Utils.findRequiredViewAsType(source, R.id.qualityTv, "field 'qualityTv'", TextView.class);
    target.attitudeRb = Utils.findRequiredViewAsType(source, R.id.attitudeRb, "field 'attitudeRb'", RatingBar.class);
    target.attitudeTv = Utils.findRequiredViewAsType(source, R.id.attitudeTv, "field 'attitudeTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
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
    RepariCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.themeTv = null;
    target.time = null;
    target.qualityRb = null;
    target.qualityTv = null;
    target.attitudeRb = null;
    target.attitudeTv = null;
    target.contentEt = null;
    target.publish = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
