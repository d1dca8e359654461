package fenvito.zhongli.com.wook2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


/**
 * Connects SearchActivity's view fields to the layout and sends clicks on ten views, the seven
 * "all..." labels and the three search header views, to the single onViewClicked method, which
 * tells them apart by view id. Each clickable view is also kept in a private field so unbind can
 * remove its listener; the remaining views are bound without listeners. The one-argument
 * constructor searches the window's decor view, so it only works once the layout is set, and any
 * view that is missing or of another type makes construction throw.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Copies of the clickable views; unbind needs them because the activity's fields are already
     * nulled by the time listeners are removed.
     */
    private View viewallDemand;
    private View viewallDevice;
    private View viewallInfo;
    private View viewallPick;
    private View viewallProduct;
    private View viewallTask;
    private View viewallUser;
    private View viewsearch_heard_back;
    private View viewsearch_heard_delete;
    private View viewsearch_heard;

    /**
     * Uses the whole window as the search root, so every bound id must be somewhere in the
     * activity's content.
     */
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up, cast to the field's type, stored and given a
        // listener, in that order.
        View view;
        // The description string becomes part of the exception message if allDemand is absent,
        // naming both the field and the click method bound to it.
        view = Utils.findRequiredView(source, R.id.allDemand, "field 'allDemand' and method 'onViewClicked'");
        target.allDemand = Utils.castView(view, R.id.allDemand, "field 'allDemand'", TextView.class);
        viewallDemand = view;
        // All ten listeners forward to the same onViewClicked, so adding a clickable view here
        // means adding a matching case by id there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // allDevice follows the same look-up, cast, store and listen steps as allDemand.
        view = Utils.findRequiredView(source, R.id.allDevice, "field 'allDevice' and method 'onViewClicked'");
        target.allDevice = Utils.castView(view, R.id.allDevice, "field 'allDevice'", TextView.class);
        viewallDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // castView throws if the view with this id is not a TextView, so changing the layout's
        // widget type requires changing the field too.
        view = Utils.findRequiredView(source, R.id.allInfo, "field 'allInfo' and method 'onViewClicked'");
        target.allInfo = Utils.castView(view, R.id.allInfo, "field 'allInfo'", TextView.class);
        viewallInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.allPick, "field 'allPick' and method 'onViewClicked'");
        target.allPick = Utils.castView(view, R.id.allPick, "field 'allPick'", TextView.class);
        viewallPick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // allProduct is cast to TextView like the other six "all..." labels.
        view = Utils.findRequiredView(source, R.id.allProduct, "field 'allProduct' and method 'onViewClicked'");
        target.allProduct = Utils.castView(view, R.id.allProduct, "field 'allProduct'", TextView.class);
        viewallProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.allTask, "field 'allTask' and method 'onViewClicked'");
        target.allTask = Utils.castView(view, R.id.allTask, "field 'allTask'", TextView.class);
        viewallTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // allUser is the last of the seven labels; its listener, like the rest, reaches
        // onViewClicked through the debouncing wrapper.
        view = Utils.findRequiredView(source, R.id.allUser, "field 'allUser' and method 'onViewClicked'");
        target.allUser = Utils.castView(view, R.id.allUser, "field 'allUser'", TextView.class);
        viewallUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back and delete header views are ImageViews while search_heard is a TextView; each
        // cast must match the layout.
        view = Utils.findRequiredView(source, R.id.search_heard_back, "field 'searchHeardBack' and method 'onViewClicked'");
        target.searchHeardBack = Utils.castView(view, R.id.search_heard_back, "field 'searchHeardBack'", ImageView.class);
        viewsearch_heard_back = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, so a
        // fast double tap on the back view calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_heard_delete, "field 'searchHeardDelete' and method 'onViewClicked'");
        target.searchHeardDelete = Utils.castView(view, R.id.search_heard_delete, "field 'searchHeardDelete'", ImageView.class);
        viewsearch_heard_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // search_heard both fills searchHeard and gets a listener, unlike search_heard_edit below,
        // which is bound without one.
        view = Utils.findRequiredView(source, R.id.search_heard, "field 'searchHeard' and method 'onViewClicked'");
        target.searchHeard = Utils.castView(view, R.id.search_heard, "field 'searchHeard'", TextView.class);
        viewsearch_heard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are only assigned to fields; none of them gets a click listener
        // from this class.
        target.deviceRl = Utils.findRequiredViewAsType(source, R.id.deviceRl, "field 'deviceRl'", LinearLayout.class);
        target.deviceRlv = Utils.findRequiredViewAsType(source, R.id.deviceRlv, "field 'deviceRlv'", RecyclerView.class);
        target.lineSearchEmpty = Utils.findRequiredViewAsType(source, R.id.line_search_empty, "field 'lineSearchEmpty'", LinearLayout.class);
        // refreshLayout is typed as SmartRefreshLayout, so the layout must use that widget for
        // this id.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.demandRl = Utils.findRequiredViewAsType(source, R.id.demandRl, "field 'demandRl'", LinearLayout.class);
        target.demandRlv = Utils.findRequiredViewAsType(source, R.id.demandRlv, "field 'demandRlv'", RecyclerView.class);
        target.productRl = Utils.findRequiredViewAsType(source, R.id.productRl, "field 'productRl'", LinearLayout.class);
        target.productRlv = Utils.findRequiredViewAsType(source, R.id.productRlv, "field 'productRlv'", RecyclerView.class);
        target.pickRl = Utils.findRequiredViewAsType(source, R.id.pickRl, "field 'pickRl'", LinearLayout.class);
        target.pickRlv = Utils.findRequiredViewAsType(source, R.id.pickRlv, "field 'pickRlv'", RecyclerView.class);
        target.infoRl = Utils.findRequiredViewAsType(source, R.id.infoRl, "field 'infoRl'", LinearLayout.class);
        target.infoRlv = Utils.findRequiredViewAsType(source, R.id.infoRlv, "field 'infoRlv'", RecyclerView.class);
        target.searchHeardEdit = Utils.findRequiredViewAsType(source, R.id.search_heard_edit, "field 'searchHeardEdit'", EditText.class);
        target.informationHeardUnclick = Utils.findRequiredViewAsType(source, R.id.information_heard_unclick, "field 'informationHeardUnclick'", LinearLayout.class);
        target.userRl = Utils.findRequiredViewAsType(source, R.id.userRl, "field 'userRl'", LinearLayout.class);
        target.userRlv = Utils.findRequiredViewAsType(source, R.id.userRlv, "field 'userRlv'", RecyclerView.class);
        // taskRlv is bound before taskRl, the reverse of the other pairs; the order has no effect
        // since each lookup is independent.
        target.taskRlv = Utils.findRequiredViewAsType(source, R.id.taskRlv, "field 'taskRlv'", RecyclerView.class);
        target.taskRl = Utils.findRequiredViewAsType(source, R.id.taskRl, "field 'taskRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Calling unbind twice throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so adding a binding there needs
        // a matching line here.
        target.deviceRl = null;
        target.deviceRlv = null;
        target.lineSearchEmpty = null;
        target.refreshLayout = null;
        target.demandRl = null;
        target.demandRlv = null;
        target.productRl = null;
        target.productRlv = null;
        target.pickRl = null;
        target.pickRlv = null;
        target.allDevice = null;
        target.allProduct = null;
        target.allPick = null;
        target.allDemand = null;
        target.allTask = null;
        target.infoRl = null;
        target.infoRlv = null;
        target.allInfo = null;
        target.searchHeardEdit = null;
        target.searchHeardBack = null;
        target.searchHeardDelete = null;
        target.searchHeard = null;
        target.informationHeardUnclick = null;
        target.allUser = null;
        target.userRl = null;
        target.userRlv = null;
        target.taskRlv = null;
        target.taskRl = null;
        // Listeners are removed through the saved copies, not the activity fields, which are
        // already null at this point.
        viewallDemand.setOnClickListener(null);
        viewallDemand = null;
        viewallDevice.setOnClickListener(null);
        viewallDevice = null;
        viewallInfo.setOnClickListener(null);
        viewallInfo = null;
        viewallPick.setOnClickListener(null);
        viewallPick = null;
        viewallProduct.setOnClickListener(null);
        viewallProduct = null;
        viewallTask.setOnClickListener(null);
        viewallTask = null;
        viewallUser.setOnClickListener(null);
        viewallUser = null;
        viewsearch_heard_back.setOnClickListener(null);
        viewsearch_heard_back = null;
        viewsearch_heard_delete.setOnClickListener(null);
        viewsearch_heard_delete = null;
        viewsearch_heard.setOnClickListener(null);
        viewsearch_heard = null;
    }
}
