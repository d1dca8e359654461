/*
 * Finds MyAnswerActivity's title, pager and tab bar in a view tree and stores them on the
 * activity. It also sends back-view clicks to onViewClicked. unbind clears all of it.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;

import fenvito.zhongli.com.wook2.R;

public class MyAnswerActivity_ViewBinding implements Unbinder {
    private MyAnswerActivity target;

    private View backView;

    /**
     * Searches the window's decor view, so the activity's layout must be set before this runs.
     */
    public MyAnswerActivity_ViewBinding(MyAnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAnswerActivity_ViewBinding(final MyAnswerActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.biddingMyDemandCallBidsVp = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_callBids_vp, "field 'biddingMyDemandCallBidsVp'", NoScrollViewPager.class);
        target.biddingMyDemandCallBidsTab = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_callBids_tab, "field 'biddingMyDemandCallBidsTab'", CommonTabLayout.class);
        // The back view is only a click target, not a field, so it is kept in backView just so its
        // listener can be removed later.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // Debouncing ignores a click that arrives right after another, so a quick double tap calls
        // finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyAnswerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.title = null;
        target.biddingMyDemandCallBidsVp = null;
        target.biddingMyDemandCallBidsTab = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
