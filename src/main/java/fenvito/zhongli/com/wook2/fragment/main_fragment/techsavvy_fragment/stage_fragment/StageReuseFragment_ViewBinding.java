/*
 * Looks up StageReuseFragment's RecyclerView from its view when constructed; unbind nulls that
 * field and the fragment reference, which allows only one unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * StageReuseFragment 绑定类
 */

public class StageReuseFragment_ViewBinding implements Unbinder {
    private StageReuseFragment target;

    public StageReuseFragment_ViewBinding(StageReuseFragment target, View source) {
        this.target = target;

        // ButterKnife throws if stage_reuse_rlv is missing under source or is of another view
        // type.
        target.stageReuseRlv = Utils.findRequiredViewAsType(source, R.id.stage_reuse_rlv, "field 'stageReuseRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StageReuseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stageReuseRlv = null;
    }
}
