/*
 * Finds the back button, title, search icon, tab strip and view pager of MyUsedRuleActivity in a
 * root view and stores them in the activity's fields. The back button and the search icon both
 * send their clicks to the activity's onViewClicked, which tells them apart by view id. unbind
 * clears every field and removes both listeners, and it may be called only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of MyUsedRuleActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class MyUsedRuleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null means the binding has been cleared.
   */
  private MyUsedRuleActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view_back;
  private View view_img_used_search;

  public MyUsedRuleActivity_ViewBinding(MyUsedRuleActivity target) {
    // The decor view is the root of the window, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyUsedRuleActivity_ViewBinding(final MyUsedRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not pop the screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Goes to the same click method as the back button. The activity separates the two by id.
    view = Utils.findRequiredView(source, R.id.img_used_search, "field 'imgUsedSearch' and method 'onViewClicked'");
    target.imgUsedSearch = Utils.castView(view, R.id.img_used_search, "field 'imgUsedSearch'", ImageView.class);
    view_img_used_search = view;
    // The debouncing listener keeps a quick double tap from starting the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabMyUsedRule = Utils.findRequiredViewAsType(source, R.id.tab_my_used_rule, "field 'tabMyUsedRule'", TabLayout.class);
    target.vpMyUsedRule = Utils.findRequiredViewAsType(source, R.id.vp_my_used_rule, "field 'vpMyUsedRule'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyUsedRuleActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.imgUsedSearch = null;
    target.tabMyUsedRule = null;
    target.vpMyUsedRule = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view_back.setOnClickListener(null);
    view_back = null;
    view_img_used_search.setOnClickListener(null);
    view_img_used_search = null;
  }
}
