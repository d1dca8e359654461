/*
 * Binds the single photo view of PhotoViewActivity and forwards its clicks to onViewClicked.
 * unbind clears both the field and the listener, and rejects a second call.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
    private PhotoViewActivity target;

    /**
     * Kept so unbind can remove the listener after the activity field has already been nulled.
     */
    private View viewphoto_view;

    /**
     * Roots the lookup at the window's decor view, so the content view must already be set.
     */
    public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks photo_view or if the view there is not an ImageView.
        view = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'onViewClicked'");
        target.photoView = Utils.castView(view, R.id.photo_view, "field 'photoView'", ImageView.class);
        viewphoto_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoViewActivity target = this.target;
        // Guards against a repeated unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoView = null;
        viewphoto_view.setOnClickListener(null);
        viewphoto_view = null;
    }
}
