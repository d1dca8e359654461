/*
 * Binds Skill_Fragment's five view fields by looking up each one by id in the given root view, and
 * unbind sets them all back to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import fenvito.zhongli.com.wook2.R;

public class Skill_Fragment_ViewBinding implements Unbinder {
    private Skill_Fragment target;

    public Skill_Fragment_ViewBinding(Skill_Fragment target, View source) {
        this.target = target;

        // Each lookup is checked against the given type, and the quoted text names the field the
        // view is meant for.
        target.skillRecycler = Utils.findRequiredViewAsType(source, R.id.skill_recycler, "field 'skillRecycler'", RecyclerView.class);
        target.recLabourItem = Utils.findRequiredViewAsType(source, R.id.rec_labour_item, "field 'recLabourItem'", RecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.bannerSkill = Utils.findRequiredViewAsType(source, R.id.banner_skill, "field 'bannerSkill'", Banner.class);
    }

    @Override
    public void unbind() {
        Skill_Fragment target = this.target;
        // Calling unbind a second time throws, because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.skillRecycler = null;
        target.recLabourItem = null;
        target.emptyRl = null;
        target.refreshLayout = null;
        target.bannerSkill = null;
    }
}
