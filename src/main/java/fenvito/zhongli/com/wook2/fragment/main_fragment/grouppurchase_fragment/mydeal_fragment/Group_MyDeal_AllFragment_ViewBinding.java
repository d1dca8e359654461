/*
 * Looks up the four views the deal-list fragment uses from its layout and assigns them to its
 * fields; unbind sets them back to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Group_MyDeal_AllFragment_ViewBinding implements Unbinder {
  private Group_MyDeal_AllFragment target;

  public Group_MyDeal_AllFragment_ViewBinding(Group_MyDeal_AllFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different type throws an exception
    // naming the field.
    target.groupMydealAllRlv = Utils.findRequiredViewAsType(source, R.id.group_mydeal_all_rlv, "field 'groupMydealAllRlv'", RecyclerView.class);
    target.tlPop = Utils.findRequiredViewAsType(source, R.id.tl_pop, "field 'tlPop'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Group_MyDeal_AllFragment target = this.target;
    // Unbinding twice throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds the views once it has unbound them.
    target.groupMydealAllRlv = null;
    target.tlPop = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
