/*
 * Fills the fragment's seven view fields from the inflated view by id, using ButterKnife's
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind clears
 * every field and the stored target, so views are not held after teardown.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class SkillReuseFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private SkillReuseFragment target;

  public SkillReuseFragment_ViewBinding(SkillReuseFragment target, View source) {
    this.target = target;

    target.skillReuseRlv = Utils.findRequiredViewAsType(source, R.id.skill_reuse_rlv, "field 'skillReuseRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.emptys = Utils.findRequiredViewAsType(source, R.id.emptys, "field 'emptys'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.tuiTv = Utils.findRequiredViewAsType(source, R.id.tuiTv, "field 'tuiTv'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SkillReuseFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skillReuseRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
    target.emptys = null;
    target.emptyTv = null;
    target.tuiTv = null;
    target.text = null;
  }
}
