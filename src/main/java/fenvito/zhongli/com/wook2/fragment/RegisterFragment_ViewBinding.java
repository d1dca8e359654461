/*
 * ButterKnife binding for RegisterFragment. It looks up views by id in the inflated layout and
 * assigns them to the fragment's fields. The register and countdown buttons get debounced click
 * listeners that forward to onViewClicked. unbind clears every field and listener reference so the
 * views can be released.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.droidlover.xdroidmvp.widget.CountDownButton;
import fenvito.zhongli.com.wook2.R;

public class RegisterFragment_ViewBinding implements Unbinder {
    private RegisterFragment target;

    private View viewregister;
    private View viewforget_code;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is absent from the layout, or if
     * the view has the wrong type; the description string names the field in that error.
     */
    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
        target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
        viewregister = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after the last accepted
        // one, so a double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_code, "field 'forgetCode' and method 'onViewClicked'");
        target.forgetCode = Utils.castView(view, R.id.forget_code, "field 'forgetCode'", CountDownButton.class);
        viewforget_code = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
        target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
        target.registerPas = Utils.findRequiredViewAsType(source, R.id.register_pas, "field 'registerPas'", EditText.class);
        target.registerPasAgain = Utils.findRequiredViewAsType(source, R.id.register_pasAgain, "field 'registerPasAgain'", EditText.class);
    }

    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        // A second unbind call fails here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerPhone = null;
        target.registerCode = null;
        target.forgetCode = null;
        target.registerPas = null;
        target.registerPasAgain = null;
        target.register = null;
        // Removing the listeners drops the anonymous classes, which hold a reference to the
        // fragment.
        viewregister.setOnClickListener(null);
        viewregister = null;
        viewforget_code.setOnClickListener(null);
        viewforget_code = null;
    }
}
