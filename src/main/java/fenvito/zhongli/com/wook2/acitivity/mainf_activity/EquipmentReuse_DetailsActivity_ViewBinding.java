/*
 * Connects the activity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each id in the given root view, which is the decor view by default, fails
 * if a view is absent, and casts it to the field's type. Three views (the back icon, the city
 * label and the search box) also get a debouncing click listener that forwards to onViewClicked.
 * Their references are kept so that unbind can detach those listeners. unbind may run only once
 * per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class EquipmentReuse_DetailsActivity_ViewBinding implements Unbinder {
  private EquipmentReuse_DetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View view2131296930;

  /**
   * Kept only so unbind can remove the click listener from the city label.
   */
  private View view2131298892;

  /**
   * Kept only so unbind can remove the click listener from the search box.
   */
  private View view2131296863;

  public EquipmentReuse_DetailsActivity_ViewBinding(EquipmentReuse_DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentReuse_DetailsActivity_ViewBinding(final EquipmentReuse_DetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.equipmentReuse_back, "field 'eqReuseBack' and method 'onViewClicked'");
    target.eqReuseBack = Utils.castView(view, R.id.equipmentReuse_back, "field 'eqReuseBack'", ImageView.class);
    view2131296930 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lamplight_address, "field 'tvLamplightAddress' and method 'onViewClicked'");
    target.tvLamplightAddress = Utils.castView(view, R.id.tv_lamplight_address, "field 'tvLamplightAddress'", TextView.class);
    view2131298892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.equipmentReuseTab = Utils.findRequiredViewAsType(source, R.id.equipmentReuse_tab, "field 'equipmentReuseTab'", TabLayout.class);
    target.equipmentReuseVp = Utils.findRequiredViewAsType(source, R.id.equipmentReuse_vp, "field 'equipmentReuseVp'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_search_equip, "field 'edtSearchEquip' and method 'onViewClicked'");
    target.edtSearchEquip = Utils.castView(view, R.id.edt_search_equip, "field 'edtSearchEquip'", EditText.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgEquipSearch = Utils.findRequiredViewAsType(source, R.id.img_equip_search, "field 'imgEquipSearch'", ImageView.class);
    target.imgSearchEquipDelete = Utils.findRequiredViewAsType(source, R.id.img_search_equip_delete, "field 'imgSearchEquipDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquipmentReuse_DetailsActivity target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.eqReuseBack = null;
    target.tvLamplightAddress = null;
    target.equipmentReuseTab = null;
    target.equipmentReuseVp = null;
    target.title = null;
    target.edtSearchEquip = null;
    target.imgEquipSearch = null;
    target.imgSearchEquipDelete = null;

    // Detaching the listeners stops later clicks from reaching the cleared target.
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131298892.setOnClickListener(null);
    view2131298892 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
