/*
 * Binds the official home page's header, list and layout views to OfficialHomeActivity, and routes
 * eight clickable views to its single onViewClicked. Each clickable view is found, cast into an
 * activity field when it has one, saved in a private field, then given a debouncing listener. The
 * remaining ten views are only looked up and cast. unbind nulls all seventeen activity fields and
 * removes the eight listeners. A second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fenvito.zhongli.com.wook2.R;

public class OfficialHomeActivity_ViewBinding implements Unbinder {
    private OfficialHomeActivity target;

    /**
     * There is one field per clickable view. unbind uses them to detach listeners, including
     * conversionRl, which has no activity field.
     */
    private View viewback;
    private View viewconversionRl;
    private View viewtv_head_attention;
    private View viewmy_homePage_name;
    private View viewshare;
    private View viewmy_homepage_head;
    private View viewdelete;
    private View viewmy_homePage_changeBg;

    /**
     * Roots the search at the window's decor view, so the activity's layout must already be
     * inflated.
     */
    public OfficialHomeActivity_ViewBinding(OfficialHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OfficialHomeActivity_ViewBinding(final OfficialHomeActivity target, View source) {
        this.target = target;

        // The view variable is reused for each lookup. Each result is copied into its own field
        // before the next lookup overwrites it.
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
        // conversionRl is bound only for clicks. No activity field receives it, so
        // viewconversionRl is the only reference kept.
        view = Utils.findRequiredView(source, R.id.conversionRl, "method 'onViewClicked'");
        viewconversionRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity field keeps its underscored name, so the description string and unbind use
        // tv_head_attention exactly as written.
        view = Utils.findRequiredView(source, R.id.tv_head_attention, "field 'tv_head_attention' and method 'onViewClicked'");
        target.tv_head_attention = Utils.castView(view, R.id.tv_head_attention, "field 'tv_head_attention'", TextView.class);
        viewtv_head_attention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_homePage_name, "field 'myHomePageName' and method 'onViewClicked'");
        target.myHomePageName = Utils.castView(view, R.id.my_homePage_name, "field 'myHomePageName'", TextView.class);
        viewmy_homePage_name = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        viewshare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to ImageView; a different widget type at my_homepage_head makes binding throw
        // before any later view is bound.
        view = Utils.findRequiredView(source, R.id.my_homepage_head, "field 'myHomepageHead' and method 'onViewClicked'");
        target.myHomepageHead = Utils.castView(view, R.id.my_homepage_head, "field 'myHomepageHead'", ImageView.class);
        viewmy_homepage_head = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
        viewdelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_homePage_changeBg, "field 'myHomePageChangeBg' and method 'onViewClicked'");
        // Cast to LinearLayout; a different view type at this id throws during binding.
        target.myHomePageChangeBg = Utils.castView(view, R.id.my_homePage_changeBg, "field 'myHomePageChangeBg'", LinearLayout.class);
        viewmy_homePage_changeBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // myHomePageClear receives the view with id title rather than an id matching its own name.
        target.myHomePageClear = Utils.findRequiredViewAsType(source, R.id.title, "field 'myHomePageClear'", TextView.class);
        // From here on the views get no listeners. Each is found and cast in one call, which
        // throws if the id is missing or the type differs.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.myBackgroud = Utils.findRequiredViewAsType(source, R.id.my_backgroud, "field 'myBackgroud'", ImageView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        // Must be the third-party SmartRefreshLayout class, not a platform refresh widget.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
        target.bgRl = Utils.findRequiredViewAsType(source, R.id.bgRl, "field 'bgRl'", RelativeLayout.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OfficialHomeActivity target = this.target;
        // target is nulled on the first call, so repeating unbind throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seventeen fields are nulled so the activity keeps no view references after
        // unbinding. Order is irrelevant because nothing here reads them.
        target.back = null;
        target.share = null;
        target.myHomePageClear = null;
        target.appBarLayout = null;
        target.myBackgroud = null;
        target.myHomePageChangeBg = null;
        target.myHomePageName = null;
        target.myHomepageHead = null;
        target.recycleview = null;
        target.refreshLayout = null;
        target.change = null;
        target.delete = null;
        target.titleRl = null;
        target.bgRl = null;
        target.tv_head_attention = null;
        target.bottom = null;
        target.emptyRl = null;
        // Listeners are removed via the saved views because the activity fields were just nulled,
        // and conversionRl never had one.
        viewback.setOnClickListener(null);
        viewback = null;
        viewconversionRl.setOnClickListener(null);
        viewconversionRl = null;
        viewtv_head_attention.setOnClickListener(null);
        viewtv_head_attention = null;
        viewmy_homePage_name.setOnClickListener(null);
        viewmy_homePage_name = null;
        viewshare.setOnClickListener(null);
        viewshare = null;
        viewmy_homepage_head.setOnClickListener(null);
        viewmy_homepage_head = null;
        viewdelete.setOnClickListener(null);
        viewdelete = null;
        viewmy_homePage_changeBg.setOnClickListener(null);
        viewmy_homePage_changeBg = null;
    }
}
