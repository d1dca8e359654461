/*
 * Fills the five view fields of CommunicateFragment from its inflated layout and sets them to null
 * on unbind, so the fragment's code can use them only between these two calls.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_issuefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class CommunicateFragment_ViewBinding implements Unbinder {
    private CommunicateFragment target;

    public CommunicateFragment_ViewBinding(CommunicateFragment target, View source) {
        this.target = target;

        // Each lookup throws if an id is missing from source or the view has another type, and the
        // message names the quoted field.
        target.successfulRecycler = Utils.findRequiredViewAsType(source, R.id.successful_recycler, "field 'successfulRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recStick = Utils.findRequiredViewAsType(source, R.id.rec_stick, "field 'recStick'", RecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommunicateFragment target = this.target;
        // Clearing target before the fields are set to null makes a second unbind throw instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.successfulRecycler = null;
        target.refreshLayout = null;
        target.recStick = null;
        target.emptyRl = null;
        target.image = null;
    }
}
