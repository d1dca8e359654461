/*
 * Binds the user search screen. The views img_search_labour_back, img_search_labour_delete and
 * tv_search_labour forward clicks to SearchUserActivity.onViewClicked. Four more views (an
 * empty-state layout, the search box, the result list and a refresh layout) go only into fields.
 * The back and tv_search_labour views are listened to but never stored on the activity. unbind
 * nulls the five fields, removes all three listeners and throws if repeated.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fenvito.zhongli.com.wook2.R;

public class SearchUserActivity_ViewBinding implements Unbinder {
    private SearchUserActivity target;

    /**
     * These are the only references kept to the back and tv_search_labour views, and unbind needs
     * them to detach listeners.
     */
    private View viewimg_search_labour_back;
    private View viewimg_search_labour_delete;
    private View viewtv_search_labour;

    /**
     * Roots the search at the window's decor view, so the activity's layout must already be
     * inflated.
     */
    public SearchUserActivity_ViewBinding(SearchUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
        this.target = target;

        View view;
        // Only a click is bound here; the description names no field.
        view = Utils.findRequiredView(source, R.id.img_search_labour_back, "method 'onViewClicked'");
        viewimg_search_labour_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is both stored and clickable, and it must be an ImageView or binding throws.
        view = Utils.findRequiredView(source, R.id.img_search_labour_delete, "field 'imgSearchLabourDelete' and method 'onViewClicked'");
        target.imgSearchLabourDelete = Utils.castView(view, R.id.img_search_labour_delete, "field 'imgSearchLabourDelete'", ImageView.class);
        viewimg_search_labour_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like back, this view is bound for clicks only.
        view = Utils.findRequiredView(source, R.id.tv_search_labour, "method 'onViewClicked'");
        viewtv_search_labour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineSearchEmpty = Utils.findRequiredViewAsType(source, R.id.line_search_empty, "field 'lineSearchEmpty'", LinearLayout.class);
        target.edtSearchLabour = Utils.findRequiredViewAsType(source, R.id.edt_search_labour, "field 'edtSearchLabour'", EditText.class);
        // The activity field userRlv receives the view with id rec_labour_search.
        target.userRlv = Utils.findRequiredViewAsType(source, R.id.rec_labour_search, "field 'userRlv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchUserActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineSearchEmpty = null;
        target.edtSearchLabour = null;
        target.imgSearchLabourDelete = null;
        target.userRlv = null;
        target.refreshLayout = null;
        // Listeners are removed through the saved views, since the activity fields are already
        // null.
        viewimg_search_labour_back.setOnClickListener(null);
        viewimg_search_labour_back = null;
        viewimg_search_labour_delete.setOnClickListener(null);
        viewimg_search_labour_delete = null;
        viewtv_search_labour.setOnClickListener(null);
        viewtv_search_labour = null;
    }
}
