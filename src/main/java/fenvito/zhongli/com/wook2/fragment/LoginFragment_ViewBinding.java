/*
 * Connects LoginFragment's fields and clicks to the inflated layout. The constructor looks up each
 * view, casts and assigns it, and sets a listener that forwards to onViewClicked; unbind reverses
 * every step. The binding keeps its own references to the four clicked views, so unbind can detach
 * listeners even from views the fragment has no field for.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    private View viewlogin_btn;
    private View viewlogin_forget;
    private View viewlogin_code;
    private View viewlogin_wechat;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with the description string in its
        // message, when the id is missing from the layout, so a renamed layout id fails here at
        // bind time.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        viewlogin_btn = view;
        // DebouncingOnClickListener drops a repeat click that arrives before its re-enable post
        // runs on the main thread, and that flag is shared across listeners, so a quick double tap
        // does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_forget, "method 'onViewClicked'");
        viewlogin_forget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_code, "method 'onViewClicked'");
        viewlogin_code = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onViewClicked'");
        target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
        viewlogin_wechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
        target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // A second unbind call fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginPhone = null;
        target.loginPassword = null;
        target.loginBtn = null;
        target.loginWechat = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // back into a fragment that is going away.
        viewlogin_btn.setOnClickListener(null);
        viewlogin_btn = null;
        viewlogin_forget.setOnClickListener(null);
        viewlogin_forget = null;
        viewlogin_code.setOnClickListener(null);
        viewlogin_code = null;
        viewlogin_wechat.setOnClickListener(null);
        viewlogin_wechat = null;
    }
}
