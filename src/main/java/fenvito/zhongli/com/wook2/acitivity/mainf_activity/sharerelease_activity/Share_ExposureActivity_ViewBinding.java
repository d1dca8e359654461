/*
 * Binds each of Share_ExposureActivity's seven view fields and registers a click listener on each
 * of those same seven views, all calling onViewClicked. Each view is looked up once, cast to the
 * field's type and stored in both the activity field and a private field of this binding. The
 * private references exist only for unbind, which detaches every listener, nulls every activity
 * field and refuses a second call.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Share_ExposureActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null is what marks the binding as
   * cleared.
   */
  private Share_ExposureActivity target;

  /**
   * The seven private view fields are each read only in unbind, to remove the listener set here.
   */
  private View view2131296501;

  private View view2131298669;

  private View view2131298394;

  private View view2131298395;

  private View view2131297038;

  private View view2131298397;

  private View view2131298396;

  /**
   * Uses the activity window's decor view as the root, so every id must be present somewhere in
   * the activity's view tree.
   */
  public Share_ExposureActivity_ViewBinding(Share_ExposureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Share_ExposureActivity_ViewBinding(final Share_ExposureActivity target, View source) {
    this.target = target;

    View view;
    // Each view takes two steps: findRequiredView throws when the id is missing, and castView
    // throws when the view is not of the field's type; the messages name both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296501 = view;
    // Every listener below is debounced the same way, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view gets a listener as well, since its id is among those passed to @OnClick.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131298669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both input fields are bound as EditText and also receive click listeners, so taps on them
    // reach the activity's switch.
    view = Utils.findRequiredView(source, R.id.share_exposure_ed1, "field 'shareExposureEd1' and method 'onViewClicked'");
    target.shareExposureEd1 = Utils.castView(view, R.id.share_exposure_ed1, "field 'shareExposureEd1'", EditText.class);
    view2131298394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_exposure_ed2, "field 'shareExposureEd2' and method 'onViewClicked'");
    target.shareExposureEd2 = Utils.castView(view, R.id.share_exposure_ed2, "field 'shareExposureEd2'", EditText.class);
    view2131298395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_share_exposure_img, "field 'frontShareExposureImg' and method 'onViewClicked'");
    target.frontShareExposureImg = Utils.castView(view, R.id.front_share_exposure_img, "field 'frontShareExposureImg'", ImageView.class);
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound as a RelativeLayout; a layout using another type for this id fails in
    // castView.
    view = Utils.findRequiredView(source, R.id.share_exposure_front, "field 'shareExposureFront' and method 'onViewClicked'");
    target.shareExposureFront = Utils.castView(view, R.id.share_exposure_front, "field 'shareExposureFront'", RelativeLayout.class);
    view2131298397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last view bound is the publish view; it goes through the same lookup, cast and listener
    // steps as the others.
    view = Utils.findRequiredView(source, R.id.share_exposure_fabu, "field 'shareExposureFabu' and method 'onViewClicked'");
    target.shareExposureFabu = Utils.castView(view, R.id.share_exposure_fabu, "field 'shareExposureFabu'", TextView.class);
    view2131298396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Share_ExposureActivity target = this.target;
    // The guard runs before anything is cleared, so a repeated call leaves no field half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of its layout.
    target.back = null;
    target.title = null;
    target.shareExposureEd1 = null;
    target.shareExposureEd2 = null;
    target.frontShareExposureImg = null;
    target.shareExposureFront = null;
    target.shareExposureFabu = null;

    // Each listener is removed before its reference is nulled; doing this after the nulling would
    // fail on a null view.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131298669.setOnClickListener(null);
    view2131298669 = null;
    view2131298394.setOnClickListener(null);
    view2131298394 = null;
    view2131298395.setOnClickListener(null);
    view2131298395 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131298397.setOnClickListener(null);
    view2131298397 = null;
    view2131298396.setOnClickListener(null);
    view2131298396 = null;
  }
}
