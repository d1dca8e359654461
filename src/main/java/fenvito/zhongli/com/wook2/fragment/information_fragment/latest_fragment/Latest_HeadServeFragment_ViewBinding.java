/*
 * Wires a Latest_HeadServeFragment's RecyclerView and empty-state layout from an inflated view
 * into its fields, and clears them again on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Latest_HeadServeFragment_ViewBinding implements Unbinder {
  private Latest_HeadServeFragment target;

  public Latest_HeadServeFragment_ViewBinding(Latest_HeadServeFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view is of
    // the wrong type.
    target.latestHeadserveRlv = Utils.findRequiredViewAsType(source, R.id.latest_headserve_rlv, "field 'latestHeadserveRlv'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Latest_HeadServeFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.latestHeadserveRlv = null;
    target.emptyRl = null;
  }
}
