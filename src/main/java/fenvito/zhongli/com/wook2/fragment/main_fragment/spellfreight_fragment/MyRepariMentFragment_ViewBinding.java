/*
 * Connects a MyRepariMentFragment to its layout: the constructor finds each required view in
 * source by id and writes it into the matching fragment field. The views include a header block,
 * five repeated groups (unFinish, finishing, finish, cancel, mypublish) and the app bar, list,
 * refresh layout and outer CoordinatorLayout. Eight views (edit, kefu, resumeRl and the five group
 * containers) also keep a reference here and get a debounced listener that sends the clicked view
 * to the fragment's one onViewClicked method. unbind nulls every field and detaches the eight
 * listeners, and it can run only once per instance.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * Keeps the fragment and the eight clickable views so unbind can detach listeners without looking
 * views up again. The fragment's fields are written directly, so they must be visible to this
 * class in the same package.
 */
public class MyRepariMentFragment_ViewBinding implements Unbinder {
    private MyRepariMentFragment target;

    /**
     * Each of these holds the same object as the matching fragment field. The fragment field is
     * nulled in unbind, but the listener still has to be removed from the view, so a separate
     * reference is needed here.
     */
    private View editView;
    private View kefuView;
    private View resumeView;
    private View unFinishView;
    private View finishingView;
    private View finishView;
    private View cancelView;
    private View mypublishView;

    /**
     * Lookups run in layout order, and any missing id or wrong view type throws
     * IllegalStateException naming the field. The fragment therefore never receives a partly bound
     * set of fields from a failed constructor.
     */
    public MyRepariMentFragment_ViewBinding(final MyRepariMentFragment target, View source) {
        this.target = target;

        target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        target.scoreRl = Utils.findRequiredViewAsType(source, R.id.scoreRl, "field 'scoreRl'", LinearLayout.class);
        target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
        target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", LinearLayout.class);
        target.methond = Utils.findRequiredViewAsType(source, R.id.methond, "field 'methond'", TextView.class);
        // The View variable is declared here on first use and then reused for every clickable view
        // below. Each reuse is first copied into its own field, such as editView, before the next
        // lookup overwrites the variable.
        View view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
        editView = view;
        // Every clickable view routes to the same onViewClicked, so the handler receives the view
        // that was clicked. For example, tapping the cancelRl container calls target.onViewClicked
        // with that container. A second tap that arrives before the debouncer re-enables on a
        // later main-thread pass is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editRl = Utils.findRequiredViewAsType(source, R.id.editRl, "field 'editRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
        target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.realRl = Utils.findRequiredViewAsType(source, R.id.realRl, "field 'realRl'", RelativeLayout.class);
        // Here the clickable view is the resumeRl RelativeLayout itself, not a text view inside
        // it. The stored reference is named resumeView rather than resumeRlView.
        view = Utils.findRequiredView(source, R.id.resumeRl, "field 'resumeRl' and method 'onViewClicked'");
        target.resumeRl = Utils.castView(view, R.id.resumeRl, "field 'resumeRl'", RelativeLayout.class);
        resumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The XML id uses underscores while the field is camel case. The mapping is kept only by
        // this line, so renaming one side needs a matching edit here.
        target.collapsingToolBarTestCtl = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar_test_ctl, "field 'collapsingToolBarTestCtl'", CollapsingToolbarLayout.class);
        target.orderUnfinishImage = Utils.findRequiredViewAsType(source, R.id.orderUnfinishImage, "field 'orderUnfinishImage'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        // UnfinishNumTv and UnfinishNum start with a capital letter and are different fields from
        // unfinishNum bound further down. They differ only in case, so mixing them up still
        // compiles.
        target.UnfinishNumTv = Utils.findRequiredViewAsType(source, R.id.UnfinishNumTv, "field 'UnfinishNumTv'", TextView.class);
        target.UnfinishNum = Utils.findRequiredViewAsType(source, R.id.UnfinishNum, "field 'UnfinishNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unFinishRl, "field 'unFinishRl' and method 'onViewClicked'");
        target.unFinishRl = Utils.castView(view, R.id.unFinishRl, "field 'unFinishRl'", RelativeLayout.class);
        unFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishingImage = Utils.findRequiredViewAsType(source, R.id.finishingImage, "field 'finishingImage'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.finishingNumTv = Utils.findRequiredViewAsType(source, R.id.finishingNumTv, "field 'finishingNumTv'", TextView.class);
        // unFinishingNum belongs to the finishing group despite its prefix. It is bound next to
        // finishingImage and finishingNumTv and ahead of the finishingRl container.
        target.unFinishingNum = Utils.findRequiredViewAsType(source, R.id.unFinishingNum, "field 'unFinishingNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finishingRl, "field 'finishingRl' and method 'onViewClicked'");
        target.finishingRl = Utils.castView(view, R.id.finishingRl, "field 'finishingRl'", RelativeLayout.class);
        finishingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishImage = Utils.findRequiredViewAsType(source, R.id.finishImage, "field 'finishImage'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.finishTv = Utils.findRequiredViewAsType(source, R.id.finishTv, "field 'finishTv'", TextView.class);
        // unfinishNum, in lower case, belongs to the finish group next to finishImage and
        // finishTv. It is not the same field as UnfinishNum in the unFinish group above.
        target.unfinishNum = Utils.findRequiredViewAsType(source, R.id.unfinishNum, "field 'unfinishNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finishRl, "field 'finishRl' and method 'onViewClicked'");
        target.finishRl = Utils.castView(view, R.id.finishRl, "field 'finishRl'", RelativeLayout.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cancelImage = Utils.findRequiredViewAsType(source, R.id.cancelImage, "field 'cancelImage'", ImageView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
        target.unCancelNum = Utils.findRequiredViewAsType(source, R.id.unCancelNum, "field 'unCancelNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancelRl, "field 'cancelRl' and method 'onViewClicked'");
        target.cancelRl = Utils.castView(view, R.id.cancelRl, "field 'cancelRl'", RelativeLayout.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.publishImage = Utils.findRequiredViewAsType(source, R.id.publishImage, "field 'publishImage'", ImageView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.publishTv = Utils.findRequiredViewAsType(source, R.id.publishTv, "field 'publishTv'", TextView.class);
        target.unPublishNum = Utils.findRequiredViewAsType(source, R.id.unPublishNum, "field 'unPublishNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mypublishRl, "field 'mypublishRl' and method 'onViewClicked'");
        // mypublishRl is the fifth and last group container to get a listener. Its reference goes
        // into mypublishView, which unbind clears last.
        target.mypublishRl = Utils.castView(view, R.id.mypublishRl, "field 'mypublishRl'", RelativeLayout.class);
        mypublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.idAppbarlayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'idAppbarlayout'", AppBarLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
        // The list view is cast to the project's SwipeRecyclerView. A plain RecyclerView under
        // this id in the layout would make castView throw when binding.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The root scroll container is bound as a CoordinatorLayout even though the field is named
        // scrollview. The layout must declare that type under this id.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        MyRepariMentFragment target = this.target;
        // Copying this.target to a local and then nulling the field makes unbind usable once. A
        // second call sees null and throws rather than clearing an already released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound. This drops the fragment's
        // references to the view tree, so the views are not reached through it after unbind.
        target.images = null;
        target.score = null;
        target.scoreRl = null;
        target.userImg = null;
        target.status1 = null;
        target.name = null;
        target.image = null;
        target.status = null;
        target.lines = null;
        target.methond = null;
        target.edit = null;
        target.editRl = null;
        target.kefu = null;
        target.realRl = null;
        target.resumeRl = null;
        target.collapsingToolBarTestCtl = null;
        target.orderUnfinishImage = null;
        target.tv2 = null;
        target.UnfinishNumTv = null;
        target.UnfinishNum = null;
        target.unFinishRl = null;
        target.finishingImage = null;
        target.tv1 = null;
        target.finishingNumTv = null;
        target.unFinishingNum = null;
        target.finishingRl = null;
        target.finishImage = null;
        target.tv3 = null;
        target.finishTv = null;
        target.unfinishNum = null;
        target.finishRl = null;
        target.cancelImage = null;
        target.tv4 = null;
        target.cancelTv = null;
        target.unCancelNum = null;
        target.cancelRl = null;
        target.publishImage = null;
        target.tv5 = null;
        target.publishTv = null;
        target.unPublishNum = null;
        target.mypublishRl = null;
        target.idAppbarlayout = null;
        target.text = null;
        target.emptyRl = null;
        target.recycleview = null;
        target.refreshLayout = null;
        target.scrollview = null;

        // Each listener captures the fragment through the final target parameter. Setting the
        // listener to null before dropping the stored view stops the view hierarchy from keeping
        // the fragment alive.
        editView.setOnClickListener(null);
        editView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        resumeView.setOnClickListener(null);
        resumeView = null;
        unFinishView.setOnClickListener(null);
        unFinishView = null;
        finishingView.setOnClickListener(null);
        finishingView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        // After this line every held reference in this object is null. Only the
        // IllegalStateException guard at the top reacts to a repeat call.
        mypublishView.setOnClickListener(null);
        mypublishView = null;
    }
}
