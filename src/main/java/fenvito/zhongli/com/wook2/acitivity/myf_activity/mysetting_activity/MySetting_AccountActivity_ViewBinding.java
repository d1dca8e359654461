/*
 * Binds the account activity's views from its layout into the activity's fields and routes clicks
 * on six of them to onViewClicked. Each clicked view is also kept in a field of its own so that
 * unbind can later remove its listener. unbind clears every field on the activity and may be
 * called only once; a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class MySetting_AccountActivity_ViewBinding implements Unbinder {
  private MySetting_AccountActivity target;

  /**
   * The six click-bound views, in binding order, held only so unbind can detach their listeners.
   */
  private View view2131296501;

  private View view2131296387;

  private View view2131296386;

  private View view2131296393;

  private View view2131296391;

  private View view2131296389;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole window.
   */
  public MySetting_AccountActivity_ViewBinding(MySetting_AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySetting_AccountActivity_ViewBinding(final MySetting_AccountActivity target, View source
      ) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296501 = view;
    // The debouncing listener drops further clicks until the main thread posts its re-enable, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener because it is not in the activity's OnClick list.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accountSecurity_head, "field 'accountSecurityHead' and method 'onViewClicked'");
    target.accountSecurityHead = Utils.castView(view, R.id.accountSecurity_head, "field 'accountSecurityHead'", LinearLayout.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountSecurity_autonym, "field 'accountSecurityAutonym' and method 'onViewClicked'");
    target.accountSecurityAutonym = Utils.castView(view, R.id.accountSecurity_autonym, "field 'accountSecurityAutonym'", LinearLayout.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountSecurity_phone, "field 'accountSecurityPhone' and method 'onViewClicked'");
    target.accountSecurityPhone = Utils.castView(view, R.id.accountSecurity_phone, "field 'accountSecurityPhone'", LinearLayout.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountSecurity_pas, "field 'accountSecurityPas' and method 'onViewClicked'");
    target.accountSecurityPas = Utils.castView(view, R.id.accountSecurity_pas, "field 'accountSecurityPas'", LinearLayout.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountSecurity_name, "field 'accountSecurityName' and method 'onViewClicked'");
    target.accountSecurityName = Utils.castView(view, R.id.accountSecurity_name, "field 'accountSecurityName'", LinearLayout.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are display-only. findRequiredViewAsType throws if the view is missing or of a
    // different type than the field.
    target.accountSecurityHeadImg = Utils.findRequiredViewAsType(source, R.id.accountSecurity_head_img, "field 'accountSecurityHeadImg'", ImageView.class);
    target.accountSecurityNameTv = Utils.findRequiredViewAsType(source, R.id.accountSecurity_name_tv, "field 'accountSecurityNameTv'", TextView.class);
    target.accountSecurityRealNameTv = Utils.findRequiredViewAsType(source, R.id.accountSecurity_realName_tv, "field 'accountSecurityRealNameTv'", TextView.class);
    target.accountSecurityPhoneTv = Utils.findRequiredViewAsType(source, R.id.accountSecurity_phone_tv, "field 'accountSecurityPhoneTv'", TextView.class);
    target.accountSecurityPasTv = Utils.findRequiredViewAsType(source, R.id.accountSecurity_pas_tv, "field 'accountSecurityPasTv'", TextView.class);
    target.lineCompanyName = Utils.findRequiredViewAsType(source, R.id.line_company_name, "field 'lineCompanyName'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // Bound as a plain View, so no type check is needed.
    target.viewCompany = Utils.findRequiredView(source, R.id.view_company, "field 'viewCompany'");
    target.imgRealname = Utils.findRequiredViewAsType(source, R.id.img_realname, "field 'imgRealname'", ImageView.class);
  }

  /**
   * Clears target first, which is why a repeated call hits the IllegalStateException.
   */
  @Override
  public void unbind() {
    MySetting_AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.accountSecurityHead = null;
    target.accountSecurityAutonym = null;
    target.accountSecurityPhone = null;
    target.accountSecurityPas = null;
    target.accountSecurityName = null;
    target.accountSecurityHeadImg = null;
    target.accountSecurityNameTv = null;
    target.accountSecurityRealNameTv = null;
    target.accountSecurityPhoneTv = null;
    target.accountSecurityPasTv = null;
    target.lineCompanyName = null;
    target.tvCompanyName = null;
    target.viewCompany = null;
    target.imgRealname = null;

    // Removing each listener drops the listener's reference to the activity along with the view
    // reference.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
