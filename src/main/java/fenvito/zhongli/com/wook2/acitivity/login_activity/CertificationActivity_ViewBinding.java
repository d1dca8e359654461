/*
 * Wires the certification screen's views from a root view into the activity's fields and sends
 * clicks on six of them to the activity's one onViewClicked handler. The constructor looks up each
 * required id, casts it to the expected widget type and keeps each clickable view in a field of
 * its own. unbind later clears both the activity's fields and those listeners. It may run only
 * once after construction, because a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class CertificationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a repeat unbind is
     * detected.
     */
    private CertificationActivity target;

    /**
     * The clickable views are held here so unbind can remove the listener from the same view
     * instance after the activity's own field has been nulled.
     */
    private View backClickView;
    private View titleClickView;
    private View submitClickView;
    private View ivIdentityCardZClickView;
    private View ivIdentityCardFClickView;
    private View businessLicenseClickView;

    /**
     * Searches from the window's decor view, so the activity's content must already be set before
     * this runs, or every required lookup fails.
     */
    public CertificationActivity_ViewBinding(CertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the hierarchy; the description string
        // only feeds that exception's message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        // Every listener here calls the same onViewClicked, so the activity must tell the views
        // apart by id; the debouncing listener drops a repeat click that arrives before the first
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        titleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // certificationWarn is found and cast in one call because it gets no click handler.
        target.certificationWarn = Utils.findRequiredViewAsType(source, R.id.certification_warn, "field 'certificationWarn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.certification_submit, "field 'certificationSubmit' and method 'onViewClicked'");
        target.certificationSubmit = Utils.castView(view, R.id.certification_submit, "field 'certificationSubmit'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_identity_card_z, "field 'ivIdentityCardZ' and method 'onViewClicked'");
        target.ivIdentityCardZ = Utils.castView(view, R.id.iv_identity_card_z, "field 'ivIdentityCardZ'", ImageView.class);
        ivIdentityCardZClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_identity_card_f, "field 'ivIdentityCardF' and method 'onViewClicked'");
        target.ivIdentityCardF = Utils.castView(view, R.id.iv_identity_card_f, "field 'ivIdentityCardF'", ImageView.class);
        ivIdentityCardFClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.certification_businessLicense, "field 'certificationBusinessLicense' and method 'onViewClicked'");
        target.certificationBusinessLicense = Utils.castView(view, R.id.certification_businessLicense, "field 'certificationBusinessLicense'", ImageView.class);
        businessLicenseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three views are display-only: they are bound with no listener, so unbind only
        // nulls their fields.
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.lineCertificationBusiness = Utils.findRequiredViewAsType(source, R.id.line_certification_business, "field 'lineCertificationBusiness'", LinearLayout.class);
        target.lineCertificationCard = Utils.findRequiredViewAsType(source, R.id.line_certification_card, "field 'lineCertificationCard'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CertificationActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked released before any field is touched.
        this.target = null;

        target.back = null;
        target.title = null;
        target.certificationWarn = null;
        target.certificationSubmit = null;
        target.ivIdentityCardZ = null;
        target.ivIdentityCardF = null;
        target.certificationBusinessLicense = null;
        target.type = null;
        target.lineCertificationBusiness = null;
        target.lineCertificationCard = null;

        // Each anonymous listener captures the activity, so removing it keeps the views from
        // holding the activity after unbinding.
        backClickView.setOnClickListener(null);
        backClickView = null;
        titleClickView.setOnClickListener(null);
        titleClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        ivIdentityCardZClickView.setOnClickListener(null);
        ivIdentityCardZClickView = null;
        ivIdentityCardFClickView.setOnClickListener(null);
        ivIdentityCardFClickView = null;
        businessLicenseClickView.setOnClickListener(null);
        businessLicenseClickView = null;
    }
}
