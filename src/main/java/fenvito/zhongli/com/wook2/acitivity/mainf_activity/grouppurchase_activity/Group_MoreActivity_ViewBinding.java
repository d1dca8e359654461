/*
 * Connects the views of a Group_MoreActivity layout to the activity's fields and sends taps on the
 * back and title views to its onViewClicked method. The constructor looks up each view, casts it
 * to the field's type and sets click listeners. unbind later undoes all of this and may be called
 * only once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class Group_MoreActivity_ViewBinding implements Unbinder {
    private Group_MoreActivity target;

    /**
     * These two views are kept only so that unbind can remove their click listeners after the
     * target's fields are cleared.
     */
    private View backView;
    private View titleView;

    public Group_MoreActivity_ViewBinding(Group_MoreActivity target) {
        // The root is the window's decor view, so the activity's content view must already be set
        // when this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public Group_MoreActivity_ViewBinding(final Group_MoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and handler in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener stops rapid repeat taps from calling onViewClicked more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.groupMoreTab = Utils.findRequiredViewAsType(source, R.id.groupMore_tab, "field 'groupMoreTab'", TabLayout.class);
        target.groupMoreVp = Utils.findRequiredViewAsType(source, R.id.groupMore_vp, "field 'groupMoreVp'", ViewPager.class);
        // The search view is bound as a field only and gets no click listener here.
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    }

    @Override
    public void unbind() {
        Group_MoreActivity target = this.target;
        // A second unbind finds target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.groupMoreTab = null;
        target.groupMoreVp = null;
        target.search = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it alive.
        backView.setOnClickListener(null);
        backView = null;
        titleView.setOnClickListener(null);
        titleView = null;
    }
}
