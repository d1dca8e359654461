/*
 * Binds the fragment's list and refresh-layout fields to views found under the given root view,
 * and each lookup fails if its view is missing or of the wrong type. unbind sets both fields back
 * to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Skill_LatestWorkFragment_ViewBinding implements Unbinder {
  private Skill_LatestWorkFragment target;

  public Skill_LatestWorkFragment_ViewBinding(Skill_LatestWorkFragment target, View source) {
    this.target = target;

    target.skillLatestWorkRlv = Utils.findRequiredViewAsType(source, R.id.skillLatestWork_rlv, "field 'skillLatestWorkRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Skill_LatestWorkFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds references to these views after
    // unbinding.
    target.skillLatestWorkRlv = null;
    target.refreshLayout = null;
  }
}
