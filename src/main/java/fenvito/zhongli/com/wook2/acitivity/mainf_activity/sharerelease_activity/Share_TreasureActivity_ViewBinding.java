/*
 * Connects the annotated fields of Share_TreasureActivity to views in its layout and sends clicks
 * on nine of them to onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and stores it in the target. Each clickable view is also kept in a view7f field so
 * unbind can remove its listener later. unbind clears the target's fields and listeners and works
 * once; a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Share_TreasureActivity_ViewBinding implements Unbinder {
  private Share_TreasureActivity target;

  private View view7f0900e0;

  private View view7f09089e;

  private View view7f09089f;

  private View view7f0908a6;

  private View view7f0908a0;

  private View view7f0908a1;

  private View view7f0908a2;

  private View view7f0908a3;

  private View view7f0908a4;

  @UiThread
  public Share_TreasureActivity_ViewBinding(Share_TreasureActivity target) {
    // Uses the window's decor view as the root, so the activity must already have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Share_TreasureActivity_ViewBinding(final Share_TreasureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is missing
    // from the layout, so a layout change breaks at binding time rather than on first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900e0 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // title and shareTreasureRlv get no listener, so no view field is kept for them and unbind
    // only nulls their target fields.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_treasure_ed1, "field 'shareTreasureEd1' and method 'onViewClicked'");
    target.shareTreasureEd1 = Utils.castView(view, R.id.share_treasure_ed1, "field 'shareTreasureEd1'", EditText.class);
    view7f09089e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_treasure_ed2, "field 'shareTreasureEd2' and method 'onViewClicked'");
    target.shareTreasureEd2 = Utils.castView(view, R.id.share_treasure_ed2, "field 'shareTreasureEd2'", EditText.class);
    view7f09089f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_treasure_tv1, "field 'shareTreasureTv1' and method 'onViewClicked'");
    target.shareTreasureTv1 = Utils.castView(view, R.id.share_treasure_tv1, "field 'shareTreasureTv1'", TextView.class);
    view7f0908a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_treasure_ed3, "field 'shareTreasureEd3' and method 'onViewClicked'");
    target.shareTreasureEd3 = Utils.castView(view, R.id.share_treasure_ed3, "field 'shareTreasureEd3'", EditText.class);
    view7f0908a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_treasure_ed4, "field 'shareTreasureEd4' and method 'onViewClicked'");
    target.shareTreasureEd4 = Utils.castView(view, R.id.share_treasure_ed4, "field 'shareTreasureEd4'", EditText.class);
    view7f0908a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_treasure_ed5, "field 'shareTreasureEd5' and method 'onViewClicked'");
    target.shareTreasureEd5 = Utils.castView(view, R.id.share_treasure_ed5, "field 'shareTreasureEd5'", EditText.class);
    view7f0908a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_treasure_ed6, "field 'shareTreasureEd6' and method 'onViewClicked'");
    target.shareTreasureEd6 = Utils.castView(view, R.id.share_treasure_ed6, "field 'shareTreasureEd6'", EditText.class);
    view7f0908a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shareTreasureRlv = Utils.findRequiredViewAsType(source, R.id.share_treasure_rlv, "field 'shareTreasureRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share_treasure_fabu, "field 'shareTreasureFabu' and method 'onViewClicked'");
    target.shareTreasureFabu = Utils.castView(view, R.id.share_treasure_fabu, "field 'shareTreasureFabu'", TextView.class);
    view7f0908a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null before clearing means a second call finds null and throws instead of
    // clearing twice.
    Share_TreasureActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.title = null;
    target.shareTreasureEd1 = null;
    target.shareTreasureEd2 = null;
    target.shareTreasureTv1 = null;
    target.shareTreasureEd3 = null;
    target.shareTreasureEd4 = null;
    target.shareTreasureEd5 = null;
    target.shareTreasureEd6 = null;
    target.shareTreasureRlv = null;
    target.shareTreasureFabu = null;

    // Removing each listener means the views no longer hold listeners that refer to the activity
    // after unbinding.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f09089e.setOnClickListener(null);
    view7f09089e = null;
    view7f09089f.setOnClickListener(null);
    view7f09089f = null;
    view7f0908a6.setOnClickListener(null);
    view7f0908a6 = null;
    view7f0908a0.setOnClickListener(null);
    view7f0908a0 = null;
    view7f0908a1.setOnClickListener(null);
    view7f0908a1 = null;
    view7f0908a2.setOnClickListener(null);
    view7f0908a2 = null;
    view7f0908a3.setOnClickListener(null);
    view7f0908a3 = null;
    view7f0908a4.setOnClickListener(null);
    view7f0908a4 = null;
  }
}
