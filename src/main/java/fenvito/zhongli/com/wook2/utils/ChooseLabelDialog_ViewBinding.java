/*
 * Binds the three label grids of a ChooseLabelDialog from a root view and releases them again. The
 * constructor looks each RecyclerView up by id, failing if one is missing or of another type, and
 * unbind nulls the fields so the dialog no longer holds the views.
 */
package fenvito.zhongli.com.wook2.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class ChooseLabelDialog_ViewBinding implements Unbinder {
    private ChooseLabelDialog target;

    public ChooseLabelDialog_ViewBinding(ChooseLabelDialog target, View source) {
        this.target = target;

        target.foreignLabelsRangeTechnologyRlv = 
                Utils.findRequiredViewAsType(source, R.id.foreignLabelsRange_technologyRlv, "field 'foreignLabelsRangeTechnologyRlv'", RecyclerView.class);
        target.foreignLabelsRangeLabourRlv = 
                Utils.findRequiredViewAsType(source, R.id.foreignLabelsRange_labourRlv, "field 'foreignLabelsRangeLabourRlv'", RecyclerView.class);
        target.foreignLabelsRangeDeduceRlv = 
                Utils.findRequiredViewAsType(source, R.id.foreignLabelsRange_deduceRlv, "field 'foreignLabelsRangeDeduceRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseLabelDialog target = this.target;
        // Unbinding works once; a second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.foreignLabelsRangeTechnologyRlv = null;
        target.foreignLabelsRangeLabourRlv = null;
        target.foreignLabelsRangeDeduceRlv = null;
    }
}
