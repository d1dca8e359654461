/*
 * Connects GroupMemberActivity's annotated view fields to the views with matching ids and routes
 * clicks on back and shield to onViewClicked. The constructor looks up each required view in the
 * source view, casts it and stores it on the target; a missing id or wrong type throws, with the
 * field description in the message. unbind reverses this by nulling every field and removing both
 * click listeners, and a second call throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity.social_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class GroupMemberActivity_ViewBinding implements Unbinder {
  private GroupMemberActivity target;

  /**
   * Kept so unbind can remove their click listeners after the target's fields have been cleared.
   */
  private View backView;
  private View shieldView;

  /**
   * Uses the window's decor view as the source, so the lookup covers the whole activity layout.
   */
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberActivity_ViewBinding(final GroupMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shield, "field 'shield' and method 'onViewClicked'");
    target.shield = Utils.castView(view, R.id.shield, "field 'shield'", TextView.class);
    shieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.group_manufacturerReuse_rlv, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupMemberActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.shield = null;
    target.titleRl = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.emptyRl = null;

    backView.setOnClickListener(null);
    backView = null;
    shieldView.setOnClickListener(null);
    shieldView = null;
  }
}
