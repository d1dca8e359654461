/*
 * Binds the activity's views by id, casting each one to the type of its field. Ten of those views
 * are wired so that a click calls onViewClicked on the activity. A reference to each clickable
 * view is kept so that unbind can later detach its listener. unbind then clears every bound field
 * and every listener exactly once. A second call throws, because the target is set to null before
 * the clearing starts.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class UpdateProviderLabelActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until the first unbind. unbind uses it both as the
   * object to clear and as its already-cleared marker.
   */
  private UpdateProviderLabelActivity target;

  /**
   * These ten fields hold the views whose click listeners unbind must remove. The activity's own
   * fields are nulled first, so these copies are the only remaining route to those views.
   */
  private View backClickView;
  private View rangeAddLabelBlackClickView;
  private View rangeAddLabelGrayClickView;
  private View rangeChooseCancel1ClickView;
  private View rangeChooseConfirm1ClickView;
  private View rangeChoose1ClickView;
  private View rangeRubbishBlackClickView;
  private View rangeChooseCancel2ClickView;
  private View rangeChooseConfirm2ClickView;
  private View rangeChoose2ClickView;

  /**
   * With no source view given, the window's decor view serves as the root for every id lookup.
   */
  public UpdateProviderLabelActivity_ViewBinding(UpdateProviderLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. The quoted strings name the field and method concerned, for use
   * in the exception raised when an id is missing or has the wrong type.
   */
  public UpdateProviderLabelActivity_ViewBinding(final UpdateProviderLabelActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found once and then cast. The same uncast View is kept for removing the listener
    // and is assigned to the field only after the cast succeeds.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself.
    // This stops a quick double tap from running onViewClicked twice, for example sending two
    // saves from one confirm tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // title is bound with no listener, so unbind does not need to track it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.range_addLabel_black, "field 'rangeAddLabelBlack' and method 'onViewClicked'");
    target.rangeAddLabelBlack = Utils.castView(view, R.id.range_addLabel_black, "field 'rangeAddLabelBlack'", TextView.class);
    rangeAddLabelBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.range_addLabel_gray, "field 'rangeAddLabelGray' and method 'onViewClicked'");
    target.rangeAddLabelGray = Utils.castView(view, R.id.range_addLabel_gray, "field 'rangeAddLabelGray'", TextView.class);
    rangeAddLabelGrayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.range_choose_cancel1, "field 'rangeChooseCancel1' and method 'onViewClicked'");
    target.rangeChooseCancel1 = Utils.castView(view, R.id.range_choose_cancel1, "field 'rangeChooseCancel1'", TextView.class);
    rangeChooseCancel1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.range_choose_confirm1, "field 'rangeChooseConfirm1' and method 'onViewClicked'");
    target.rangeChooseConfirm1 = Utils.castView(view, R.id.range_choose_confirm1, "field 'rangeChooseConfirm1'", TextView.class);
    rangeChooseConfirm1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.range_choose1, "field 'rangeChoose1' and method 'onViewClicked'");
    target.rangeChoose1 = Utils.castView(view, R.id.range_choose1, "field 'rangeChoose1'", LinearLayout.class);
    rangeChoose1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.range_rubbish_black, "field 'rangeRubbishBlack' and method 'onViewClicked'");
    target.rangeRubbishBlack = Utils.castView(view, R.id.range_rubbish_black, "field 'rangeRubbishBlack'", ImageView.class);
    rangeRubbishBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.range_choose_cancel2, "field 'rangeChooseCancel2' and method 'onViewClicked'");
    target.rangeChooseCancel2 = Utils.castView(view, R.id.range_choose_cancel2, "field 'rangeChooseCancel2'", TextView.class);
    rangeChooseCancel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.range_choose_confirm2, "field 'rangeChooseConfirm2' and method 'onViewClicked'");
    target.rangeChooseConfirm2 = Utils.castView(view, R.id.range_choose_confirm2, "field 'rangeChooseConfirm2'", TextView.class);
    rangeChooseConfirm2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.range_choose2, "field 'rangeChoose2' and method 'onViewClicked'");
    target.rangeChoose2 = Utils.castView(view, R.id.range_choose2, "field 'rangeChoose2'", LinearLayout.class);
    rangeChoose2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views are bound to fields only and get no click listener.
    target.rangeTechnologyRlv2 = Utils.findRequiredViewAsType(source, R.id.range_technologyRlv2, "field 'rangeTechnologyRlv2'", RecyclerView.class);
    target.rangeTechnology2 = Utils.findRequiredViewAsType(source, R.id.range_technology2, "field 'rangeTechnology2'", LinearLayout.class);
    // rangeView is declared as a plain View, so no cast type is passed.
    target.rangeView = Utils.findRequiredView(source, R.id.range_view, "field 'rangeView'");
    target.jishuTv = Utils.findRequiredViewAsType(source, R.id.jishuTv, "field 'jishuTv'", TextView.class);
    target.rangeTechnologyRlv1 = Utils.findRequiredViewAsType(source, R.id.range_technologyRlv1, "field 'rangeTechnologyRlv1'", RecyclerView.class);
    target.rangeTechnology1 = Utils.findRequiredViewAsType(source, R.id.range_technology1, "field 'rangeTechnology1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable first, so the fields can still be cleared after
    // this.target is set to null.
    UpdateProviderLabelActivity target = this.target;
    // A second unbind fails here and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity. Any later use of these fields in
    // the activity would then meet null.
    target.back = null;
    target.title = null;
    target.rangeAddLabelBlack = null;
    target.rangeAddLabelGray = null;
    target.rangeChooseCancel1 = null;
    target.rangeChooseConfirm1 = null;
    target.rangeChoose1 = null;
    target.rangeRubbishBlack = null;
    target.rangeChooseCancel2 = null;
    target.rangeChooseConfirm2 = null;
    target.rangeChoose2 = null;
    target.rangeTechnologyRlv2 = null;
    target.rangeTechnology2 = null;
    target.rangeView = null;
    target.jishuTv = null;
    target.rangeTechnologyRlv1 = null;
    target.rangeTechnology1 = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // listener, and through it the activity, reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rangeAddLabelBlackClickView.setOnClickListener(null);
    rangeAddLabelBlackClickView = null;
    rangeAddLabelGrayClickView.setOnClickListener(null);
    rangeAddLabelGrayClickView = null;
    rangeChooseCancel1ClickView.setOnClickListener(null);
    rangeChooseCancel1ClickView = null;
    rangeChooseConfirm1ClickView.setOnClickListener(null);
    rangeChooseConfirm1ClickView = null;
    rangeChoose1ClickView.setOnClickListener(null);
    rangeChoose1ClickView = null;
    rangeRubbishBlackClickView.setOnClickListener(null);
    rangeRubbishBlackClickView = null;
    rangeChooseCancel2ClickView.setOnClickListener(null);
    rangeChooseCancel2ClickView = null;
    rangeChooseConfirm2ClickView.setOnClickListener(null);
    rangeChooseConfirm2ClickView = null;
    rangeChoose2ClickView.setOnClickListener(null);
    rangeChoose2ClickView = null;
  }
}
