/*
 * Connects a MyFragment instance to its inflated layout: the constructor finds each view by id in
 * source, casts it to the field's type, stores it on the fragment and, for clickable views,
 * attaches a debouncing listener that forwards the tap to target.onViewClicked. Clickable views
 * are also held in private fields here so unbind can detach their listeners later. The constructor
 * runs once per inflated layout and unbind once at teardown; unbind clears the fragment's fields
 * and listeners and refuses a second call.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which is how a repeated unbind is detected.
   */
  private MyFragment target;
  /**
   * Each clickable view is held here, whether or not the fragment has a field for it, so unbind
   * can remove its listener.
   */
  private View viewmy_photoF;
  private View viewmy_signin_tv;
  private View viewll_no_login;
  private View viewuserNoregister;
  private View viewuserName;
  private View viewuser_realName;
  private View viewapplyRl;
  private View viewchangeRl;
  private View viewserviceRl;
  private View viewaddressRl;
  private View viewGo_businessLicense;
  private View viewmyInfoRl;
  private View viewhomeByC;
  private View viewattionRl;
  private View viewhomeFavorite;
  private View viewnumberRl;
  private View viewtaskRl;
  private View viewsystemRl;
  private View viewfansRl;
  private View viewbalanceRl;
  private View viewgradeRl;
  private View viewquestionRl;
  private View viewcollectRl;
  private View viewproductRl;
  private View viewrepariRl;

  /**
   * Every id is required: source must contain all of them, or the lookup throws and no listeners
   * after it are attached.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.my_photoF, "field 'myPhotoF' and method 'onViewClicked'");
    // castView checks the view's type and throws when it is not an ImageView, naming the field in
    // the message.
    target.myPhotoF = Utils.castView(view, R.id.my_photoF, "field 'myPhotoF'", ImageView.class);
    viewmy_photoF = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked tells the targets apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_signin_tv, "field 'mySigninTv' and method 'onViewClicked'");
    target.mySigninTv = Utils.castView(view, R.id.my_signin_tv, "field 'mySigninTv'", TextView.class);
    viewmy_signin_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which looks up and casts in one step
    // and keeps no reference here.
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin' and method 'onViewClicked'");
    target.llNoLogin = Utils.castView(view, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    viewll_no_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.userNologin = Utils.findRequiredViewAsType(source, R.id.userNologin, "field 'userNologin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userNoregister, "field 'userNoregister' and method 'onViewClicked'");
    target.userNoregister = Utils.castView(view, R.id.userNoregister, "field 'userNoregister'", TextView.class);
    viewuserNoregister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id userName is stored in the fragment field myuserName; the id and field names
    // differ.
    view = Utils.findRequiredView(source, R.id.userName, "field 'myuserName' and method 'onViewClicked'");
    target.myuserName = Utils.castView(view, R.id.userName, "field 'myuserName'", TextView.class);
    viewuserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myLevel = Utils.findRequiredViewAsType(source, R.id.my_level, "field 'myLevel'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", TextView.class);
    target.attionNum = Utils.findRequiredViewAsType(source, R.id.attionNum, "field 'attionNum'", TextView.class);
    target.collectNum = Utils.findRequiredViewAsType(source, R.id.collectNum, "field 'collectNum'", TextView.class);
    target.lluserName = Utils.findRequiredViewAsType(source, R.id.ll_userName, "field 'lluserName'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    // The real-name row is both a field and a click target, so it follows the find, cast, keep and
    // listen pattern.
    view = Utils.findRequiredView(source, R.id.user_realName, "field 'userRealName' and method 'onViewClicked'");
    target.userRealName = Utils.castView(view, R.id.user_realName, "field 'userRealName'", LinearLayout.class);
    viewuser_realName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.GoRealName = Utils.findRequiredViewAsType(source, R.id.Go_realName, "field 'GoRealName'", TextView.class);
    target.levelRl = Utils.findRequiredViewAsType(source, R.id.levelRl, "field 'levelRl'", LinearLayout.class);
    target.gfrz = Utils.findRequiredViewAsType(source, R.id.gfrz, "field 'gfrz'", ImageView.class);
    target.renter = Utils.findRequiredViewAsType(source, R.id.renter, "field 'renter'", ImageView.class);
    target.labour = Utils.findRequiredViewAsType(source, R.id.labour, "field 'labour'", ImageView.class);
    target.technology = Utils.findRequiredViewAsType(source, R.id.technology, "field 'technology'", ImageView.class);
    target.repari = Utils.findRequiredViewAsType(source, R.id.repari, "field 'repari'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.applyRl, "field 'applyRl' and method 'onViewClicked'");
    target.applyRl = Utils.castView(view, R.id.applyRl, "field 'applyRl'", TextView.class);
    viewapplyRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeRl, "field 'changeRl' and method 'onViewClicked'");
    target.changeRl = Utils.castView(view, R.id.changeRl, "field 'changeRl'", TextView.class);
    viewchangeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceRl, "field 'serviceRl' and method 'onViewClicked'");
    target.serviceRl = Utils.castView(view, R.id.serviceRl, "field 'serviceRl'", TextView.class);
    viewserviceRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressRl, "field 'addressRl' and method 'onViewClicked'");
    target.addressRl = Utils.castView(view, R.id.addressRl, "field 'addressRl'", TextView.class);
    viewaddressRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only view: stored on the fragment with no listener.
    target.userBusinessLicense = Utils.findRequiredViewAsType(source, R.id.user_businessLicense, "field 'userBusinessLicense'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Go_businessLicense, "field 'GoBusinessLicense' and method 'onViewClicked'");
    target.GoBusinessLicense = Utils.castView(view, R.id.Go_businessLicense, "field 'GoBusinessLicense'", TextView.class);
    viewGo_businessLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only: no fragment field is set, and the local
    // reference is the only handle unbind uses.
    view = Utils.findRequiredView(source, R.id.myInfoRl, "method 'onViewClicked'");
    viewmyInfoRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeByC, "method 'onViewClicked'");
    viewhomeByC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attionRl, "method 'onViewClicked'");
    viewattionRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeFavorite, "method 'onViewClicked'");
    viewhomeFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.numberRl, "method 'onViewClicked'");
    viewnumberRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskRl, "method 'onViewClicked'");
    viewtaskRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.systemRl, "method 'onViewClicked'");
    viewsystemRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fansRl, "method 'onViewClicked'");
    viewfansRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balanceRl, "method 'onViewClicked'");
    viewbalanceRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gradeRl, "method 'onViewClicked'");
    viewgradeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionRl, "method 'onViewClicked'");
    viewquestionRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectRl, "method 'onViewClicked'");
    viewcollectRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productRl, "method 'onViewClicked'");
    viewproductRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repariRl, "method 'onViewClicked'");
    viewrepariRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is reset.
    MyFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before anything else so any later call hits the guard above.
    this.target = null;

    // Nulling the fragment's view fields lets it drop its references to the old view hierarchy.
    target.myPhotoF = null;
    target.mySigninTv = null;
    target.llMember = null;
    target.llNoLogin = null;
    target.tvLogin = null;
    target.userNologin = null;
    target.userNoregister = null;
    target.myuserName = null;
    target.myLevel = null;
    target.fans = null;
    target.attionNum = null;
    target.collectNum = null;
    target.lluserName = null;
    target.status = null;
    target.userRealName = null;
    target.GoRealName = null;
    target.levelRl = null;
    target.gfrz = null;
    target.renter = null;
    target.labour = null;
    target.technology = null;
    target.repari = null;
    target.applyRl = null;
    target.changeRl = null;
    target.serviceRl = null;
    target.addressRl = null;
    target.userBusinessLicense = null;
    target.GoBusinessLicense = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener; the view reference is then dropped too.
    viewmy_photoF.setOnClickListener(null);
    viewmy_photoF = null;
    viewmy_signin_tv.setOnClickListener(null);
    viewmy_signin_tv = null;
    viewll_no_login.setOnClickListener(null);
    viewll_no_login = null;
    viewuserNoregister.setOnClickListener(null);
    viewuserNoregister = null;
    viewuserName.setOnClickListener(null);
    viewuserName = null;
    viewuser_realName.setOnClickListener(null);
    viewuser_realName = null;
    viewapplyRl.setOnClickListener(null);
    viewapplyRl = null;
    viewchangeRl.setOnClickListener(null);
    viewchangeRl = null;
    viewserviceRl.setOnClickListener(null);
    viewserviceRl = null;
    viewaddressRl.setOnClickListener(null);
    viewaddressRl = null;
    viewGo_businessLicense.setOnClickListener(null);
    viewGo_businessLicense = null;
    viewmyInfoRl.setOnClickListener(null);
    viewmyInfoRl = null;
    viewhomeByC.setOnClickListener(null);
    viewhomeByC = null;
    viewattionRl.setOnClickListener(null);
    viewattionRl = null;
    viewhomeFavorite.setOnClickListener(null);
    viewhomeFavorite = null;
    viewnumberRl.setOnClickListener(null);
    viewnumberRl = null;
    viewtaskRl.setOnClickListener(null);
    viewtaskRl = null;
    viewsystemRl.setOnClickListener(null);
    viewsystemRl = null;
    viewfansRl.setOnClickListener(null);
    viewfansRl = null;
    viewbalanceRl.setOnClickListener(null);
    viewbalanceRl = null;
    viewgradeRl.setOnClickListener(null);
    viewgradeRl = null;
    viewquestionRl.setOnClickListener(null);
    viewquestionRl = null;
    viewcollectRl.setOnClickListener(null);
    viewcollectRl = null;
    viewproductRl.setOnClickListener(null);
    viewproductRl = null;
    viewrepariRl.setOnClickListener(null);
    viewrepariRl = null;
  }
}
