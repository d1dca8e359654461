/*
 * Connects a Spell_UseCar_DriverjoinFragment to its inflated layout by looking up each required
 * view, casting it to the field's type and storing it on the fragment. The views for
 * usecar_driverjojn_tv1 and usecar_driverjojn_affirm also get debounced click listeners that
 * forward the tapped view to the fragment's onViewClicked(View). The constructor must run before
 * unbind, and unbind may run only once. Unbind clears every field and detaches both listeners, so
 * the fragment keeps no references to the old views.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Spell_UseCar_DriverjoinFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null; that null is how a second unbind call is
   * detected.
   */
  private Spell_UseCar_DriverjoinFragment target;

  /**
   * The two clickable views are kept here because unbind must detach their listeners, and the
   * fragment's fields will already be null by then.
   */
  private View tv1View;
  private View affirmView;

  public Spell_UseCar_DriverjoinFragment_ViewBinding(Spell_UseCar_DriverjoinFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.usecar_driverjojn_tv1, "field 'usecarDriverjojnTv1' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with a message naming the field
    // if it is not.
    target.usecarDriverjojnTv1 = Utils.castView(view, R.id.usecar_driverjojn_tv1, "field 'usecarDriverjojnTv1'", TextView.class);
    tv1View = view;
    // DebouncingOnClickListener ignores repeated taps until the main thread posts its reset, so a
    // quick double tap produces a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the fragment's switch on getId choose the branch.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; views without click
    // handling need no reference kept here.
    target.usecarDriverjojnEd1 = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_ed1, "field 'usecarDriverjojnEd1'", EditText.class);
    target.usecarDriverjojnEd2 = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_ed2, "field 'usecarDriverjojnEd2'", EditText.class);
    target.usecarDriverjojnEd3 = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_ed3, "field 'usecarDriverjojnEd3'", EditText.class);
    target.frontSZImg = Utils.findRequiredViewAsType(source, R.id.front_sZ_img, "field 'frontSZImg'", ImageView.class);
    target.usecarDriverjojnSZFront = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_sZ_front, "field 'usecarDriverjojnSZFront'", RelativeLayout.class);
    target.frontSFImg = Utils.findRequiredViewAsType(source, R.id.front_sF_img, "field 'frontSFImg'", ImageView.class);
    target.usecarDriverjojnSFFront = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_sF_front, "field 'usecarDriverjojnSFFront'", RelativeLayout.class);
    target.frontJZImg = Utils.findRequiredViewAsType(source, R.id.front_jZ_img, "field 'frontJZImg'", ImageView.class);
    target.usecarDriverjojnJZFront = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_jZ_front, "field 'usecarDriverjojnJZFront'", RelativeLayout.class);
    target.frontJFImg = Utils.findRequiredViewAsType(source, R.id.front_jF_img, "field 'frontJFImg'", ImageView.class);
    target.usecarDriverjojnJFFront = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_jF_front, "field 'usecarDriverjojnJFFront'", RelativeLayout.class);
    target.frontCZImg = Utils.findRequiredViewAsType(source, R.id.front_cZ_img, "field 'frontCZImg'", ImageView.class);
    target.usecarDriverjojnCZFront = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_cZ_front, "field 'usecarDriverjojnCZFront'", RelativeLayout.class);
    target.frontCFImg = Utils.findRequiredViewAsType(source, R.id.front_cF_img, "field 'frontCFImg'", ImageView.class);
    target.usecarDriverjojnCFFront = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_cF_front, "field 'usecarDriverjojnCFFront'", RelativeLayout.class);
    target.frontCLImg = Utils.findRequiredViewAsType(source, R.id.front_cL_img, "field 'frontCLImg'", ImageView.class);
    target.usecarDriverjojnCLFront = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_cL_front, "field 'usecarDriverjojnCLFront'", RelativeLayout.class);
    target.frontCRImg = Utils.findRequiredViewAsType(source, R.id.front_cR_img, "field 'frontCRImg'", ImageView.class);
    target.usecarDriverjojnCRFront = Utils.findRequiredViewAsType(source, R.id.usecar_driverjojn_cR_front, "field 'usecarDriverjojnCRFront'", RelativeLayout.class);
    // Same lookup, cast and listener sequence as for tv1, applied to the confirm view that
    // launches the success screen.
    view = Utils.findRequiredView(source, R.id.usecar_driverjojn_affirm, "field 'usecarDriverjojnAffirm' and method 'onViewClicked'");
    target.usecarDriverjojnAffirm = Utils.castView(view, R.id.usecar_driverjojn_affirm, "field 'usecarDriverjojnAffirm'", TextView.class);
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed so the fragment's fields can still be cleared after this.target is
    // set to null.
    Spell_UseCar_DriverjoinFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null means the fragment no longer references the views of a layout
    // that is being destroyed.
    target.usecarDriverjojnTv1 = null;
    target.usecarDriverjojnEd1 = null;
    target.usecarDriverjojnEd2 = null;
    target.usecarDriverjojnEd3 = null;
    target.frontSZImg = null;
    target.usecarDriverjojnSZFront = null;
    target.frontSFImg = null;
    target.usecarDriverjojnSFFront = null;
    target.frontJZImg = null;
    target.usecarDriverjojnJZFront = null;
    target.frontJFImg = null;
    target.usecarDriverjojnJFFront = null;
    target.frontCZImg = null;
    target.usecarDriverjojnCZFront = null;
    target.frontCFImg = null;
    target.usecarDriverjojnCFFront = null;
    target.frontCLImg = null;
    target.usecarDriverjojnCLFront = null;
    target.frontCRImg = null;
    target.usecarDriverjojnCRFront = null;
    target.usecarDriverjojnAffirm = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener.
    tv1View.setOnClickListener(null);
    tv1View = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
