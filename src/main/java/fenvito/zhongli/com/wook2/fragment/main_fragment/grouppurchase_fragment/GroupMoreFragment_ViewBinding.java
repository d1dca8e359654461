/*
 * Connects GroupMoreFragment's list, refresh layout and empty view fields to views in its layout.
 * The constructor looks up each id under source and casts it to the field's type; a missing id
 * makes findRequiredViewAsType throw with the field name in the message. unbind nulls all three
 * fields and the target, so calling it twice throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class GroupMoreFragment_ViewBinding implements Unbinder {
  private GroupMoreFragment target;

  public GroupMoreFragment_ViewBinding(GroupMoreFragment target, View source) {
    this.target = target;

    target.groupMoreRlv = Utils.findRequiredViewAsType(source, R.id.group_more_rlv, "field 'groupMoreRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupMoreRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
