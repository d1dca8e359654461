/*
 * Looks up eleven fields and nine clickable views of CreateResumeActivity by id and stores the
 * fields on the activity. Clicks on back, the label, time, address, education and money pickers,
 * publish, save and add-work all go to the single onViewClicked, so that method must branch on the
 * view id. unbind clears all eleven fields and detaches all nine listeners, and throws if it is
 * called a second time.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of CreateResumeActivity by id and sends their clicks to its click method.
 */
public class CreateResumeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so a repeated call can be detected.
   */
  private CreateResumeActivity target;

  /**
   * viewSource through viewSource8 hold, in order, back, chooseLabel, workTimeTv, workAddressTv,
   * educationTv, moneyTv, publishTv, saveTv and addWorkTv. They are kept only so unbind can detach
   * their listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  public CreateResumeActivity_ViewBinding(CreateResumeActivity target) {
    // Uses the window's decor view as the root, so every id below must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CreateResumeActivity_ViewBinding(final CreateResumeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is missing, and
    // castView throws when the type does not match.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // The debouncing listener drops a rapid repeat click until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseLabel, "field 'chooseLabel' and method 'onViewClicked'");
    target.chooseLabel = Utils.castView(view, R.id.chooseLabel, "field 'chooseLabel'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workTimeTv, "field 'workTimeTv' and method 'onViewClicked'");
    target.workTimeTv = Utils.castView(view, R.id.workTimeTv, "field 'workTimeTv'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workAddressTv, "field 'workAddressTv' and method 'onViewClicked'");
    target.workAddressTv = Utils.castView(view, R.id.workAddressTv, "field 'workAddressTv'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.educationTv, "field 'educationTv' and method 'onViewClicked'");
    target.educationTv = Utils.castView(view, R.id.educationTv, "field 'educationTv'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moneyTv, "field 'moneyTv' and method 'onViewClicked'");
    target.moneyTv = Utils.castView(view, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The self-description input, line layout, list and position input take no clicks, so each is
    // found and typed in one call; a type mismatch with the layout throws here.
    target.myselfEt = Utils.findRequiredViewAsType(source, R.id.myselfEt, "field 'myselfEt'", EditText.class);
    target.lineRl = Utils.findRequiredViewAsType(source, R.id.lineRl, "field 'lineRl'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", EditText.class);
    // publishTv, saveTv and addWorkTv are click sources but not fields on the activity, so they
    // are held only in viewSource6 to viewSource8.
    view = Utils.findRequiredView(source, R.id.publishTv, "method 'onViewClicked'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveTv, "method 'onViewClicked'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addWorkTv, "method 'onViewClicked'");
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateResumeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so code that runs after unbinding sees null instead of a detached
    // view.
    target.back = null;
    target.title = null;
    target.chooseLabel = null;
    target.workTimeTv = null;
    target.workAddressTv = null;
    target.educationTv = null;
    target.moneyTv = null;
    target.myselfEt = null;
    target.lineRl = null;
    target.recycle = null;
    target.positionTv = null;

    // Detaching each listener drops its reference to the activity through the captured final
    // target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
  }
}
