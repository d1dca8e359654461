/*
 * Binds StartActivity's startImg field to the start_img view found in the window's decor view;
 * unbind nulls it again and throws if called a second time.
 */
package fenvito.zhongli.com.wook2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    @UiThread
    public StartActivity_ViewBinding(StartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartActivity_ViewBinding(StartActivity target, View source) {
        this.target = target;

        target.startImg = Utils.findRequiredViewAsType(source, R.id.start_img, "field 'startImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a repeated unbind is caught by the check above.
        this.target = null;

        target.startImg = null;
    }
}
