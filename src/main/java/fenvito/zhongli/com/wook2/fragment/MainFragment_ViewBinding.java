/*
 * Connects the views of an inflated fragment layout to fields of a MainFragment and sends clicks
 * on nine of those views to its one onViewClicked method, then undoes all of it in unbind. The
 * constructor must run once with the layout's root view. It fills seventeen target fields, and two
 * of those views also take clicks. It keeps each clicked view in a field of its own, because
 * unbind needs those views later to remove their listeners. The target reference is the only state
 * that tells bound from unbound: unbind clears it, and calling unbind a second time throws.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import fenvito.zhongli.com.wook2.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, and that null is how a repeated unbind
   * is caught.
   */
  private MainFragment target;

  /**
   * This field and the eight like it hold only views that got a click listener. Views that just
   * fill a target field are not kept here, since unbind only needs to null those through target.
   */
  private View lineMainSearchView;

  private View imgMainMessageView;

  private View cityRlView;

  private View zixunListView;

  private View caseListView;

  private View imgVipView;

  private View serviceRoadView;

  private View serviceMoneyView;

  private View serviceteceView;

  /**
   * Each Utils lookup fails at once if source has no view with that id or the view is not of the
   * given class. The quoted text names the field or method involved, so the error points to the
   * binding that broke.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.bannerBgContainer = Utils.findRequiredViewAsType(source, R.id.banner_bg_container, "field 'bannerBgContainer'", BannerBgContainer.class);
    target.loopLayout = Utils.findRequiredViewAsType(source, R.id.loop_layout, "field 'loopLayout'", LoopLayout.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    // The view is looked up once and then cast. That way the same instance fills
    // target.lineMainSearch and also gets the listener below.
    view = Utils.findRequiredView(source, R.id.line_main_search, "field 'lineMainSearch' and method 'onViewClicked'");
    target.lineMainSearch = Utils.castView(view, R.id.line_main_search, "field 'lineMainSearch'", ImageView.class);
    lineMainSearchView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending reset. So a fast double tap, even across two different views here,
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view, so onViewClicked must tell the sources apart
        // itself, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    target.dowms = Utils.findRequiredViewAsType(source, R.id.dowms, "field 'dowms'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_main_message, "field 'imgMainMessage' and method 'onViewClicked'");
    target.imgMainMessage = Utils.castView(view, R.id.img_main_message, "field 'imgMainMessage'", ImageView.class);
    imgMainMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recMainOption = Utils.findRequiredViewAsType(source, R.id.rec_main_option, "field 'recMainOption'", RecyclerView.class);
    target.recMainList = Utils.findRequiredViewAsType(source, R.id.rec_main_list, "field 'recMainList'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarLayout'", NestedScrollView.class);
    target.lineSearch = Utils.findRequiredViewAsType(source, R.id.line_search, "field 'lineSearch'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rentRlv = Utils.findRequiredViewAsType(source, R.id.rentRlv, "field 'rentRlv'", RecyclerView.class);
    target.questionRlv = Utils.findRequiredViewAsType(source, R.id.questionRlv, "field 'questionRlv'", RecyclerView.class);
    target.questionRl = Utils.findRequiredViewAsType(source, R.id.questionRl, "field 'questionRl'", LinearLayout.class);
    target.HotRlv = Utils.findRequiredViewAsType(source, R.id.HotRlv, "field 'HotRlv'", RecyclerView.class);
    target.infoRlv = Utils.findRequiredViewAsType(source, R.id.infoRlv, "field 'infoRlv'", RecyclerView.class);
    target.caseRlv = Utils.findRequiredViewAsType(source, R.id.caseRlv, "field 'caseRlv'", RecyclerView.class);
    // From here on, the views are bound for clicks only and fill no field on target. The View
    // fields are therefore the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.cityRl, "method 'onViewClicked'");
    cityRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixunList, "method 'onViewClicked'");
    zixunListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.caseList, "method 'onViewClicked'");
    caseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_vip, "method 'onViewClicked'");
    imgVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceRoad, "method 'onViewClicked'");
    serviceRoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceMoney, "method 'onViewClicked'");
    serviceMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.servicetece, "method 'onViewClicked'");
    serviceteceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied into a local first, so its fields can still be cleared after this.target is
    // nulled.
    MainFragment target = this.target;
    // A second unbind, or one that follows a failed clear, stops here before touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment object
    // lives on.
    target.bannerBgContainer = null;
    target.loopLayout = null;
    target.tvLocationAddress = null;
    target.lineMainSearch = null;
    target.dowms = null;
    target.imgMainMessage = null;
    target.recMainOption = null;
    target.recMainList = null;
    target.appBarLayout = null;
    target.lineSearch = null;
    target.refreshLayout = null;
    target.rentRlv = null;
    target.questionRlv = null;
    target.questionRl = null;
    target.HotRlv = null;
    target.infoRlv = null;
    target.caseRlv = null;

    // The listener is detached before the reference is dropped. Each anonymous listener captures
    // target, so a view that outlives the binding would otherwise keep the fragment reachable and
    // could still call onViewClicked.
    lineMainSearchView.setOnClickListener(null);
    lineMainSearchView = null;
    imgMainMessageView.setOnClickListener(null);
    imgMainMessageView = null;
    cityRlView.setOnClickListener(null);
    cityRlView = null;
    zixunListView.setOnClickListener(null);
    zixunListView = null;
    caseListView.setOnClickListener(null);
    caseListView = null;
    imgVipView.setOnClickListener(null);
    imgVipView = null;
    serviceRoadView.setOnClickListener(null);
    serviceRoadView = null;
    serviceMoneyView.setOnClickListener(null);
    serviceMoneyView = null;
    serviceteceView.setOnClickListener(null);
    serviceteceView = null;
  }
}
