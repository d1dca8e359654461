/*
 * Looks up thirteen fields and ten clickable views of CreateRecruitActivity by id, then stores the
 * fields on the activity. Every click, from back, the type, money, address, time and education
 * pickers, change, save and publish, goes to the single onViewClicked, which has to tell them
 * apart by view id. unbind clears all thirteen fields and detaches all ten listeners, and throws
 * if it is called again.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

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
 * Binds the views of CreateRecruitActivity by id and sends their clicks to its click method.
 */
public class CreateRecruitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private CreateRecruitActivity target;

  /**
   * viewSource through viewSource9 hold, in order, back, typeTv, moneyTv, workAddressTv,
   * workDetailAddressTv, workTimeTv, educationTv, change, saveTv and publishTv. They are kept only
   * so unbind can detach their listeners.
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

  private View viewSource9;

  public CreateRecruitActivity_ViewBinding(CreateRecruitActivity target) {
    // Uses the window's decor view as the root, so every id below must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CreateRecruitActivity_ViewBinding(final CreateRecruitActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is missing, and
    // castView throws when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // The debouncing listener ignores a rapid repeat click until the first has been handled, which
    // keeps a picker or publish action from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The position input is an EditText with no click handler; if the layout used another view
    // type, binding would throw here.
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.typeTv, "field 'typeTv'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addressRl and detailRl must be LinearLayouts in the layout or binding fails, and neither
    // gets a listener.
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
    target.detailRl = Utils.findRequiredViewAsType(source, R.id.detailRl, "field 'detailRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.moneyTv, "field 'moneyTv' and method 'onViewClicked'");
    target.moneyTv = Utils.castView(view, R.id.moneyTv, "field 'moneyTv'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.workDetailAddressTv, "field 'workDetailAddressTv' and method 'onViewClicked'");
    target.workDetailAddressTv = Utils.castView(view, R.id.workDetailAddressTv, "field 'workDetailAddressTv'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workTimeTv, "field 'workTimeTv' and method 'onViewClicked'");
    target.workTimeTv = Utils.castView(view, R.id.workTimeTv, "field 'workTimeTv'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.educationTv, "field 'educationTv' and method 'onViewClicked'");
    target.educationTv = Utils.castView(view, R.id.educationTv, "field 'educationTv'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description input, like the position input, is only read and written as text, so it has
    // no click listener.
    target.descEt = Utils.findRequiredViewAsType(source, R.id.descEt, "field 'descEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // saveTv and publishTv are click sources but not fields on the activity, so they are held only
    // in viewSource8 and viewSource9.
    view = Utils.findRequiredView(source, R.id.saveTv, "method 'onViewClicked'");
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publishTv, "method 'onViewClicked'");
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRecruitActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any use of a view after unbinding fails with a null reference
    // instead of touching a detached view.
    target.back = null;
    target.title = null;
    target.positionTv = null;
    target.typeTv = null;
    target.addressRl = null;
    target.detailRl = null;
    target.moneyTv = null;
    target.workAddressTv = null;
    target.workDetailAddressTv = null;
    target.workTimeTv = null;
    target.educationTv = null;
    target.descEt = null;
    target.change = null;

    // Detaching each listener drops its reference to the activity through the final target it
    // captured.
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
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
  }
}
