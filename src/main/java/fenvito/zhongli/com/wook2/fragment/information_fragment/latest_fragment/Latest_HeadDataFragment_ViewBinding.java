/*
 * Binds the five views Latest_HeadDataFragment uses to its fields and clears them on unbind. Each
 * lookup checks that a view of the named type exists under its id, and otherwise throws an
 * exception naming the field. unbind nulls the fields and the stored target, and a second call
 * throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Latest_HeadDataFragment_ViewBinding implements Unbinder {
  private Latest_HeadDataFragment target;

  public Latest_HeadDataFragment_ViewBinding(Latest_HeadDataFragment target, View source) {
    this.target = target;

    target.tvFollowAddress = Utils.findRequiredViewAsType(source, R.id.tv_follow_address, "field 'tvFollowAddress'", TextView.class);
    target.tvFollowGood = Utils.findRequiredViewAsType(source, R.id.tv_follow_good, "field 'tvFollowGood'", TextView.class);
    target.recFollow = Utils.findRequiredViewAsType(source, R.id.rec_follow, "field 'recFollow'", RecyclerView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.companyRl = Utils.findRequiredViewAsType(source, R.id.companyRl, "field 'companyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Latest_HeadDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's fields no longer point at views of the old layout.
    target.tvFollowAddress = null;
    target.tvFollowGood = null;
    target.recFollow = null;
    target.companyName = null;
    target.companyRl = null;
  }
}
