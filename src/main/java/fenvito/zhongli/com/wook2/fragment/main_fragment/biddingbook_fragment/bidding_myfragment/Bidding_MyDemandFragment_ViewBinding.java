/*
 * Binds the tab bar and pager of Bidding_MyDemandFragment from the inflated layout and clears them
 * again. The constructor sets both fields, and unbind may be called only once.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class Bidding_MyDemandFragment_ViewBinding implements Unbinder {
    private Bidding_MyDemandFragment target;

    public Bidding_MyDemandFragment_ViewBinding(Bidding_MyDemandFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or has another view type, and quotes
        // the field name in its message.
        target.biddingMyDemandTab = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_tab, "field 'biddingMyDemandTab'", TabLayout.class);
        target.biddingMyDemandVp = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_vp, "field 'biddingMyDemandVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        Bidding_MyDemandFragment target = this.target;
        // A repeated unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.biddingMyDemandTab = null;
        target.biddingMyDemandVp = null;
    }
}
