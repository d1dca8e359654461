/*
 * Connects the tab layout, pager, back and title views of a Group_SeckillActivity to the
 * activity's fields, and sends back and title taps to onViewClicked. The constructor finds and
 * casts each view. unbind clears the fields and listeners and throws if it is called a second
 * time.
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

public class Group_SeckillActivity_ViewBinding implements Unbinder {
    private Group_SeckillActivity target;

    /**
     * These views are kept so that unbind can remove their listeners.
     */
    private View backView;
    private View titleView;

    public Group_SeckillActivity_ViewBinding(Group_SeckillActivity target) {
        // The decor view is used as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public Group_SeckillActivity_ViewBinding(final Group_SeckillActivity target, View source) {
        this.target = target;

        View view;
        // If a required id is missing or the view has the wrong type, this throws at once, and the
        // message names the field.
        target.groupSeckillTab = Utils.findRequiredViewAsType(source, R.id.group_seckill_tab, "field 'groupSeckillTab'", TabLayout.class);
        target.groupSeckillVp = Utils.findRequiredViewAsType(source, R.id.group_seckill_vp, "field 'groupSeckillVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener suppresses quick repeat taps before they reach onViewClicked.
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
    }

    @Override
    public void unbind() {
        Group_SeckillActivity target = this.target;
        // Clearing target first means any later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupSeckillTab = null;
        target.groupSeckillVp = null;
        target.back = null;
        target.title = null;

        // Detaching the listeners removes their hold on the activity, so it can be garbage
        // collected after it is destroyed.
        backView.setOnClickListener(null);
        backView = null;
        titleView.setOnClickListener(null);
        titleView = null;
    }
}
