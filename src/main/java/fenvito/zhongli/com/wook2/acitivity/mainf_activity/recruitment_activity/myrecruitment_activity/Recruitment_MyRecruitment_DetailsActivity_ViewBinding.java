/*
 * Looks up the views of the recruitment details screen in an inflated view tree, stores them in
 * the activity's fields, and routes taps on eight of them to the activity's single onViewClicked
 * handler, which tells them apart by the view passed in. The constructor does every lookup and
 * wires every listener in one pass, so the activity's fields are usable as soon as it returns.
 * unbind reverses this by clearing those fields and removing the eight listeners. A missing id or
 * a view of the wrong type fails inside the constructor, not later when the field is used.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of Recruitment_MyRecruitment_DetailsActivity by id and sends their clicks to its click method.
 */
public class Recruitment_MyRecruitment_DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private Recruitment_MyRecruitment_DetailsActivity target;

  /**
   * Each viewSource field keeps one clickable view so unbind can remove its listener later;
   * viewSource7 holds the share view, which has no field on the activity.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  /**
   * Searches from the window's decor view, so it finds the views only after the activity has set
   * its content layout; called earlier, the first required lookup throws.
   */
  public Recruitment_MyRecruitment_DetailsActivity_ViewBinding(Recruitment_MyRecruitment_DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final because each anonymous listener
   * captures it.
   */
  public Recruitment_MyRecruitment_DetailsActivity_ViewBinding(final Recruitment_MyRecruitment_DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // so a layout missing any of these views fails here at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws, with the same field
    // description, if the layout declares another type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been released
    // on the main thread. All such listeners share that block, so a quick tap on a second view is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from title to descTv only show data: each is type-checked and stored, but none
    // gets a listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.avator = Utils.findRequiredViewAsType(source, R.id.avator, "field 'avator'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", TextView.class);
    target.workTimeTv = Utils.findRequiredViewAsType(source, R.id.workTimeTv, "field 'workTimeTv'", TextView.class);
    target.educationTv = Utils.findRequiredViewAsType(source, R.id.educationTv, "field 'educationTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myrecruitment_details_collect, "field 'myrecruitmentDetailsCollect' and method 'onViewClicked'");
    target.myrecruitmentDetailsCollect = Utils.castView(view, R.id.myrecruitment_details_collect, "field 'myrecruitmentDetailsCollect'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnRl and thirdRl are cast to LinearLayout, so the layout must use that class or a subclass
    // for these ids.
    target.btnRl = Utils.findRequiredViewAsType(source, R.id.btnRl, "field 'btnRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.communicate, "field 'communicate' and method 'onViewClicked'");
    target.communicate = Utils.castView(view, R.id.communicate, "field 'communicate'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdRl = Utils.findRequiredViewAsType(source, R.id.thirdRl, "field 'thirdRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goList, "field 'goList' and method 'onViewClicked'");
    target.goList = Utils.castView(view, R.id.goList, "field 'goList'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share view is needed only for its click, so it is found but never cast or stored on the
    // activity; only viewSource7 keeps it.
    view = Utils.findRequiredView(source, R.id.myrecruitment_details_share, "method 'onViewClicked'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Recruitment_MyRecruitment_DetailsActivity target = this.target;
    // Because the first unbind nulls this.target before clearing anything, any later call throws
    // here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views; code that reads them
    // after unbind gets null.
    target.back = null;
    target.title = null;
    target.avator = null;
    target.name = null;
    target.moneyTv = null;
    target.positionTv = null;
    target.workTimeTv = null;
    target.educationTv = null;
    target.addressTv = null;
    target.descTv = null;
    target.phone = null;
    target.myrecruitmentDetailsCollect = null;
    target.btnRl = null;
    target.communicate = null;
    target.thirdRl = null;
    target.open = null;
    target.close = null;
    target.goList = null;

    // Removing each listener drops the anonymous listener objects, each of which holds the
    // activity, so the views no longer reference it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
  }
}
