/*
 * Connects MyDemandBidsRefuseFragment's three view fields to views in the inflated layout and
 * clears them again. The constructor looks up each view by id and casts it to the field's type.
 * unbind nulls the fields and may run only once per binding.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * @备注 我的需求我的投标我的投标已拒绝ViewBinding
 */
public class MyDemandBidsRefuseFragment_ViewBinding implements Unbinder {
    private MyDemandBidsRefuseFragment target;

    public MyDemandBidsRefuseFragment_ViewBinding(MyDemandBidsRefuseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name goes into that error message.
        target.biddingMyDemandBidsRefuseRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_BidsRefuse_rlv, "field 'biddingMyDemandBidsRefuseRlv'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyDemandBidsRefuseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the views are cleared, so this binding no longer
        // holds the fragment and a repeat call hits the check above.
        this.target = null;

        target.biddingMyDemandBidsRefuseRlv = null;
        target.refreshLayout = null;
        target.emptyRl = null;
    }
}
