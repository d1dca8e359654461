/*
 * Binds Labour_Fragment's seven view fields from its layout through ButterKnife and clears them
 * again in unbind. No listeners are attached here; the fragment wires its own behaviour in
 * initData.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import fenvito.zhongli.com.wook2.R;

public class Labour_Fragment_ViewBinding implements Unbinder {
    private Labour_Fragment target;

    /**
     * Lookups throw IllegalStateException with the field description if an id is missing or, for
     * typed lookups, if the view has another type. mainLine is taken as a plain View, so any view
     * type fits.
     */
    public Labour_Fragment_ViewBinding(Labour_Fragment target, View source) {
        this.target = target;

        target.labourRlv = Utils.findRequiredViewAsType(source, R.id.labour_rlv, "field 'labourRlv'", RecyclerView.class);
        target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
        target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
        target.recLabourItem = Utils.findRequiredViewAsType(source, R.id.rec_labour_item, "field 'recLabourItem'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.bannerLabour = Utils.findRequiredViewAsType(source, R.id.banner_labour, "field 'bannerLabour'", Banner.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields, so a repeated unbind fails at the check instead of
        // clearing a fragment twice.
        Labour_Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labourRlv = null;
        target.mainLine = null;
        target.rlIndicator = null;
        target.recLabourItem = null;
        target.refreshLayout = null;
        target.bannerLabour = null;
        target.emptyRl = null;
    }
}
