/*
 * Attaches MyFriendActivity's back, title, recFriend, refreshLayout and emptyRl fields to the
 * views with those ids, and sends clicks on back to onViewClicked through a debouncing listener.
 * unbind nulls every field and removes the back listener; calling it a second time throws
 * IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity.social_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyFriendActivity_ViewBinding implements Unbinder {
  private MyFriendActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View backView;

  public MyFriendActivity_ViewBinding(MyFriendActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view with id rec_friend must be a SwipeRecyclerView, otherwise the typed lookup throws.
    target.recFriend = Utils.findRequiredViewAsType(source, R.id.rec_friend, "field 'recFriend'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recFriend = null;
    target.refreshLayout = null;
    target.emptyRl = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
