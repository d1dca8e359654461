/*
 * Binds HomeRecruitFragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a layout missing any of these ids fails
 * at bind time instead of leaving a null field.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.recruitment_myrecruitment_fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class HomeRecruitFragment_ViewBinding implements Unbinder {
    private HomeRecruitFragment target;

    public HomeRecruitFragment_ViewBinding(HomeRecruitFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_attention_rlv, "field 'recyclerView'", SwipeRecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeRecruitFragment target = this.target;
        // target is nulled on the first unbind, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyRl = null;
    }
}
