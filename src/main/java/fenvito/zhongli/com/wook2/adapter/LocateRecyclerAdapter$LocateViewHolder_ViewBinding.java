/*
 * Binds the `descTv` and `title` views of a `LocateViewHolder` on construction and clears them on
 * `unbind`.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class LocateRecyclerAdapter$LocateViewHolder_ViewBinding implements Unbinder {
    private LocateRecyclerAdapter.LocateViewHolder target;

    public LocateRecyclerAdapter$LocateViewHolder_ViewBinding(LocateRecyclerAdapter.LocateViewHolder target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws if the id is missing or has another type. The quoted
        // field name appears in that error.
        target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        LocateRecyclerAdapter.LocateViewHolder target = this.target;
        // A second `unbind` call throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descTv = null;
        target.title = null;
    }
}
