/*
 * Binds BalancePasswordActivity's views and clicks through ButterKnife. The constructor finds the
 * title, state and button views under a source view and wires the button and back view to
 * onViewClicked; unbind releases them again. Every lookup is required, so a layout lacking one of
 * these ids fails at bind time with the quoted field description.
 */
package fenvito.zhongli.com.wook2.acitivity.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class BalancePasswordActivity_ViewBinding implements Unbinder {
    private BalancePasswordActivity target;

    /**
     * Kept so that unbind can detach the click listener from the tv_set_password view.
     */
    private View view7f090abf;
    private View view7f0900f5;

    public BalancePasswordActivity_ViewBinding(BalancePasswordActivity target) {
        // Uses the window's decor view as the search root, so the ids may sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public BalancePasswordActivity_ViewBinding(final BalancePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // One lookup serves both as the field and as the click target, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.tv_set_password, "field 'tvSetPassword' and method 'onViewClicked'");
        target.tvSetPassword = Utils.castView(view, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
        view7f090abf = view;
        // The debouncing listener drops a second click posted before the first is handled, so a
        // double tap does not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BalancePasswordActivity target = this.target;
        // Target is nulled on the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvState = null;
        target.tvSetPassword = null;

        view7f090abf.setOnClickListener(null);
        view7f090abf = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}
