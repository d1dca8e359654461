/*
 * Connects the three view fields of MyCollectFrontlineFragment to views in an inflated layout and
 * clears them again. The constructor fills each field from the source view by id; unbind nulls
 * them and refuses a second call.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyCollectFrontlineFragment_ViewBinding implements Unbinder {
  private MyCollectFrontlineFragment target;

  public MyCollectFrontlineFragment_ViewBinding(MyCollectFrontlineFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is of another
    // type.
    target.recCollectFrontline = Utils.findRequiredViewAsType(source, R.id.rec_collect_frontline, "field 'recCollectFrontline'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectFrontlineFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old views.
    target.recCollectFrontline = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
