/*
 * Binds MyDemandBidsFragment's pager and tab bar by id when constructed and nulls both on unbind.
 * A second unbind throws IllegalStateException. Both views are required, so a layout missing
 * either id makes construction fail.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;

import fenvito.zhongli.com.wook2.R;

public class MyDemandBidsFragment_ViewBinding implements Unbinder {
    private MyDemandBidsFragment target;

    public MyDemandBidsFragment_ViewBinding(MyDemandBidsFragment target, View source) {
        this.target = target;

        target.biddingMyDemandBidsVp = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_Bids_vp, "field 'biddingMyDemandBidsVp'", NoScrollViewPager.class);
        target.biddingMyDemandBidsTab = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_Bids_tab, "field 'biddingMyDemandBidsTab'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        MyDemandBidsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views so this binding stops referring to the fragment.
        this.target = null;

        target.biddingMyDemandBidsVp = null;
        target.biddingMyDemandBidsTab = null;
    }
}
