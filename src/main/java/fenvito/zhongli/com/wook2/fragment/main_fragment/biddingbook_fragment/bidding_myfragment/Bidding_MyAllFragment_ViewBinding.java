/*
 * Binds the list and refresh views of Bidding_MyAllFragment from the inflated layout and clears
 * them again. The constructor fills both fields, and unbind may run only once.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Bidding_MyAllFragment_ViewBinding implements Unbinder {
    private Bidding_MyAllFragment target;

    public Bidding_MyAllFragment_ViewBinding(Bidding_MyAllFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or names another view type; the quoted
        // field name goes into its error message.
        target.biddingMyAllRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myAll_rlv, "field 'biddingMyAllRlv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        Bidding_MyAllFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.biddingMyAllRlv = null;
        target.refreshLayout = null;
    }
}
