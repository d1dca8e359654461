/*
 * Connects Group_Seckill_ReuseFragment's list, refresh layout and empty view fields to views in
 * its layout. The constructor finds each id under source and casts it to the field's type;
 * findRequiredViewAsType throws when an id is missing, with the field name in the message. unbind
 * clears the three fields and the target, so a repeat call throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Group_Seckill_ReuseFragment_ViewBinding implements Unbinder {
  private Group_Seckill_ReuseFragment target;

  public Group_Seckill_ReuseFragment_ViewBinding(Group_Seckill_ReuseFragment target, View source) {
    this.target = target;

    target.groupSeckillReuseRlv = Utils.findRequiredViewAsType(source, R.id.group_seckill_reuse_rlv, "field 'groupSeckillReuseRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Group_Seckill_ReuseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupSeckillReuseRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
