/*
 * Attaches the fragment's list and refresh-layout fields to views found by id under the given
 * root, and unbind sets them back to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Stage_HigherFragment_ViewBinding implements Unbinder {
    private Stage_HigherFragment target;

    public Stage_HigherFragment_ViewBinding(Stage_HigherFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is missing or has another view type.
        target.stageHigherRlv = Utils.findRequiredViewAsType(source, R.id.stageHigher_rlv, "field 'stageHigherRlv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        Stage_HigherFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stageHigherRlv = null;
        target.refreshLayout = null;
    }
}
