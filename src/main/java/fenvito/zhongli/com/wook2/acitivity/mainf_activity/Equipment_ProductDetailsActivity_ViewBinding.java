/*
 * Binds the views of the equipment product details screen to fields on the activity and routes
 * taps on a fixed set of those views to the activity's single onViewClicked handler. The source
 * view is searched by resource id for each field, and each result is cast to the field's declared
 * type before it is stored on the target. Views that get a click listener are also kept in fields
 * of this class, so unbind can detach exactly those listeners later. The constructor must run once
 * the layout is in place, and unbind may run only once: it clears every field it set and every
 * listener it attached, and a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.StickScrollView;

public class Equipment_ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as its marker that
   * bindings were already cleared.
   */
  private Equipment_ProductDetailsActivity target;

  /**
   * Each view7f… field holds one view that was given a click listener, so unbind can remove that
   * listener; views bound without a listener are stored only on the target.
   */
  private View view7f0900f5;

  private View view7f0902bb;

  private View view7f0902b6;

  private View view7f0902b4;

  private View view7f090477;

  private View view7f090476;

  private View view7f0902bc;

  private View view7f0902be;

  private View view7f0902ba;

  private View view7f0904c7;

  private View view7f0902bd;

  private View view7f0904c9;

  private View view7f0903c2;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup fails and the constructor throws.
   */
  public Equipment_ProductDetailsActivity_ViewBinding(Equipment_ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing under source, or the found view is not of the field's declared class, the
   * ButterKnife helpers throw, and the description string naming the field appears in that
   * exception's message.
   */
  public Equipment_ProductDetailsActivity_ViewBinding(final Equipment_ProductDetailsActivity target,
      View source) {
    this.target = target;

    // Temporary reused for every clickable view, because such a view is needed both as the cast
    // field value and as the listener owner.
    View view;
    // Finding and casting in two steps keeps the untyped View reference, which is then saved in a
    // view7f… field for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900f5 = view;
    // Every listener in this class forwards the clicked view p0 to the same target.onViewClicked,
    // so that method has to tell the sources apart, for example by view id; the debouncing base
    // class suppresses rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a typed field and no listener use the combined find-and-cast helper,
    // and nothing about them is kept in this class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class
    );
    view = Utils.findRequiredView(source, R.id.lam_deta_shoptv, "field 'lamDetaShoptv' and method 'onViewClicked'");
    target.lamDetaShoptv = Utils.castView(view, R.id.lam_deta_shoptv, "field 'lamDetaShoptv'", TextView.class
    );
    view7f090477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lam_deta_shopLike, "field 'lamDetaShopLike' and method 'onViewClicked'");
    target.lamDetaShopLike = Utils.castView(view, R.id.lam_deta_shopLike, "field 'lamDetaShopLike'", TextView.class
    );
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_productDetails_shop, "field 'equipmentProductDetailsShop' and method 'onViewClicked'");
    target.equipmentProductDetailsShop = Utils.castView(view, R.id.equipment_productDetails_shop, "field 'equipmentProductDetailsShop'", LinearLayout.class
    );
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_productDetails_service, "field 'equipmentProductDetailsService' and method 'onViewClicked'");
    target.equipmentProductDetailsService = Utils.castView(view, R.id.equipment_productDetails_service, "field 'equipmentProductDetailsService'", LinearLayout.class
    );
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_productDetails_like, "field 'equipmentProductDetailsLike' and method 'onViewClicked'");
    target.equipmentProductDetailsLike = Utils.castView(view, R.id.equipment_productDetails_like, "field 'equipmentProductDetailsLike'", LinearLayout.class
    );
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.equipmentProductDetailsCollect = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_collect, "field 'equipmentProductDetailsCollect'", ImageView.class
    );
    view = Utils.findRequiredView(source, R.id.equipment_productDetails_telephone, "field 'equipmentProductDetailsTelephone' and method 'onViewClicked'");
    target.equipmentProductDetailsTelephone = Utils.castView(view, R.id.equipment_productDetails_telephone, "field 'equipmentProductDetailsTelephone'", LinearLayout.class
    );
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_productDetails_share, "field 'equipmentProductDetailsShare' and method 'onViewClicked'");
    target.equipmentProductDetailsShare = Utils.castView(view, R.id.equipment_productDetails_share, "field 'equipmentProductDetailsShare'", ImageView.class
    );
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout element must be this custom StickScrollView class or a subclass; a plain scroll
    // view in the layout would make the cast throw.
    target.equipmentProductDetailsScroll = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_scroll, "field 'equipmentProductDetailsScroll'", StickScrollView.class
    );
    view = Utils.findRequiredView(source, R.id.equipment_productDetails_stick, "field 'equipmentProductDetailsStick' and method 'onViewClicked'");
    target.equipmentProductDetailsStick = Utils.castView(view, R.id.equipment_productDetails_stick, "field 'equipmentProductDetailsStick'", ImageView.class
    );
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two RecyclerView fields are bound here and below; only the references are set, and adapters
    // or layout managers are not touched.
    target.equipmentProductDetailsRlv = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_rlv, "field 'equipmentProductDetailsRlv'", RecyclerView.class
    );
    target.backgroudShopimg = Utils.findRequiredViewAsType(source, R.id.backgroud_shopimg, "field 'backgroudShopimg'", FrameLayout.class
    );
    view = Utils.findRequiredView(source, R.id.equipment_productDetails_more, "field 'equipmentProductDetailsMore' and method 'onViewClicked'");
    target.equipmentProductDetailsMore = Utils.castView(view, R.id.equipment_productDetails_more, "field 'equipmentProductDetailsMore'", LinearLayout.class
    );
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.equipmentProductDetailsLoad = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_load, "field 'equipmentProductDetailsLoad'", ImageView.class
    );
    target.equipmentProductDetailsAddress = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_address, "field 'equipmentProductDetailsAddress'", TextView.class
    );
    target.equipmentProductDetailsPrice = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_price, "field 'equipmentProductDetailsPrice'", TextView.class
    );
    target.equipmentProductDetailsTheme = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_theme, "field 'equipmentProductDetailsTheme'", TextView.class
    );
    target.equipmentProductDetailsFactory = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_factory, "field 'equipmentProductDetailsFactory'", TextView.class
    );
    target.equipmentProductDetailsFrequency = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_frequency, "field 'equipmentProductDetailsFrequency'", TextView.class
    );
    target.equipmentProductDetailsHead = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_head, "field 'equipmentProductDetailsHead'", ImageView.class
    );
    target.equipmentProductDetailsUserName = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_userName, "field 'equipmentProductDetailsUserName'", TextView.class
    );
    target.equipmentProductDetailsLeave = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_leave, "field 'equipmentProductDetailsLeave'", TextView.class
    );
    target.equipmentProductDetailsImgRlv = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_imgRlv, "field 'equipmentProductDetailsImgRlv'", RecyclerView.class
    );
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class
    );
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class
    );
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class
    );
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class
    );
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class
    );
    target.linesEquipment = Utils.findRequiredViewAsType(source, R.id.lines_equipment, "field 'linesEquipment'", LinearLayout.class
    );
    // Adding another clickable view means repeating this pattern: a target field, a view7f… field
    // here, a listener, and matching null assignments in both sections of unbind.
    view = Utils.findRequiredView(source, R.id.img_equipment_edit, "field 'imgEquipmentEdit' and method 'onViewClicked'");
    target.imgEquipmentEdit = Utils.castView(view, R.id.img_equipment_edit, "field 'imgEquipmentEdit'", ImageView.class
    );
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_equipment_user, "field 'lineEquipmentUser' and method 'onViewClicked'");
    target.lineEquipmentUser = Utils.castView(view, R.id.line_equipment_user, "field 'lineEquipmentUser'", RelativeLayout.class
    );
    view7f0904c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineEquipmentBtn = Utils.findRequiredViewAsType(source, R.id.line_equipment_btn, "field 'lineEquipmentBtn'", LinearLayout.class
    );
    target.lineTuijian = Utils.findRequiredViewAsType(source, R.id.line_tuijian, "field 'lineTuijian'", LinearLayout.class
    );
    target.imgEquipmentTitle = Utils.findRequiredViewAsType(source, R.id.img_equipment_title, "field 'imgEquipmentTitle'", ImageView.class
    );
    target.lineImgBack = Utils.findRequiredViewAsType(source, R.id.line_img_back, "field 'lineImgBack'", RelativeLayout.class
    );
    // Bound as plain View with no cast, so any widget type under this id is accepted.
    target.viewTuijina = Utils.findRequiredView(source, R.id.view_tuijian, "field 'viewTuijina'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class
    );
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    // Last of the clickable views; its listener is detached at the very end of unbind.
    view = Utils.findRequiredView(source, R.id.line_equipment_address, "field 'lineEquipmentAddress' and method 'onViewClicked'");
    target.lineEquipmentAddress = Utils.castView(view, R.id.line_equipment_address, "field 'lineEquipmentAddress'", LinearLayout.class
    );
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.technology = Utils.findRequiredViewAsType(source, R.id.technology, "field 'technology'", ImageView.class
    );
    target.labour = Utils.findRequiredViewAsType(source, R.id.labour, "field 'labour'", ImageView.class
    );
    target.renter = Utils.findRequiredViewAsType(source, R.id.renter, "field 'renter'", ImageView.class
    );
    target.gfrz = Utils.findRequiredViewAsType(source, R.id.gfrz, "field 'gfrz'", ImageView.class
    );
  }

  /**
   * Reverses the constructor: the first call clears all target fields and detaches all listeners,
   * and any later call throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled right away, yet the method can still reach
    // the activity's fields below.
    Equipment_ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that runs after
    // unbind must not touch these views or it will hit a NullPointerException.
    target.back = null;
    target.title = null;
    target.lamDetaShoptv = null;
    target.lamDetaShopLike = null;
    target.equipmentProductDetailsShop = null;
    target.equipmentProductDetailsService = null;
    target.equipmentProductDetailsLike = null;
    target.equipmentProductDetailsCollect = null;
    target.equipmentProductDetailsTelephone = null;
    target.equipmentProductDetailsShare = null;
    target.equipmentProductDetailsScroll = null;
    target.equipmentProductDetailsStick = null;
    target.equipmentProductDetailsRlv = null;
    target.backgroudShopimg = null;
    target.equipmentProductDetailsMore = null;
    target.equipmentProductDetailsLoad = null;
    target.equipmentProductDetailsAddress = null;
    target.equipmentProductDetailsPrice = null;
    target.equipmentProductDetailsTheme = null;
    target.equipmentProductDetailsFactory = null;
    target.equipmentProductDetailsFrequency = null;
    target.equipmentProductDetailsHead = null;
    target.equipmentProductDetailsUserName = null;
    target.equipmentProductDetailsLeave = null;
    target.equipmentProductDetailsImgRlv = null;
    target.tvDescription = null;
    target.linearLayout = null;
    target.tvUnit = null;
    target.tvModel = null;
    target.number = null;
    target.linesEquipment = null;
    target.imgEquipmentEdit = null;
    target.lineEquipmentUser = null;
    target.lineEquipmentBtn = null;
    target.lineTuijian = null;
    target.imgEquipmentTitle = null;
    target.lineImgBack = null;
    target.viewTuijina = null;
    target.status = null;
    target.views = null;
    target.lineEquipmentAddress = null;
    target.technology = null;
    target.labour = null;
    target.renter = null;
    target.gfrz = null;

    // The anonymous listeners capture target, so removing them stops the views calling into the
    // activity after unbinding; the view references are then dropped too.
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
  }
}
