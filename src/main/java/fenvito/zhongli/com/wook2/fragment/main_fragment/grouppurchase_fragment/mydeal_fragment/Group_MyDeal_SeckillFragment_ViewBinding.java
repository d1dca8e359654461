package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the three annotated views of the fragment from its inflated layout.
 */
public class Group_MyDeal_SeckillFragment_ViewBinding implements Unbinder {
  private Group_MyDeal_SeckillFragment target;

  public Group_MyDeal_SeckillFragment_ViewBinding(Group_MyDeal_SeckillFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type fails here, while binding.
    target.groupMydealSeckillRlv = Utils.findRequiredViewAsType(source, R.id.group_mydeal_seckill_rlv, "field 'groupMydealSeckillRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Group_MyDeal_SeckillFragment target = this.target;
    // Unbinding is allowed only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view references are dropped so its destroyed views are not held.
    target.groupMydealSeckillRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
