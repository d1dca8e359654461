/*
 * Connects the fragment's list and refresh layout fields to their views in the given source view;
 * Butterknife's required lookup throws if either id is missing or has the wrong type. unbind sets
 * both fields back to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Stage_LatestWorkFragment_ViewBinding implements Unbinder {
  private Stage_LatestWorkFragment target;

  public Stage_LatestWorkFragment_ViewBinding(Stage_LatestWorkFragment target, View source) {
    this.target = target;

    target.stageLatestWorkRlv = Utils.findRequiredViewAsType(source, R.id.stageLatestWork_rlv, "field 'stageLatestWorkRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Stage_LatestWorkFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stageLatestWorkRlv = null;
    target.refreshLayout = null;
  }
}
