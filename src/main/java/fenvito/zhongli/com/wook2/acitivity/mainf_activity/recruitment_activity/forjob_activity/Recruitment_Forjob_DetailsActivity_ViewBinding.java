/*
 * Connects the views of the job details screen to fields of Recruitment_Forjob_DetailsActivity,
 * routes their clicks to it, and undoes both on request. The two-argument constructor looks up
 * each view by id in a source view and casts it to the field's type. For each of the twelve
 * clickable views it installs a debouncing listener that passes the clicked view to
 * target.onViewClicked, so that method has to tell them apart by view id. Each clickable view is
 * also kept in a private field, so that unbind, which may run only once, can detach those
 * listeners and clear the target's fields.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import fenvito.zhongli.com.wook2.R;

public class Recruitment_Forjob_DetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private Recruitment_Forjob_DetailsActivity target;

  /**
   * These View fields are kept only so unbind can remove their click listeners; the share and
   * views entries have no activity field and are reachable only through these.
   */
  private View backView;

  private View phoneView;

  private View collectView;

  private View positonListView;

  private View deliveryView;

  private View communicateView;

  private View goListView;

  private View openView;

  private View closeView;

  private View mapViewView;

  private View shareView;

  private View viewsView;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set,
   * or the required lookups below fail.
   */
  public Recruitment_Forjob_DetailsActivity_ViewBinding(Recruitment_Forjob_DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Recruitment_Forjob_DetailsActivity_ViewBinding(
      final Recruitment_Forjob_DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method when the id
    // is not found under source, so a layout missing any of these ids fails here instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the field always holds the type it
    // declares.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only display content use the combined find-and-cast call and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myrecruitment_details_collect, "field 'myrecruitment_details_collect' and method 'onViewClicked'");
    target.myrecruitment_details_collect = Utils.castView(view, R.id.myrecruitment_details_collect, "field 'myrecruitment_details_collect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.workTimeTv = Utils.findRequiredViewAsType(source, R.id.workTimeTv, "field 'workTimeTv'", TextView.class);
    target.educationTv = Utils.findRequiredViewAsType(source, R.id.educationTv, "field 'educationTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.avator = Utils.findRequiredViewAsType(source, R.id.avator, "field 'avator'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.positonList, "field 'positonList' and method 'onViewClicked'");
    target.positonList = Utils.castView(view, R.id.positonList, "field 'positonList'", TextView.class);
    positonListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery, "field 'delivery' and method 'onViewClicked'");
    target.delivery = Utils.castView(view, R.id.delivery, "field 'delivery'", TextView.class);
    deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.communicate, "field 'communicate' and method 'onViewClicked'");
    target.communicate = Utils.castView(view, R.id.communicate, "field 'communicate'", TextView.class);
    communicateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goList, "field 'goList' and method 'onViewClicked'");
    target.goList = Utils.castView(view, R.id.goList, "field 'goList'", TextView.class);
    goListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnRl = Utils.findRequiredViewAsType(source, R.id.btnRl, "field 'btnRl'", LinearLayout.class);
    target.thirdRl = Utils.findRequiredViewAsType(source, R.id.thirdRl, "field 'thirdRl'", LinearLayout.class);
    // The view with id mapView is stored in the field mMapView, and it takes clicks like the
    // buttons do.
    view = Utils.findRequiredView(source, R.id.mapView, "field 'mMapView' and method 'onViewClicked'");
    target.mMapView = Utils.castView(view, R.id.mapView, "field 'mMapView'", MapView.class);
    mapViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The share and views entries only take clicks; no activity field holds them, so only the
    // lookup and the listener are set up.
    view = Utils.findRequiredView(source, R.id.myrecruitment_details_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.views, "method 'onViewClicked'");
    viewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps the target in a local before clearing the field, so the rest of the method can still
    // null its fields.
    Recruitment_Forjob_DetailsActivity target = this.target;
    // A second call finds target null and throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to views of a layout that is being
    // discarded.
    target.back = null;
    target.phone = null;
    target.title = null;
    target.myrecruitment_details_collect = null;
    target.positionTv = null;
    target.moneyTv = null;
    target.workTimeTv = null;
    target.educationTv = null;
    target.addressTv = null;
    target.descTv = null;
    target.avator = null;
    target.name = null;
    target.positonList = null;
    target.delivery = null;
    target.communicate = null;
    target.goList = null;
    target.open = null;
    target.close = null;
    target.btnRl = null;
    target.thirdRl = null;
    target.mMapView = null;

    // The anonymous listeners capture target, so removing them breaks each view's reference back
    // to the activity.
    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    positonListView.setOnClickListener(null);
    positonListView = null;
    deliveryView.setOnClickListener(null);
    deliveryView = null;
    communicateView.setOnClickListener(null);
    communicateView = null;
    goListView.setOnClickListener(null);
    goListView = null;
    openView.setOnClickListener(null);
    openView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    mapViewView.setOnClickListener(null);
    mapViewView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    viewsView.setOnClickListener(null);
    viewsView = null;
  }
}
