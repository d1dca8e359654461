/*
 * Binds FeedBackSucceedActivity's title and tvTime fields and routes back-button clicks to
 * onViewClicked. unbind reverses this once; a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class FeedBackSucceedActivity_ViewBinding implements Unbinder {
    private FeedBackSucceedActivity target;
    private View view153c;

    /**
     * Looks views up in the window's decor view, so the activity's content view must already be
     * set.
     */
    public FeedBackSucceedActivity_ViewBinding(FeedBackSucceedActivity feedBackSucceedActivity) {
        this(feedBackSucceedActivity, feedBackSucceedActivity.getWindow().getDecorView());
    }

    public FeedBackSucceedActivity_ViewBinding(final FeedBackSucceedActivity feedBackSucceedActivity, View view) {
        this.target = feedBackSucceedActivity;
        feedBackSucceedActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        feedBackSucceedActivity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The back view is not stored on the activity, which is why the description names only the
        // method. The reference is kept here so unbind can remove its listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.view153c = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // A debounced click on the back view passes that view to onViewClicked, which pops
                // the screen.
                feedBackSucceedActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackSucceedActivity feedBackSucceedActivity = this.target;
        if (feedBackSucceedActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind hits the IllegalStateException above.
        this.target = null;
        feedBackSucceedActivity.title = null;
        feedBackSucceedActivity.tvTime = null;
        // Removing the listener drops the anonymous class's reference to the activity.
        this.view153c.setOnClickListener(null);
        this.view153c = null;
    }
}
