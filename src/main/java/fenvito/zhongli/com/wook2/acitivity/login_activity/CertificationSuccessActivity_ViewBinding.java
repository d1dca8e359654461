/*
 * Wires the success screen's title, tvs and lines views into the activity and sends clicks on tvs
 * and back to onViewClicked. unbind nulls those three fields, removes both listeners and throws if
 * it is called again.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class CertificationSuccessActivity_ViewBinding implements Unbinder {
    private CertificationSuccessActivity target;

    /**
     * Only the two clickable views are kept, because they are the ones whose listeners unbind must
     * remove.
     */
    private View tvsClickView;
    private View backClickView;

    /**
     * Searches from the decor view, so the layout must already be set.
     */
    public CertificationSuccessActivity_ViewBinding(CertificationSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificationSuccessActivity_ViewBinding(final CertificationSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvs, "field 'tvs' and method 'onViewClicked'");
        target.tvs = Utils.castView(view, R.id.tvs, "field 'tvs'", TextView.class);
        tvsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", LinearLayout.class);
        // The back view must exist in the layout, but the activity has no field for it, so only
        // its listener is attached and unbind has no back field to clear.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CertificationSuccessActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvs = null;
        target.lines = null;

        // The listeners capture the activity, so they are removed to drop that reference.
        tvsClickView.setOnClickListener(null);
        tvsClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
