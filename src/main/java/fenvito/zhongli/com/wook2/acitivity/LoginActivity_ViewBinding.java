/*
 * Connects LoginActivity's annotated fields and its onViewClicked handler to views in the inflated
 * layout. The constructor looks up each id, checks the view type and stores it in the activity. It
 * routes clicks on the agreement row, the privacy link and the user-agreement link to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and the
 * listeners.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    private View loginProtocolView;
    private View lineXieyiView;
    private View loginUserView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * layout.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;

        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'",
                MagicIndicator.class);

        target.vpWarehouse = Utils.findRequiredViewAsType(source, R.id.vp_warehouse, "field 'vpWarehouse'",
                ViewPager.class);

        target.imgXieyi = Utils.findRequiredViewAsType(source, R.id.img_xieyi, "field 'imgXieyi'",
                ImageView.class);

        // login_protocol both fills a field and carries the click handler. It is found once, cast,
        // and the same view is kept so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.login_protocol, "field 'loginProtocol' and method 'onViewClicked'");

        target.loginProtocol = Utils.castView(view, R.id.login_protocol, "field 'loginProtocol'",
                TextView.class);

        loginProtocolView = view;

        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so rapid taps do not open the privacy screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.line_xieyi, "field 'lineXieyi' and method 'onViewClicked'");

        target.lineXieyi = Utils.castView(view, R.id.line_xieyi, "field 'lineXieyi'",
                LinearLayout.class);

        lineXieyiView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // login_user has no field, only the click handler, so the view is kept just to clear its
        // listener later.
        view = Utils.findRequiredView(source, R.id.login_user, "method 'onViewClicked'");

        loginUserView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;

        // A second unbind call fails here because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tabStrip = null;

        target.vpWarehouse = null;

        target.imgXieyi = null;

        target.loginProtocol = null;

        target.lineXieyi = null;

        loginProtocolView.setOnClickListener(null);

        loginProtocolView = null;

        lineXieyiView.setOnClickListener(null);

        lineXieyiView = null;

        loginUserView.setOnClickListener(null);

        loginUserView = null;
    }
}
