/*
 * Connects HomeInterviewFragment's three view fields to views in an inflated layout and clears
 * them again. Each id is looked up in source and cast to the field's type; a missing view or wrong
 * type makes findRequiredViewAsType throw.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class HomeInterviewFragment_ViewBinding implements Unbinder {
  private HomeInterviewFragment target;

  @UiThread
  public HomeInterviewFragment_ViewBinding(HomeInterviewFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_attention_rlv, "field 'recyclerView'", SwipeRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInterviewFragment target = this.target;
    // A second unbind throws because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyRl = null;
  }
}
