/*
 * Connects the fragment's annotated view fields to views in its inflated layout and sends clicks
 * on the menu button and on tv_treasure to onViewClicked. The constructor looks up each view by id
 * and fails if a view is missing or has the wrong type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears every bound field and listener and may run only
 * once.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class MyHomePage_TreasureFragment_ViewBinding implements Unbinder {
  private MyHomePage_TreasureFragment target;

  private View myHomepageTreasureMenuView;
  private View tvTreasureView;

  public MyHomePage_TreasureFragment_ViewBinding(final MyHomePage_TreasureFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_homepage_treasureMenu, "field 'myHomepageTreasureMenu' and method 'onViewClicked'");
    target.myHomepageTreasureMenu = Utils.castView(view, R.id.my_homepage_treasureMenu, "field 'myHomepageTreasureMenu'", ImageView.class);
    myHomepageTreasureMenuView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myHomePageTreasureRlv = Utils.findRequiredViewAsType(source, R.id.my_homePage_treasureRlv, "field 'myHomePageTreasureRlv'", RecyclerView.class);
    target.recLabel = Utils.findRequiredViewAsType(source, R.id.rec_label, "field 'recLabel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_treasure, "field 'tvTreasure' and method 'onViewClicked'");
    target.tvTreasure = Utils.castView(view, R.id.tv_treasure, "field 'tvTreasure'", TextView.class);
    tvTreasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyHomePage_TreasureFragment target = this.target;
    // The cleared target marks the bindings as released, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHomepageTreasureMenu = null;
    target.myHomePageTreasureRlv = null;
    target.recLabel = null;
    target.tvTreasure = null;
    target.text = null;
    target.emptyRl = null;

    // Listeners are detached so these views stop calling into a fragment whose fields have just
    // been set to null.
    myHomepageTreasureMenuView.setOnClickListener(null);
    myHomepageTreasureMenuView = null;
    tvTreasureView.setOnClickListener(null);
    tvTreasureView = null;
  }
}
