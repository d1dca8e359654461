/*
 * Connects BidNowActivity's annotated fields to the form views in its layout and sends back and
 * submit clicks to its onViewClicked. The constructor looks up and casts each view, and unbind
 * clears the fields and the two listeners, once only.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class BidNowActivity_ViewBinding implements Unbinder {
  private BidNowActivity target;

  private View viewBack;

  private View viewBidNowSubmit;

  public BidNowActivity_ViewBinding(BidNowActivity target) {
    // Without a given root, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BidNowActivity_ViewBinding(final BidNowActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with this text naming the field and method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Only the first click counts until the next frame, so a double tap on submit does not send
    // the bid twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bidNowTheme = Utils.findRequiredViewAsType(source, R.id.bidNow_theme, "field 'bidNowTheme'", EditText.class);
    target.bidNowDescribe = Utils.findRequiredViewAsType(source, R.id.bidNow_describe, "field 'bidNowDescribe'", EditText.class);
    target.bidNowRlv = Utils.findRequiredViewAsType(source, R.id.bidNow_rlv, "field 'bidNowRlv'", RecyclerView.class);
    target.bidNowPrice = Utils.findRequiredViewAsType(source, R.id.bidNow_price, "field 'bidNowPrice'", EditText.class);
    target.bidNowPhone = Utils.findRequiredViewAsType(source, R.id.bidNow_phone, "field 'bidNowPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bidNow_submit, "field 'bidNowSubmit' and method 'onViewClicked'");
    target.bidNowSubmit = Utils.castView(view, R.id.bidNow_submit, "field 'bidNowSubmit'", TextView.class);
    // The view is saved for unbind, which clears the field before removing the listener.
    viewBidNowSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidNowActivity target = this.target;
    // Calling unbind again throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.bidNowTheme = null;
    target.bidNowDescribe = null;
    target.bidNowRlv = null;
    target.bidNowPrice = null;
    target.bidNowPhone = null;
    target.bidNowSubmit = null;

    // The saved views are needed here, because the target's fields were nulled above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBidNowSubmit.setOnClickListener(null);
    viewBidNowSubmit = null;
  }
}
