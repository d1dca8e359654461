/*
 * Binds Recommend_Fragment's grid and refresh layout from its inflated view, and clears both
 * fields on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Recommend_Fragment_ViewBinding implements Unbinder {
  private Recommend_Fragment target;

  public Recommend_Fragment_ViewBinding(Recommend_Fragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the message names the field.
    target.recommendRlc = Utils.findRequiredViewAsType(source, R.id.recommend_rlc, "field 'recommendRlc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Recommend_Fragment target = this.target;
    // A repeated unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRlc = null;
    target.refreshLayout = null;
  }
}
