/*
 * Fills the seven view fields of a LabourReuseFragment from its root view by resource id and
 * clears them again on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class LabourReuseFragment_ViewBinding implements Unbinder {
    private LabourReuseFragment target;

    public LabourReuseFragment_ViewBinding(LabourReuseFragment target, View source) {
        this.target = target;

        // Each lookup is required and type-checked; a missing or wrongly typed view ends in an
        // exception that names the field.
        target.labourReuseRlv = Utils.findRequiredViewAsType(source, R.id.labour_reuse_rlv, "field 'labourReuseRlv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
        target.emptys = Utils.findRequiredViewAsType(source, R.id.emptys, "field 'emptys'", LinearLayout.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
        target.tuiTv = Utils.findRequiredViewAsType(source, R.id.tuiTv, "field 'tuiTv'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        LabourReuseFragment target = this.target;
        // The target reference is dropped on the first unbind, so a second call throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment keeps no references to the old view tree.
        target.labourReuseRlv = null;
        target.refreshLayout = null;
        target.emptyRl = null;
        target.emptys = null;
        target.emptyTv = null;
        target.tuiTv = null;
        target.text = null;
    }
}
