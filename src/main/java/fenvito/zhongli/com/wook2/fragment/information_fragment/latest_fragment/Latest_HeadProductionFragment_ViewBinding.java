/*
 * Binds the list and empty placeholder of Latest_HeadProductionFragment and clears them on unbind.
 * Each lookup throws an exception naming the field if the id or type doesn't match. unbind nulls
 * both fields and the target, and throws if called twice.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Latest_HeadProductionFragment_ViewBinding implements Unbinder {
  private Latest_HeadProductionFragment target;

  public Latest_HeadProductionFragment_ViewBinding(Latest_HeadProductionFragment target,
      View source) {
    this.target = target;

    target.latestHeadproduRlv = Utils.findRequiredViewAsType(source, R.id.latest_headprodu_rlv, "field 'latestHeadproduRlv'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Latest_HeadProductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.latestHeadproduRlv = null;
    target.emptyRl = null;
  }
}
