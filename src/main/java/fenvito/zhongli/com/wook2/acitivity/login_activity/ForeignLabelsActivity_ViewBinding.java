/*
 * Wires the role-selection screen's back button, title, next button and two role images into the
 * activity. Clicks on every one of them except title go to the activity's single onViewClicked.
 * unbind nulls all five fields, removes the four listeners and may run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class ForeignLabelsActivity_ViewBinding implements Unbinder {
    private ForeignLabelsActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View backClickView;
    private View nextClickView;
    private View providerClickView;
    private View userClickView;

    /**
     * Uses the decor view as the search root, so the content view must already be set.
     */
    public ForeignLabelsActivity_ViewBinding(ForeignLabelsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForeignLabelsActivity_ViewBinding(final ForeignLabelsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title is bound with no listener, so unbind only nulls its field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.foreignLabels_next, "field 'foreignLabelsNext' and method 'onViewClicked'");
        target.foreignLabelsNext = Utils.castView(view, R.id.foreignLabels_next, "field 'foreignLabelsNext'", TextView.class);
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The provider and user images act as the two role toggles, so each gets a click listener.
        view = Utils.findRequiredView(source, R.id.provider, "field 'provider' and method 'onViewClicked'");
        target.provider = Utils.castView(view, R.id.provider, "field 'provider'", ImageView.class);
        providerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.user, "field 'user' and method 'onViewClicked'");
        target.user = Utils.castView(view, R.id.user, "field 'user'", ImageView.class);
        userClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ForeignLabelsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.foreignLabelsNext = null;
        target.provider = null;
        target.user = null;

        // Each anonymous listener captures the activity, so removing it stops the views from
        // keeping the activity reachable.
        backClickView.setOnClickListener(null);
        backClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
        providerClickView.setOnClickListener(null);
        providerClickView = null;
        userClickView.setOnClickListener(null);
        userClickView = null;
    }
}
