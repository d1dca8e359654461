/*
 * Attaches CustomerServiceActivity's back, title and telephone views to its fields. Clicks on back
 * and telephone both go to the same onViewClicked, and unbind reverses all of this.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    private CustomerServiceActivity target;

    private View backView;

    private View telephoneView;

    /**
     * Uses the window's decor view as the root, so it must run after the activity's content is
     * set.
     */
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
        this.target = target;

        View view;
        // Back is both a field and a click target, so it is found once and then cast to ImageView.
        // The description string names both uses in any failure message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.telephone, "field 'telephone' and method 'onViewClicked'");
        target.telephone = Utils.castView(view, R.id.telephone, "field 'telephone'", ImageView.class);
        telephoneView = view;
        // Shares the one handler with back, and onViewClicked tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerServiceActivity target = this.target;
        // Throws on a second unbind instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.telephone = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        backView.setOnClickListener(null);
        backView = null;
        telephoneView.setOnClickListener(null);
        telephoneView = null;
    }
}
