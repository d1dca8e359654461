/*
 * Connects MyGroupActivity's back, title, list and empty-view fields to views in its layout and
 * sends back-button taps to onViewClicked. The single-argument constructor binds against the decor
 * view, so the content view must already be set. unbind clears every field and the click listener,
 * and throws if called again.
 */
package fenvito.zhongli.com.wook2.acitivity.social_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class MyGroupActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The null check at the top of unbind relies on it.
     */
    private MyGroupActivity target;

    /**
     * Held so unbind can remove the listener that captures the activity.
     */
    private View viewback;

    public MyGroupActivity_ViewBinding(MyGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
        this.target = target;

        View view;
        // If R.id.back is missing, this throws at bind time, and the message names both the field
        // and the click method.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewback = view;
        // The debouncing wrapper drops a quick repeat tap, so Router.pop is not triggered twice by
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recMyGroup = Utils.findRequiredViewAsType(source, R.id.rec_my_group, "field 'recMyGroup'", RecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.recMyGroup = null;
        target.emptyRl = null;
        // Removing the listener breaks the view-to-activity reference once the screen is torn
        // down.
        viewback.setOnClickListener(null);
        viewback = null;
    }
}
