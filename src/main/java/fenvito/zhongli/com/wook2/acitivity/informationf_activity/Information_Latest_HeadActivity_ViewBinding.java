/*
 * Binds the views of an Information_Latest_HeadActivity screen into fields of the activity: a
 * coordinator layout, toolbar, app bar, collapsing toolbar, a view pager with its tab layout, and
 * many image, text and layout views. Eight of them (back, share, the attention row, the two follow
 * counts, the head image, telephone and kefu) also get a debouncing click listener. Each listener
 * calls the single onViewClicked and passes the tapped view, so the activity can tell the eight
 * apart by id. Each of the eight is also kept here so that unbind can detach its listener after
 * every activity field has been nulled.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import fenvito.zhongli.com.wook2.R;

public class Information_Latest_HeadActivity_ViewBinding implements Unbinder {
    private Information_Latest_HeadActivity target;

    /**
     * Each of these eight fields holds one clickable view found in the constructor; they exist
     * only so unbind can clear those listeners.
     */
    private View viewback;
    private View viewshare;
    private View viewinformation_head_attention;
    private View viewtv_follow_class;
    private View viewtv_follow_fans;
    private View viewinformation_head;
    private View viewinformation_head_telephone;
    private View viewinformation_head_kefu;

    /**
     * Uses the window's decor view as the search root, so the content view must be set before this
     * constructor runs.
     */
    public Information_Latest_HeadActivity_ViewBinding(Information_Latest_HeadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup throws if its id is absent or the view is not of the requested class. A layout
     * change that drops or retypes any of these ids therefore fails here, at binding time, not
     * later when the field is used.
     */
    public Information_Latest_HeadActivity_ViewBinding(final Information_Latest_HeadActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows the same steps: find it by id, cast it into the activity
        // field, keep a local reference, then attach a listener that forwards the tapped view to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewback = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has
        // processed the previous one, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Share uses the same onViewClicked as back; only the view passed in differs.
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        viewshare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tap target here is the LinearLayout itself. The image and text bound later as
        // imgHeadAttention and tv_head_attention get no listeners of their own.
        view = Utils.findRequiredView(source, R.id.information_head_attention, "field 'informationHeadAttention' and method 'onViewClicked'");
        target.informationHeadAttention = Utils.castView(view, R.id.information_head_attention, "field 'informationHeadAttention'", LinearLayout.class);
        viewinformation_head_attention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both follow-count text views are clickable, unlike tvFollowName, which is bound further
        // down without a listener.
        view = Utils.findRequiredView(source, R.id.tv_follow_class, "field 'tvFollowClass' and method 'onViewClicked'");
        target.tvFollowClass = Utils.castView(view, R.id.tv_follow_class, "field 'tvFollowClass'", TextView.class);
        viewtv_follow_class = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow_fans, "field 'tvFollowFans' and method 'onViewClicked'");
        target.tvFollowFans = Utils.castView(view, R.id.tv_follow_fans, "field 'tvFollowFans'", TextView.class);
        viewtv_follow_fans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.information_head, "field 'informationHead' and method 'onViewClicked'");
        target.informationHead = Utils.castView(view, R.id.information_head, "field 'informationHead'", ImageView.class);
        viewinformation_head = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The telephone and kefu entries are cast to LinearLayout, as the attention row is.
        view = Utils.findRequiredView(source, R.id.information_head_telephone, "field 'informationHeadTelephone' and method 'onViewClicked'");
        target.informationHeadTelephone = Utils.castView(view, R.id.information_head_telephone, "field 'informationHeadTelephone'", LinearLayout.class);
        viewinformation_head_telephone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.information_head_kefu, "field 'informationHeadKefu' and method 'onViewClicked'");
        target.informationHeadKefu = Utils.castView(view, R.id.information_head_kefu, "field 'informationHeadKefu'", LinearLayout.class);
        viewinformation_head_kefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views are only assigned to fields; none of them gets a click listener from
        // this binding.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The layout id id_appbarlayout differs from the field name appBarLayout; the message
        // string reports the field name.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolBarTestCtl = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar_test_ctl, "field 'collapsingToolBarTestCtl'", CollapsingToolbarLayout.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
        // The shared title id is stored in the field myHomePageClear, so code in the activity
        // reaches this header text under that name.
        target.myHomePageClear = Utils.findRequiredViewAsType(source, R.id.title, "field 'myHomePageClear'", TextView.class);
        target.lineVisible = Utils.findRequiredViewAsType(source, R.id.line_visible, "field 'lineVisible'", LinearLayout.class);
        target.imgHeadAttention = Utils.findRequiredViewAsType(source, R.id.img_head_attention, "field 'imgHeadAttention'", ImageView.class);
        target.tv_head_attention = Utils.findRequiredViewAsType(source, R.id.tv_head_attention, "field 'tv_head_attention'", TextView.class);
        target.tvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'tvFollowName'", TextView.class);
        target.imgBound = Utils.findRequiredViewAsType(source, R.id.img_bound, "field 'imgBound'", ImageView.class);
        target.imgBackgroud = Utils.findRequiredViewAsType(source, R.id.img_backgroud, "field 'imgBackgroud'", ImageView.class);
        target.technology = Utils.findRequiredViewAsType(source, R.id.technology, "field 'technology'", ImageView.class);
        target.labour = Utils.findRequiredViewAsType(source, R.id.labour, "field 'labour'", ImageView.class);
        target.gfrz = Utils.findRequiredViewAsType(source, R.id.gfrz, "field 'gfrz'", ImageView.class);
        target.renter = Utils.findRequiredViewAsType(source, R.id.renter, "field 'renter'", ImageView.class);
        target.repair = Utils.findRequiredViewAsType(source, R.id.repair, "field 'repair'", ImageView.class);
        // line is cast to RelativeLayout, while lineVisible above is a LinearLayout; each cast
        // checks its own declared class.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", RelativeLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.latestHeadVp = Utils.findRequiredViewAsType(source, R.id.latest_head_vp, "field 'latestHeadVp'", ViewPager.class);
        target.latestHeadTab = Utils.findRequiredViewAsType(source, R.id.latest_head_tab, "field 'latestHeadTab'", TabLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
        target.statusType = Utils.findRequiredViewAsType(source, R.id.statusType, "field 'statusType'", TextView.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    }

    /**
     * Nulls every bound activity field first, then detaches and drops each of the eight click
     * views. After this call, any use of those activity fields throws NullPointerException.
     */
    @Override
    public void unbind() {
        Information_Latest_HeadActivity target = this.target;
        // target is cleared just below, so any later call to unbind lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollview = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.collapsingToolBarTestCtl = null;
        target.back = null;
        target.titleRl = null;
        target.myHomePageClear = null;
        target.share = null;
        target.lineVisible = null;
        target.informationHeadAttention = null;
        target.imgHeadAttention = null;
        target.tv_head_attention = null;
        target.informationHead = null;
        target.tvFollowName = null;
        target.tvFollowFans = null;
        target.tvFollowClass = null;
        target.informationHeadTelephone = null;
        target.informationHeadKefu = null;
        target.imgBound = null;
        target.imgBackgroud = null;
        target.technology = null;
        target.labour = null;
        target.gfrz = null;
        target.renter = null;
        target.repair = null;
        target.line = null;
        target.state = null;
        target.latestHeadVp = null;
        target.latestHeadTab = null;
        target.status = null;
        target.statusType = null;
        target.bottom = null;
        // Removing the listeners means the views no longer reference the activity through the
        // anonymous listener classes. This works after the fields are nulled because the local
        // references still point at the views.
        viewback.setOnClickListener(null);
        viewback = null;
        viewshare.setOnClickListener(null);
        viewshare = null;
        viewinformation_head_attention.setOnClickListener(null);
        viewinformation_head_attention = null;
        viewtv_follow_class.setOnClickListener(null);
        viewtv_follow_class = null;
        viewtv_follow_fans.setOnClickListener(null);
        viewtv_follow_fans = null;
        viewinformation_head.setOnClickListener(null);
        viewinformation_head = null;
        viewinformation_head_telephone.setOnClickListener(null);
        viewinformation_head_telephone = null;
        viewinformation_head_kefu.setOnClickListener(null);
        viewinformation_head_kefu = null;
    }
}
