/*
 * Links MyTaskActivity's title, tab layout and pager fields to views in a layout tree, and routes
 * clicks on the back view to onViewClicked. unbind undoes all of this.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class MyTaskActivity_ViewBinding implements Unbinder {
    private MyTaskActivity target;

    private View backView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs.
     */
    public MyTaskActivity_ViewBinding(MyTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is absent or the view is
        // of another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tabMyTask = Utils.findRequiredViewAsType(source, R.id.tab_my_task, "field 'tabMyTask'", TabLayout.class);
        target.vpMyTask = Utils.findRequiredViewAsType(source, R.id.vp_my_task, "field 'vpMyTask'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap on back calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyTaskActivity target = this.target;
        // A second unbind throws here rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tabMyTask = null;
        target.vpMyTask = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
