/*
 * Binds the equipment-details activity's views and click handlers after its layout is inflated,
 * and releases them again. The constructor looks up each required view by id from a root view and
 * stores it in the activity's fields. Three views also get debounced click listeners that all
 * forward to the activity's onViewClicked with the clicked view. unbind must be called at most
 * once, after binding; it nulls the activity's fields and detaches the listeners so the views no
 * longer hold the activity through them.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.StickScrollView;

/**
 * Holds the bound activity and the clicked views between construction and unbind.
 */
public class HomeEquipmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private HomeEquipmentDetailsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View imgEquipmentStickClickView;

  private View tvEquipmentUpdateClickView;

  private View backClickView;

  /**
   * Uses the window's decor view as the root, so every id below is searched in the whole activity
   * window.
   */
  public HomeEquipmentDetailsActivity_ViewBinding(HomeEquipmentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws at once if the id is missing from the layout or the view has the wrong
   * type, so a layout change that drops one of these ids fails here, not later at first use.
   */
  public HomeEquipmentDetailsActivity_ViewBinding(final HomeEquipmentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvEquipmentState = Utils.findRequiredViewAsType(source, R.id.tv_equipment_state, "field 'tvEquipmentState'", TextView.class);
    target.tvEquipmentPrice = Utils.findRequiredViewAsType(source, R.id.tv_equipment_price, "field 'tvEquipmentPrice'", TextView.class);
    target.tvEquipmentUnit = Utils.findRequiredViewAsType(source, R.id.tv_equipment_unit, "field 'tvEquipmentUnit'", TextView.class);
    target.tvEquipmentFrequency = Utils.findRequiredViewAsType(source, R.id.tv_equipment_frequency, "field 'tvEquipmentFrequency'", TextView.class);
    target.tvEquipmentTheme = Utils.findRequiredViewAsType(source, R.id.tv_equipment_theme, "field 'tvEquipmentTheme'", TextView.class);
    target.tvEquipmentFactory = Utils.findRequiredViewAsType(source, R.id.tv_equipment_factory, "field 'tvEquipmentFactory'", TextView.class);
    target.tvEquipmentModel = Utils.findRequiredViewAsType(source, R.id.tv_equipment_model, "field 'tvEquipmentModel'", TextView.class);
    target.imgEquipmentLoad = Utils.findRequiredViewAsType(source, R.id.img_equipment_load, "field 'imgEquipmentLoad'", ImageView.class);
    target.tvEquipmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_equipment_address, "field 'tvEquipmentAddress'", TextView.class);
    target.lineEquipmentAddress = Utils.findRequiredViewAsType(source, R.id.line_equipment_address, "field 'lineEquipmentAddress'", LinearLayout.class);
    target.tvEquipmentDescription = Utils.findRequiredViewAsType(source, R.id.tv_equipment_description, "field 'tvEquipmentDescription'", TextView.class);
    target.recEquipmentImg = Utils.findRequiredViewAsType(source, R.id.rec_equipment_img, "field 'recEquipmentImg'", RecyclerView.class);
    target.equipmentProductDetailsScroll = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_scroll, "field 'equipmentProductDetailsScroll'", StickScrollView.class);
    // Found as a plain View first so the same instance can be both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.img_equipment_stick, "field 'imgEquipmentStick' and method 'onViewClicked'");
    target.imgEquipmentStick = Utils.castView(view, R.id.img_equipment_stick, "field 'imgEquipmentStick'", ImageView.class);
    imgEquipmentStickClickView = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables, so rapid taps
    // reach onViewClicked once; the anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_update, "field 'tvEquipmentUpdate' and method 'onViewClicked'");
    target.tvEquipmentUpdate = Utils.castView(view, R.id.tv_equipment_update, "field 'tvEquipmentUpdate'", TextView.class);
    tvEquipmentUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRepertory = Utils.findRequiredViewAsType(source, R.id.tv_repertory, "field 'tvRepertory'", TextView.class);
    target.imgEquipmentTitle = Utils.findRequiredViewAsType(source, R.id.img_equipment_title, "field 'imgEquipmentTitle'", ImageView.class);
    // This view is bound only for its click, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeEquipmentDetailsActivity target = this.target;
    // A second unbind, or an unbind after a failed bind, throws instead of silently clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above holds even if a later step throws.
    this.target = null;

    target.linear = null;
    target.tvEquipmentState = null;
    target.tvEquipmentPrice = null;
    target.tvEquipmentUnit = null;
    target.tvEquipmentFrequency = null;
    target.tvEquipmentTheme = null;
    target.tvEquipmentFactory = null;
    target.tvEquipmentModel = null;
    target.imgEquipmentLoad = null;
    target.tvEquipmentAddress = null;
    target.lineEquipmentAddress = null;
    target.tvEquipmentDescription = null;
    target.recEquipmentImg = null;
    target.equipmentProductDetailsScroll = null;
    target.imgEquipmentStick = null;
    target.tvEquipmentUpdate = null;
    target.tvRepertory = null;
    target.imgEquipmentTitle = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // stop keeping it reachable.
    imgEquipmentStickClickView.setOnClickListener(null);
    imgEquipmentStickClickView = null;
    tvEquipmentUpdateClickView.setOnClickListener(null);
    tvEquipmentUpdateClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
