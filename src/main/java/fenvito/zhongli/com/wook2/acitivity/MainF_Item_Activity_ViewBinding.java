/*
 * Binds MainF_Item_Activity's annotated fields to views under a given root and connects the three
 * clickable views to its handlers. The constructor looks up each required view by id and casts it
 * to the field's type. For back, title and the arrow it also keeps a reference, so that unbind can
 * later detach their listeners. back and title route to onViewClicked(View), which switches on the
 * id; the arrow routes to the no-argument onViewClicked. unbind clears every field and listener
 * and refuses a second call.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.StickScrollView;

public class MainF_Item_Activity_ViewBinding implements Unbinder {
  private MainF_Item_Activity target;

  private View view7f0900e0;

  private View view7f090973;

  private View view7f090588;

  public MainF_Item_Activity_ViewBinding(MainF_Item_Activity target) {
    // The one-argument form searches from the window's decor view, so it only finds the views
    // after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MainF_Item_Activity_ViewBinding(final MainF_Item_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from the description, if the id is
    // absent from the layout. A missing view therefore fails at bind time instead of showing up
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900e0 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view7f090973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainfDetailsShoptv = Utils.findRequiredViewAsType(source, R.id.mainfDetails_shoptv, "field 'mainfDetailsShoptv'", TextView.class);
    target.mainfDetailsShopLike = Utils.findRequiredViewAsType(source, R.id.mainfDetails_shopLike, "field 'mainfDetailsShopLike'", TextView.class);
    target.mainfDetailsShop = Utils.findRequiredViewAsType(source, R.id.mainfDetails_shop, "field 'mainfDetailsShop'", LinearLayout.class);
    target.mainfDetailsService = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_service, "field 'mainfDetailsService'", LinearLayout.class);
    target.mainfDetailsLike = Utils.findRequiredViewAsType(source, R.id.equipment_productDetails_like, "field 'mainfDetailsLike'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mainfDetails_stick, "field 'mainfDetailsStick' and method 'onViewClicked'");
    target.mainfDetailsStick = Utils.castView(view, R.id.mainfDetails_stick, "field 'mainfDetailsStick'", ImageView.class);
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mainfDetailsScroll = Utils.findRequiredViewAsType(source, R.id.mainfDetails_scroll, "field 'mainfDetailsScroll'", StickScrollView.class);
  }

  @Override
  public void unbind() {
    MainF_Item_Activity target = this.target;
    // The first unbind sets target to null, so a second call throws here and each binding can be
    // used only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mainfDetailsShoptv = null;
    target.mainfDetailsShopLike = null;
    target.mainfDetailsShop = null;
    target.mainfDetailsService = null;
    target.mainfDetailsLike = null;
    target.mainfDetailsStick = null;
    target.mainfDetailsScroll = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener objects.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090973.setOnClickListener(null);
    view7f090973 = null;
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
  }
}
