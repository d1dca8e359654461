/*
 * Wires AllAddressActivity's view fields to its layout and routes clicks on the back and
 * current-city views into onViewClicked; unbind undoes both. The one-argument constructor searches
 * the window's decor view, so the layout must already be set, and a missing or wrongly typed view
 * makes the lookup throw with the description string in its message.
 */
package fenvito.zhongli.com.wook2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class AllAddressActivity_ViewBinding implements Unbinder {
    private AllAddressActivity target;

    /**
     * Held only so unbind can remove the click listeners after the activity's fields are nulled.
     */
    private View viewback;
    private View viewtv_current_city;

    public AllAddressActivity_ViewBinding(AllAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllAddressActivity_ViewBinding(final AllAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewback = view;
        // DebouncingOnClickListener drops a repeat click that lands before it re-enables, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_current_city, "field 'tvCurrentCity' and method 'onViewClicked'");
        target.tvCurrentCity = Utils.castView(view, R.id.tv_current_city, "field 'tvCurrentCity'", TextView.class);
        viewtv_current_city = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recCity = Utils.findRequiredViewAsType(source, R.id.rec_city, "field 'recCity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllAddressActivity target = this.target;
        // A second unbind throws because target was already cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvCurrentCity = null;
        target.recCity = null;
        viewback.setOnClickListener(null);
        viewback = null;
        viewtv_current_city.setOnClickListener(null);
        viewtv_current_city = null;
    }
}
