/*
 * Binds the block-list screen's views to fields on MyFriendBlockActivity and routes taps on the
 * back button to its onViewClicked, and unbind undoes all of it. The one-argument constructor
 * looks the views up from the window's decor view, so it must run after the activity's content
 * view is set. unbind may run only once; a second call throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity.social_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;
import fenvito.zhongli.com.wook2.R;

public class MyFriendBlockActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MyFriendBlockActivity target;

    /**
     * Kept only so unbind can detach the click listener, which holds a reference to the activity.
     */
    private View viewback;

    public MyFriendBlockActivity_ViewBinding(MyFriendBlockActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyFriendBlockActivity_ViewBinding(final MyFriendBlockActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the layout has no view with this id, so
        // a renamed id fails at bind time rather than as a null field later.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewback = view;
        // A debounced listener, so a rapid second tap on back does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recFriendBlock = Utils.findRequiredViewAsType(source, R.id.rec_friend_block, "field 'recFriendBlock'", SwipeRecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyFriendBlockActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.recFriendBlock = null;
        target.emptyRl = null;
        // Detaching the listener lets the back view stop holding the activity after unbind.
        viewback.setOnClickListener(null);
        viewback = null;
    }
}
