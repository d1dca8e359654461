/*
 * Connects the views of a group-purchase detail screen to the fields of its activity and routes
 * every clickable view to one shared handler. The two-argument constructor looks up each view by
 * id in a root view. It checks the type, stores the view on the activity and, for the eleven
 * clickable views, attaches a debouncing listener that calls the activity's onViewClicked. unbind
 * reverses this exactly once: it nulls every activity field, detaches each stored listener and
 * drops its own references. A second call to unbind fails.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.StickScrollView;

/**
 * Implements ButterKnife's Unbinder, so the activity can release every bound view and listener
 * through one unbind call, usually when it is destroyed.
 */
public class Group_SeckillReuseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null and then checks it, so a repeated unbind is
     * detected instead of silently doing nothing.
     */
    private Group_SeckillReuseDetailsActivity target;

    /**
     * Each clickable view is kept here only so that unbind can remove its listener later; views
     * without listeners are not remembered.
     */
    private View backClick;
    private View shopClick;
    private View phoneClick;
    private View kefuClick;
    private View collectClick;
    private View getClick;
    private View shareClick;
    private View addressClick;
    private View stickClick;
    private View lookNumberClick;
    private View updateClick;

    /**
     * Uses the window's decor view as the search root, so the activity must already have set its
     * content view, or the lookups below fail.
     */
    public Group_SeckillReuseDetailsActivity_ViewBinding(Group_SeckillReuseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is absent from the layout; the description string becomes
     * part of that error message. castView throws if the view is not of the stated class.
     */
    public Group_SeckillReuseDetailsActivity_ViewBinding(final Group_SeckillReuseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views follow a fixed four-step pattern: find the view, cast and store it on
        // the activity, remember it for unbind, attach the listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClick = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
        // finished being dispatched, so a rapid double tap yields one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method, so onViewClicked has to tell the views
                // apart, for example by switching on the view's id.
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one call and get no listener, so unbind only
        // has to null their fields.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.groupSeckill_reuseDetailsShop, "field 'groupSeckillReuseDetailsShop' and method 'onViewClicked'");
        target.groupSeckillReuseDetailsShop = Utils.castView(view, R.id.groupSeckill_reuseDetailsShop, "field 'groupSeckillReuseDetailsShop'", LinearLayout.class);
        shopClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupSeckill_reuseDetailsPhone, "field 'groupSeckillReuseDetailsPhone' and method 'onViewClicked'");
        target.groupSeckillReuseDetailsPhone = Utils.castView(view, R.id.groupSeckill_reuseDetailsPhone, "field 'groupSeckillReuseDetailsPhone'", LinearLayout.class);
        phoneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupSeckill_reuseDetailsKefu, "field 'groupSeckillReuseDetailsKefu' and method 'onViewClicked'");
        target.groupSeckillReuseDetailsKefu = Utils.castView(view, R.id.groupSeckill_reuseDetailsKefu, "field 'groupSeckillReuseDetailsKefu'", LinearLayout.class);
        kefuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupSeckill_reuseDetailsCollect, "field 'groupSeckillReuseDetailsCollect' and method 'onViewClicked'");
        target.groupSeckillReuseDetailsCollect = Utils.castView(view, R.id.groupSeckill_reuseDetailsCollect, "field 'groupSeckillReuseDetailsCollect'", LinearLayout.class);
        collectClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupSeckill_reuseDetailsGet, "field 'groupSeckillReuseDetailsGet' and method 'onViewClicked'");
        target.groupSeckillReuseDetailsGet = Utils.castView(view, R.id.groupSeckill_reuseDetailsGet, "field 'groupSeckillReuseDetailsGet'", LinearLayout.class);
        getClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The collect icon is bound separately from its clickable collect row; taps land on the
        // row, and the icon is only a field for the activity to update.
        target.groupSeckillReuseDetailsCollectIv = Utils.findRequiredViewAsType(source, R.id.groupSeckill_reuseDetailsCollect_iv, "field 'groupSeckillReuseDetailsCollectIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.group_share, "field 'groupShare' and method 'onViewClicked'");
        target.groupShare = Utils.castView(view, R.id.group_share, "field 'groupShare'", ImageView.class);
        shareClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.groupSeckillReuseDetailsAddressIv = Utils.findRequiredViewAsType(source, R.id.groupSeckill_reuseDetailsAddressIv, "field 'groupSeckillReuseDetailsAddressIv'", ImageView.class);
        target.groupSeckillReuseDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.groupSeckill_reuseDetailsAddressTv, "field 'groupSeckillReuseDetailsAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.groupSeckill_reuseDetailsAddress, "field 'groupSeckillReuseDetailsAddress' and method 'onViewClicked'");
        target.groupSeckillReuseDetailsAddress = Utils.castView(view, R.id.groupSeckill_reuseDetailsAddress, "field 'groupSeckillReuseDetailsAddress'", LinearLayout.class);
        addressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.groupSeckillReuseDetailsTitle = Utils.findRequiredViewAsType(source, R.id.groupSeckill_reuseDetails_title, "field 'groupSeckillReuseDetailsTitle'", TextView.class);
        target.groupSeckillReuseDetailsFactory = Utils.findRequiredViewAsType(source, R.id.groupSeckill_reuseDetails_factory, "field 'groupSeckillReuseDetailsFactory'", TextView.class);
        target.groupSeckillReuseDetailsModel = Utils.findRequiredViewAsType(source, R.id.groupSeckill_reuseDetails_model, "field 'groupSeckillReuseDetailsModel'", TextView.class);
        target.tvGroupTimes = Utils.findRequiredViewAsType(source, R.id.tv_group_times, "field 'tvGroupTimes'", TextView.class);
        target.groupSeckillReuseDetailsSurplusNum = Utils.findRequiredViewAsType(source, R.id.groupSeckill_reuseDetails_surplusNum, "field 'groupSeckillReuseDetailsSurplusNum'", TextView.class);
        // Bound as a RecyclerView; if the layout declares a different view class at this id,
        // binding fails here rather than later.
        target.groupSeckillReuseDetailsrlv = Utils.findRequiredViewAsType(source, R.id.groupSeckill_reuseDetailsrlv, "field 'groupSeckillReuseDetailsrlv'", RecyclerView.class);
        target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", LinearLayout.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_productDetails_stick, "field 'groupStick' and method 'onViewClicked'");
        target.groupStick = Utils.castView(view, R.id.group_productDetails_stick, "field 'groupStick'", ImageView.class);
        stickClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The custom StickScrollView type must match the layout element exactly, or the cast check
        // throws.
        target.stickScrollView = Utils.findRequiredViewAsType(source, R.id.sticks, "field 'stickScrollView'", StickScrollView.class);
        target.lineGroup = Utils.findRequiredViewAsType(source, R.id.line_group, "field 'lineGroup'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_look_number, "field 'tvLookNumber' and method 'onViewClicked'");
        target.tvLookNumber = Utils.castView(view, R.id.tv_look_number, "field 'tvLookNumber'", TextView.class);
        lookNumberClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGroupPraise = Utils.findRequiredViewAsType(source, R.id.tv_group_praise, "field 'tvGroupPraise'", TextView.class);
        target.tvGroupXianjia = Utils.findRequiredViewAsType(source, R.id.tv_group_xianjia, "field 'tvGroupXianjia'", TextView.class);
        target.tvGroupState = Utils.findRequiredViewAsType(source, R.id.tv_group_state, "field 'tvGroupState'", TextView.class);
        // Last clickable view; listeners are attached in layout-lookup order, but the order has no
        // effect on behavior.
        view = Utils.findRequiredView(source, R.id.tv_group_update, "field 'tvGroupUpdate' and method 'onViewClicked'");
        target.tvGroupUpdate = Utils.castView(view, R.id.tv_group_update, "field 'tvGroupUpdate'", TextView.class);
        updateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Group_SeckillReuseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping views reachable after unbinding. Any
        // later access through these fields on the activity will hit null.
        target.back = null;
        target.title = null;
        target.oldPrice = null;
        target.groupSeckillReuseDetailsShop = null;
        target.groupSeckillReuseDetailsPhone = null;
        target.groupSeckillReuseDetailsKefu = null;
        target.groupSeckillReuseDetailsCollect = null;
        target.groupSeckillReuseDetailsGet = null;
        target.groupSeckillReuseDetailsCollectIv = null;
        target.groupShare = null;
        target.groupSeckillReuseDetailsAddressIv = null;
        target.groupSeckillReuseDetailsAddressTv = null;
        target.groupSeckillReuseDetailsAddress = null;
        target.groupSeckillReuseDetailsTitle = null;
        target.groupSeckillReuseDetailsFactory = null;
        target.groupSeckillReuseDetailsModel = null;
        target.tvGroupTimes = null;
        target.groupSeckillReuseDetailsSurplusNum = null;
        target.groupSeckillReuseDetailsrlv = null;
        target.lines = null;
        target.tvDetails = null;
        target.groupStick = null;
        target.stickScrollView = null;
        target.lineGroup = null;
        target.tvLookNumber = null;
        target.tvGroupPraise = null;
        target.tvGroupXianjia = null;
        target.tvGroupState = null;
        target.tvGroupUpdate = null;

        // The listeners capture the activity, so removing them breaks the path from the views back
        // to the activity. Because every clickable view is always assigned in the constructor,
        // none of these fields is null on the first unbind.
        backClick.setOnClickListener(null);
        backClick = null;
        shopClick.setOnClickListener(null);
        shopClick = null;
        phoneClick.setOnClickListener(null);
        phoneClick = null;
        kefuClick.setOnClickListener(null);
        kefuClick = null;
        collectClick.setOnClickListener(null);
        collectClick = null;
        getClick.setOnClickListener(null);
        getClick = null;
        shareClick.setOnClickListener(null);
        shareClick = null;
        addressClick.setOnClickListener(null);
        addressClick = null;
        stickClick.setOnClickListener(null);
        stickClick = null;
        lookNumberClick.setOnClickListener(null);
        lookNumberClick = null;
        updateClick.setOnClickListener(null);
        updateClick = null;
    }
}
