/*
 * Connects Category_SelectionActivity's four view fields to the inflated layout and routes both
 * the back button and the confirm button to one onViewClicked, which tells them apart by view id.
 * Clickable views are fetched once as plain views, stored in their fields and also kept here so
 * their listeners can be removed later. The title and the grid take no clicks and are fetched by
 * type directly. Lookups and casts throw with the quoted description when an id is missing or
 * holds another type.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class Category_SelectionActivity_ViewBinding implements Unbinder {
    private Category_SelectionActivity target;

    private View viewback;
    private View viewcategory_selection_ok;

    /**
     * Uses the window's decor view as the search root, so the content view must be set before this
     * constructor runs.
     */
    public Category_SelectionActivity_ViewBinding(Category_SelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Category_SelectionActivity_ViewBinding(final Category_SelectionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_selection_ok, "field 'categorySelectionOk' and method 'onViewClicked'");
        target.categorySelectionOk = Utils.castView(view, R.id.category_selection_ok, "field 'categorySelectionOk'", TextView.class);
        viewcategory_selection_ok = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.categorySelectionRec = Utils.findRequiredViewAsType(source, R.id.category_selection_rec, "field 'categorySelectionRec'", RecyclerView.class);
    }

    /**
     * Clears the target reference before anything else, so a repeated unbind fails at the null
     * check instead of touching released views.
     */
    @Override
    public void unbind() {
        Category_SelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.categorySelectionRec = null;
        target.categorySelectionOk = null;
        viewback.setOnClickListener(null);
        viewback = null;
        viewcategory_selection_ok.setOnClickListener(null);
        viewcategory_selection_ok = null;
    }
}
