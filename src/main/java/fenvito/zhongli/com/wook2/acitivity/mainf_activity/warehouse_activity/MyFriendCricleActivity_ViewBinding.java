/*
 * Looks up the back button, title, list, refresh layout and empty view of MyFriendCricleActivity
 * by id and stores them in its fields. Only back gets a click listener, which forwards to
 * onViewClicked and closes the screen. Every lookup is required, so the layout must contain each
 * id, and binding must finish before initData uses these fields. unbind reverses this once and
 * throws on a second call.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fenvito.zhongli.com.wook2.R;

public class MyFriendCricleActivity_ViewBinding implements Unbinder {
    private MyFriendCricleActivity target;

    /**
     * Held only so that unbind can remove the back button's listener.
     */
    private View viewback;

    public MyFriendCricleActivity_ViewBinding(MyFriendCricleActivity target) {
        // Binds against the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyFriendCricleActivity_ViewBinding(final MyFriendCricleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewback = view;
        // The debouncing listener drops repeat taps that arrive before the first has been handled,
        // so one quick double tap pops only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.directRecycler = Utils.findRequiredViewAsType(source, R.id.direct_recycler, "field 'directRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyFriendCricleActivity target = this.target;
        // A null target marks an earlier unbind, and a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.directRecycler = null;
        target.refreshLayout = null;
        target.emptyRl = null;
        // The listener is detached after the activity's fields are nulled, which is why the view
        // was kept in its own field.
        viewback.setOnClickListener(null);
        viewback = null;
    }
}
