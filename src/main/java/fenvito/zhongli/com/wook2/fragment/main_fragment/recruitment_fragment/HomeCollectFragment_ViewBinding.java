/*
 * Looks up the fragment's refresh layout, swipe list and empty view by id when bound, and sets
 * those three fields back to null on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * Binds the views of HomeCollectFragment by id.
 */
public class HomeCollectFragment_ViewBinding implements Unbinder {
  private HomeCollectFragment target;

  public HomeCollectFragment_ViewBinding(final HomeCollectFragment target, View source) {
    this.target = target;

    // Each lookup throws at binding time if the id is absent from the layout or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_attention_rlv, "field 'recyclerView'", SwipeRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeCollectFragment target = this.target;
    // target is nulled by the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyRl = null;
  }
}
