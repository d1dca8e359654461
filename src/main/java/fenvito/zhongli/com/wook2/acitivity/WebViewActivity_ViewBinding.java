/*
 * Binds a WebViewActivity's back image, title text and web view from its layout into the
 * activity's fields, and routes back taps, debounced, to onViewClicked. unbind nulls those fields
 * and removes the listener, and throws if it is called a second time.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View viewback;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method, if no view with this id exists under source.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.webView = null;
        // Detaching the listener stops the kept view from reaching the activity through the
        // anonymous listener class.
        viewback.setOnClickListener(null);
        viewback = null;
    }
}
