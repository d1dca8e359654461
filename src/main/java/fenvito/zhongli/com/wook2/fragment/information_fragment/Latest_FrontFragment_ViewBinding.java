/*
 * Looks up the fragment's list, refresh layout and empty-state container by id when constructed
 * and stores them in its fields. Each lookup checks that the view is present and of the expected
 * type, so a wrong layout fails at once. unbind() then nulls those fields so the fragment no
 * longer holds the views.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fenvito.zhongli.com.wook2.R;

public class Latest_FrontFragment_ViewBinding implements Unbinder {
    private Latest_FrontFragment target;

    public Latest_FrontFragment_ViewBinding(final Latest_FrontFragment target, View source) {
        this.target = target;

        target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Latest_FrontFragment target = this.target;
        // target is cleared just below, so a second unbind() lands here and throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.latestRecycler = null;
        target.refreshLayout = null;
        target.emptyRl = null;
    }
}
