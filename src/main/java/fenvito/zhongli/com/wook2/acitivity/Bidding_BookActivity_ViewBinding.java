/*
 * Binds Bidding_BookActivity's views for ButterKnife. It finds the title-bar views, the tab layout
 * and the pager under the root, and wires only the back view to onViewClicked through a debouncing
 * listener. unbind clears these fields and the back listener once; calling it again throws
 * IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;

import fenvito.zhongli.com.wook2.R;

public class Bidding_BookActivity_ViewBinding implements Unbinder {
    private Bidding_BookActivity target;

    private View backClick;

    public Bidding_BookActivity_ViewBinding(Bidding_BookActivity target) {
        // For an activity the root is the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public Bidding_BookActivity_ViewBinding(final Bidding_BookActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method, if the layout has no back id.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_callBids_vp, "field 'viewPager'", NoScrollViewPager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_callBids_tab, "field 'tablayout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        Bidding_BookActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before anything else, so a repeated unbind finds null and throws.
        this.target = null;

        target.back = null;
        target.title = null;
        target.search = null;
        target.titleRl = null;
        target.viewPager = null;
        target.tablayout = null;

        // Detaching the listener drops its reference to the activity.
        backClick.setOnClickListener(null);
        backClick = null;
    }
}
