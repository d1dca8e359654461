/*
 * Binds the tab bar and pager of Bidding_MyTurnkeyFragment from the inflated layout and clears
 * them again. The constructor assigns both fields, and unbind may be called only once.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class Bidding_MyTurnkeyFragment_ViewBinding implements Unbinder {
    private Bidding_MyTurnkeyFragment target;

    public Bidding_MyTurnkeyFragment_ViewBinding(Bidding_MyTurnkeyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or names another view type, and puts
        // the quoted field name in its error.
        target.biddingMyTurnkeyTab = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkey_tab, "field 'biddingMyTurnkeyTab'", TabLayout.class);
        target.biddingMyTurnkeyVp = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkey_vp, "field 'biddingMyTurnkeyVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        Bidding_MyTurnkeyFragment target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.biddingMyTurnkeyTab = null;
        target.biddingMyTurnkeyVp = null;
    }
}
