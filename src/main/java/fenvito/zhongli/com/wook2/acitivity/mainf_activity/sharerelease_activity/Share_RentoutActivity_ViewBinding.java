/*
 * Connects the activity's fields to the views in its layout, routes clicks to onViewClicked, and
 * undoes both in unbind. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the activity. Ten of those views also get a listener that forwards to
 * onViewClicked, and they are kept here so that unbind can remove the listeners. The views must
 * already exist under the given root when the binding is built, and unbind works only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Share_RentoutActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, which also marks the binding as spent.
   */
  private Share_RentoutActivity target;

  /**
   * Views that received a click listener, kept so unbind can detach it; shareRentoutEd7 and the
   * RecyclerView get no listener and are not kept here.
   */
  private View backClickView;
  private View titleClickView;
  private View ed1ClickView;
  private View ed2ClickView;
  private View tv1ClickView;
  private View ed3ClickView;
  private View ed4ClickView;
  private View ed5ClickView;
  private View ed6ClickView;
  private View fabuClickView;

  public Share_RentoutActivity_ViewBinding(Share_RentoutActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Share_RentoutActivity_ViewBinding(final Share_RentoutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession, so one tap reaches
    // onViewClicked once; the clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rentout_ed1, "field 'shareRentoutEd1' and method 'onViewClicked'");
    target.shareRentoutEd1 = Utils.castView(view, R.id.share_rentout_ed1, "field 'shareRentoutEd1'", EditText.class);
    ed1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rentout_ed2, "field 'shareRentoutEd2' and method 'onViewClicked'");
    target.shareRentoutEd2 = Utils.castView(view, R.id.share_rentout_ed2, "field 'shareRentoutEd2'", EditText.class);
    ed2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rentout_tv1, "field 'shareRentoutTv1' and method 'onViewClicked'");
    target.shareRentoutTv1 = Utils.castView(view, R.id.share_rentout_tv1, "field 'shareRentoutTv1'", TextView.class);
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rentout_ed3, "field 'shareRentoutEd3' and method 'onViewClicked'");
    target.shareRentoutEd3 = Utils.castView(view, R.id.share_rentout_ed3, "field 'shareRentoutEd3'", EditText.class);
    ed3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rentout_ed4, "field 'shareRentoutEd4' and method 'onViewClicked'");
    target.shareRentoutEd4 = Utils.castView(view, R.id.share_rentout_ed4, "field 'shareRentoutEd4'", EditText.class);
    ed4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rentout_ed5, "field 'shareRentoutEd5' and method 'onViewClicked'");
    target.shareRentoutEd5 = Utils.castView(view, R.id.share_rentout_ed5, "field 'shareRentoutEd5'", EditText.class);
    ed5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rentout_ed6, "field 'shareRentoutEd6' and method 'onViewClicked'");
    target.shareRentoutEd6 = Utils.castView(view, R.id.share_rentout_ed6, "field 'shareRentoutEd6'", EditText.class);
    ed6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only, with no listener, which matches the activity's click handler not
    // listing this id.
    target.shareRentoutEd7 = Utils.findRequiredViewAsType(source, R.id.share_rentout_ed7, "field 'shareRentoutEd7'", EditText.class);
    view = Utils.findRequiredView(source, R.id.share_rentout_fabu, "field 'shareRentoutFabu' and method 'onViewClicked'");
    target.shareRentoutFabu = Utils.castView(view, R.id.share_rentout_fabu, "field 'shareRentoutFabu'", TextView.class);
    fabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The image grid is bound as a field only; taps on its items are handled by the adapter the
    // activity installs.
    target.shareRentoutRlv = Utils.findRequiredViewAsType(source, R.id.share_rentoutRlv, "field 'shareRentoutRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Share_RentoutActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once it is torn down.
    target.back = null;
    target.title = null;
    target.shareRentoutEd1 = null;
    target.shareRentoutEd2 = null;
    target.shareRentoutTv1 = null;
    target.shareRentoutEd3 = null;
    target.shareRentoutEd4 = null;
    target.shareRentoutEd5 = null;
    target.shareRentoutEd6 = null;
    target.shareRentoutEd7 = null;
    target.shareRentoutFabu = null;
    target.shareRentoutRlv = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the activity
    // as target, so the views no longer keep it reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    ed1ClickView.setOnClickListener(null);
    ed1ClickView = null;
    ed2ClickView.setOnClickListener(null);
    ed2ClickView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    ed3ClickView.setOnClickListener(null);
    ed3ClickView = null;
    ed4ClickView.setOnClickListener(null);
    ed4ClickView = null;
    ed5ClickView.setOnClickListener(null);
    ed5ClickView = null;
    ed6ClickView.setOnClickListener(null);
    ed6ClickView = null;
    fabuClickView.setOnClickListener(null);
    fabuClickView = null;
  }
}
