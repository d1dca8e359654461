/*
 * Binds the three views of Direct_ExposureFragment from its inflated layout into the fragment's
 * fields, and clears them again on unbind. The constructor needs the inflated layout as source,
 * and unbind may run only once.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Direct_ExposureFragment_ViewBinding implements Unbinder {
    private Direct_ExposureFragment target;

    public Direct_ExposureFragment_ViewBinding(Direct_ExposureFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, and the
        // quoted field name goes into that message.
        target.directRecycler = Utils.findRequiredViewAsType(source, R.id.direct_recycler, "field 'directRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Direct_ExposureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.directRecycler = null;
        target.refreshLayout = null;
        target.emptyRl = null;
    }
}
