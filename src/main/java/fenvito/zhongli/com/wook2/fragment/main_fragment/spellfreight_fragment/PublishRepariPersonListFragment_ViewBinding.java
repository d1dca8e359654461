/*
 * Binds the views of PublishRepariPersonListFragment's layout to its fields through ButterKnife
 * and wires six clickable views to the fragment's single onViewClicked(View) handler. The
 * constructor looks up each view by id in the source view, casts it and stores it on the fragment.
 * For clickable views it also keeps a private reference here. unbind reverses this: it clears the
 * fragment fields, detaches every click listener through the kept references and drops them. It
 * may be called only once per binding.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * Holds the fragment as target from construction until unbind; a null target marks the binding as
 * already released.
 */
public class PublishRepariPersonListFragment_ViewBinding implements Unbinder {
    private PublishRepariPersonListFragment target;

    /**
     * Clickable views are kept here, apart from the fragment fields, so unbind can still remove
     * their listeners after the fragment's own references are cleared.
     */
    private View closeRlView;
    private View unFinishRlView;
    private View receviedRlView;
    private View finishingRlView;
    private View finishRlView;
    /**
     * The communicate view has no field on the fragment, so this reference is the only handle
     * unbind has to detach its listener.
     */
    private View communicateView;

    /**
     * source must be the inflated root that contains every id looked up below. findRequiredView
     * and findRequiredViewAsType throw IllegalStateException naming the field when an id is
     * absent, so a layout missing any of these views fails here rather than later with a null
     * field.
     */
    public PublishRepariPersonListFragment_ViewBinding(final PublishRepariPersonListFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: the view is first fetched untyped so
        // the same instance can be cast into the fragment field and also given a listener.
        View view;
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.closeImage = Utils.findRequiredViewAsType(source, R.id.closeImage, "field 'closeImage'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.closeTv = Utils.findRequiredViewAsType(source, R.id.closeTv, "field 'closeTv'", TextView.class);
        target.unCloseNum = Utils.findRequiredViewAsType(source, R.id.unCloseNum, "field 'unCloseNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.closeRl, "field 'closeRl' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout and throws with the field
        // description if the layout declares another type.
        target.closeRl = Utils.castView(view, R.id.closeRl, "field 'closeRl'", RelativeLayout.class);
        closeRlView = view;
        // DebouncingOnClickListener drops further clicks that arrive while an earlier one is still
        // being dispatched, so rapid double taps reach onViewClicked once. The clicked view is
        // passed through so the handler can tell which row was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderUnfinishImage = Utils.findRequiredViewAsType(source, R.id.orderUnfinishImage, "field 'orderUnfinishImage'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.UnfinishNumTv = Utils.findRequiredViewAsType(source, R.id.UnfinishNumTv, "field 'UnfinishNumTv'", TextView.class);
        target.UnfinishNum = Utils.findRequiredViewAsType(source, R.id.UnfinishNum, "field 'UnfinishNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unFinishRl, "field 'unFinishRl' and method 'onViewClicked'");
        target.unFinishRl = Utils.castView(view, R.id.unFinishRl, "field 'unFinishRl'", RelativeLayout.class);
        unFinishRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.receviedImage = Utils.findRequiredViewAsType(source, R.id.receviedImage, "field 'receviedImage'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.receviedTv = Utils.findRequiredViewAsType(source, R.id.receviedTv, "field 'receviedTv'", TextView.class);
        target.unreceviedNum = Utils.findRequiredViewAsType(source, R.id.unreceviedNum, "field 'unreceviedNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.receviedRl, "field 'receviedRl' and method 'onViewClicked'");
        target.receviedRl = Utils.castView(view, R.id.receviedRl, "field 'receviedRl'", RelativeLayout.class);
        receviedRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishingImage = Utils.findRequiredViewAsType(source, R.id.finishingImage, "field 'finishingImage'", ImageView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.rzRl = Utils.findRequiredViewAsType(source, R.id.rzRl, "field 'rzRl'", RelativeLayout.class);
        target.finishingNumTv = Utils.findRequiredViewAsType(source, R.id.finishingNumTv, "field 'finishingNumTv'", TextView.class);
        target.unFinishingNum = Utils.findRequiredViewAsType(source, R.id.unFinishingNum, "field 'unFinishingNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finishingRl, "field 'finishingRl' and method 'onViewClicked'");
        target.finishingRl = Utils.castView(view, R.id.finishingRl, "field 'finishingRl'", RelativeLayout.class);
        finishingRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishImage = Utils.findRequiredViewAsType(source, R.id.finishImage, "field 'finishImage'", ImageView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.finishTv = Utils.findRequiredViewAsType(source, R.id.finishTv, "field 'finishTv'", TextView.class);
        target.unfinishNum = Utils.findRequiredViewAsType(source, R.id.unfinishNum, "field 'unfinishNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finishRl, "field 'finishRl' and method 'onViewClicked'");
        target.finishRl = Utils.castView(view, R.id.finishRl, "field 'finishRl'", RelativeLayout.class);
        finishRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        // Only a listener is attached here; no fragment field receives this view, which is why its
        // description string names only the method.
        view = Utils.findRequiredView(source, R.id.communicate, "method 'onViewClicked'");
        communicateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears references in a fixed order. target is nulled first so a second call fails at the
     * check below instead of touching already-cleared fields; the fragment fields go next, then
     * the listeners.
     */
    @Override
    public void unbind() {
        PublishRepariPersonListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be released while the
        // fragment instance itself stays alive.
        target.emptyRl = null;
        target.recycleview = null;
        target.refreshLayout = null;
        target.closeImage = null;
        target.tv1 = null;
        target.closeTv = null;
        target.unCloseNum = null;
        target.closeRl = null;
        target.orderUnfinishImage = null;
        target.tv2 = null;
        target.UnfinishNumTv = null;
        target.UnfinishNum = null;
        target.unFinishRl = null;
        target.receviedImage = null;
        target.tv3 = null;
        target.receviedTv = null;
        target.unreceviedNum = null;
        target.receviedRl = null;
        target.finishingImage = null;
        target.tv4 = null;
        target.rzRl = null;
        target.finishingNumTv = null;
        target.unFinishingNum = null;
        target.finishingRl = null;
        target.finishImage = null;
        target.tv5 = null;
        target.finishTv = null;
        target.unfinishNum = null;
        target.finishRl = null;
        target.text = null;

        // Each anonymous listener holds the fragment, so removing the listeners stops these views
        // from keeping the fragment reachable.
        closeRlView.setOnClickListener(null);
        closeRlView = null;
        unFinishRlView.setOnClickListener(null);
        unFinishRlView = null;
        receviedRlView.setOnClickListener(null);
        receviedRlView = null;
        finishingRlView.setOnClickListener(null);
        finishingRlView = null;
        finishRlView.setOnClickListener(null);
        finishRlView = null;
        communicateView.setOnClickListener(null);
        communicateView = null;
    }
}
