/*
 * Looks up the map screen's views by id and stores four of them in MapViewActivity fields. Clicks
 * on the back and go-to-map views go to its onViewClicked. The back view is only listened to and
 * never stored on the activity. unbind clears the fields and both listeners, and throws if it is
 * called again.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import fenvito.zhongli.com.wook2.R;

public class MapViewActivity_ViewBinding implements Unbinder {
    private MapViewActivity target;

    /**
     * These hold the clickable views for unbind. The back view has no activity field, so viewback
     * is the only reference kept to it.
     */
    private View viewback;
    private View viewgoMap;

    /**
     * Searches the window's decor view, so this must run after the content view exists.
     */
    public MapViewActivity_ViewBinding(MapViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
        this.target = target;

        View view;
        // Only a click is bound for back; the description names no field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goMap, "field 'goMap' and method 'onViewClicked'");
        target.goMap = Utils.castView(view, R.id.goMap, "field 'goMap'", TextView.class);
        viewgoMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        // The view at this id must be the map library's MapView, or the cast inside the lookup
        // throws during binding.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    }

    @Override
    public void unbind() {
        MapViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address = null;
        target.distance = null;
        target.mapView = null;
        target.goMap = null;
        viewback.setOnClickListener(null);
        viewback = null;
        viewgoMap.setOnClickListener(null);
        viewgoMap = null;
    }
}
