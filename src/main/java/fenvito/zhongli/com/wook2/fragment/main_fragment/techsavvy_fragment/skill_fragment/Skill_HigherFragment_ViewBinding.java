/*
 * Fills the fragment's list and refresh-layout fields with the views found by id inside source,
 * and unbind sets both fields back to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Skill_HigherFragment_ViewBinding implements Unbinder {
  private Skill_HigherFragment target;

  public Skill_HigherFragment_ViewBinding(Skill_HigherFragment target, View source) {
    this.target = target;

    target.skillHigherRlv = Utils.findRequiredViewAsType(source, R.id.skillHigher_rlv, "field 'skillHigherRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Skill_HigherFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skillHigherRlv = null;
    target.refreshLayout = null;
  }
}
