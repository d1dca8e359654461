/*
 * Binds the collections screen's back button, title, tab bar and view pager onto the activity's
 * fields. The back button's clicks go to onViewClicked, and unbind clears all of these fields and
 * detaches that listener.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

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
 * Binds the views of MyCollectActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check in unbind relies on this.
   */
  private MyCollectActivity target;

  /**
   * Held so that unbind can remove the click listener it set.
   */
  private View view_back;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Looks up views under the decor view, which needs the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // Debounced, so a quick double tap on back runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabMyCollect = Utils.findRequiredViewAsType(source, R.id.tab_my_collect, "field 'tabMyCollect'", TabLayout.class);
    target.vpMyCollect = Utils.findRequiredViewAsType(source, R.id.vp_my_collect, "field 'vpMyCollect'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // A repeated unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tabMyCollect = null;
    target.vpMyCollect = null;

    view_back.setOnClickListener(null);
    view_back = null;
  }
}
