/*
 * Butter Knife binding for MyHomePage_CaseFragment: the constructor finds four views in the
 * inflated layout and assigns them to the fragment's fields. It attaches debounced click listeners
 * that send both menu and finish clicks to onViewClicked. unbind clears those fields, removes the
 * listeners and throws if called a second time.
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

public class MyHomePage_CaseFragment_ViewBinding implements Unbinder {
  private MyHomePage_CaseFragment target;

  private View menuView;
  private View accomplishView;

  public MyHomePage_CaseFragment_ViewBinding(final MyHomePage_CaseFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type; the string names the field in that error.
    target.myHomePageCaseRlv = Utils.findRequiredViewAsType(source, R.id.my_homePageCase_rlv, "field 'myHomePageCaseRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_homepageCase_menu, "field 'myHomepageCaseMenu' and method 'onViewClicked'");
    target.myHomepageCaseMenu = Utils.castView(view, R.id.my_homepageCase_menu, "field 'myHomepageCaseMenu'", ImageView.class);
    // Kept so unbind can detach the listener after the fragment's fields are cleared.
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accomplish, "field 'tvAccomlist' and method 'onViewClicked'");
    target.tvAccomlist = Utils.castView(view, R.id.tv_accomplish, "field 'tvAccomlist'", TextView.class);
    accomplishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyHomePage_CaseFragment target = this.target;
    // The target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHomePageCaseRlv = null;
    target.myHomepageCaseMenu = null;
    target.tvAccomlist = null;
    target.emptyRl = null;

    // Removes the listeners so the views no longer hold a reference back to the fragment.
    menuView.setOnClickListener(null);
    menuView = null;
    accomplishView.setOnClickListener(null);
    accomplishView = null;
  }
}
