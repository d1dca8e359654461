/*
 * Binds PublishRepairOrderSpeedActivity's view fields to its layout and sends taps on five views
 * to the activity's onViewClicked. The constructor resolves each id under a root view in the order
 * written, casting each view to its field type, and the first missing or mistyped id throws and
 * stops binding. Many fields come in groups of an ImageView, a TextView and a RecyclerView sharing
 * a name prefix. unbind nulls every field the constructor set, then strips the five listeners
 * through separately kept references, and may run once only.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class PublishRepairOrderSpeedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-cleared marker.
   */
  private PublishRepairOrderSpeedActivity target;

  /**
   * Only views that receive a listener are stored here, because unbind needs them after the
   * activity's fields are cleared.
   */
  private View backClickView;
  private View orderRlClickView;
  private View finishOrderClickView;
  private View kefuClickView;
  private View cancelApplyClickView;

  /**
   * Searches from the window's decor view, so this must run after setContentView has inflated a
   * layout containing every id below.
   */
  public PublishRepairOrderSpeedActivity_ViewBinding(PublishRepairOrderSpeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings only feed the exception text Utils produces when an id is absent or
   * its view has a different class than the field expects.
   */
  public PublishRepairOrderSpeedActivity_ViewBinding(final PublishRepairOrderSpeedActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so one reference serves both the cast into back and the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // All five listeners call the same onViewClicked, which has to branch on the clicked view; the
    // debouncing base class ignores a tap that comes before it has re-enabled itself after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.repariPrice = Utils.findRequiredViewAsType(source, R.id.repariPrice, "field 'repariPrice'", TextView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.repariType = Utils.findRequiredViewAsType(source, R.id.repariType, "field 'repariType'", TextView.class);
    // view1 and view2 are kept as plain View with no cast, so any element type in the layout
    // satisfies them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.receiveNum = Utils.findRequiredViewAsType(source, R.id.receiveNum, "field 'receiveNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.repariTime = Utils.findRequiredViewAsType(source, R.id.repariTime, "field 'repariTime'", TextView.class);
    target.repariOk = Utils.findRequiredViewAsType(source, R.id.repariOk, "field 'repariOk'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // orderRl is cast to RelativeLayout while titleRl and bottomRl are cast to LinearLayout; each
    // cast follows the class used in the layout, not the name suffix, so changing the layout
    // element's type requires changing the field type too.
    view = Utils.findRequiredView(source, R.id.orderRl, "field 'orderRl' and method 'onViewClicked'");
    target.orderRl = Utils.castView(view, R.id.orderRl, "field 'orderRl'", RelativeLayout.class);
    orderRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.auditImage = Utils.findRequiredViewAsType(source, R.id.auditImage, "field 'auditImage'", ImageView.class);
    target.auditTv = Utils.findRequiredViewAsType(source, R.id.auditTv, "field 'auditTv'", TextView.class);
    target.ifAudit = Utils.findRequiredViewAsType(source, R.id.ifAudit, "field 'ifAudit'", TextView.class);
    target.recevicedImage = Utils.findRequiredViewAsType(source, R.id.recevicedImage, "field 'recevicedImage'", ImageView.class);
    target.receviceTv = Utils.findRequiredViewAsType(source, R.id.receviceTv, "field 'receviceTv'", TextView.class);
    target.recevicedRlv = Utils.findRequiredViewAsType(source, R.id.recevicedRlv, "field 'recevicedRlv'", RecyclerView.class);
    target.cancelRlv = Utils.findRequiredViewAsType(source, R.id.cancelRlv, "field 'cancelRlv'", RecyclerView.class);
    target.startImage = Utils.findRequiredViewAsType(source, R.id.startImage, "field 'startImage'", ImageView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.startTv, "field 'startTv'", TextView.class);
    target.startRlv = Utils.findRequiredViewAsType(source, R.id.startRlv, "field 'startRlv'", RecyclerView.class);
    target.endImage = Utils.findRequiredViewAsType(source, R.id.endImage, "field 'endImage'", ImageView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.endTv, "field 'endTv'", TextView.class);
    target.endtRlv = Utils.findRequiredViewAsType(source, R.id.endtRlv, "field 'endtRlv'", RecyclerView.class);
    target.confirmImage = Utils.findRequiredViewAsType(source, R.id.confirmImage, "field 'confirmImage'", ImageView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    target.confirmRlv = Utils.findRequiredViewAsType(source, R.id.confirmRlv, "field 'confirmRlv'", RecyclerView.class);
    target.commentImage = Utils.findRequiredViewAsType(source, R.id.commentImage, "field 'commentImage'", ImageView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.commentRlv = Utils.findRequiredViewAsType(source, R.id.commentRlv, "field 'commentRlv'", RecyclerView.class);
    // finishOrder, kefu and cancelApply are all bound as TextView, so replacing one with another
    // widget class in the layout breaks the cast here.
    view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finishOrder' and method 'onViewClicked'");
    target.finishOrder = Utils.castView(view, R.id.finishOrder, "field 'finishOrder'", TextView.class);
    finishOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelApply, "field 'cancelApply' and method 'onViewClicked'");
    target.cancelApply = Utils.castView(view, R.id.cancelApply, "field 'cancelApply'", TextView.class);
    cancelApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottomRl, "field 'bottomRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field nulling below still reaches
    // the activity.
    PublishRepairOrderSpeedActivity target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the 42 fields the constructor assigned, so the activity no longer references
    // its views once unbound.
    target.back = null;
    target.title = null;
    target.state = null;
    target.titleRl = null;
    target.time = null;
    target.repariPrice = null;
    target.mode = null;
    target.titles = null;
    target.repariType = null;
    target.view1 = null;
    target.number = null;
    target.view2 = null;
    target.receiveNum = null;
    target.address = null;
    target.repariTime = null;
    target.repariOk = null;
    target.image = null;
    target.orderRl = null;
    target.tv = null;
    target.auditImage = null;
    target.auditTv = null;
    target.ifAudit = null;
    target.recevicedImage = null;
    target.receviceTv = null;
    target.recevicedRlv = null;
    target.cancelRlv = null;
    target.startImage = null;
    target.startTv = null;
    target.startRlv = null;
    target.endImage = null;
    target.endTv = null;
    target.endtRlv = null;
    target.confirmImage = null;
    target.confirmTv = null;
    target.confirmRlv = null;
    target.commentImage = null;
    target.commentTv = null;
    target.commentRlv = null;
    target.finishOrder = null;
    target.kefu = null;
    target.cancelApply = null;
    target.bottomRl = null;

    // Listeners are removed through the kept click views because the activity's fields were nulled
    // above; after this the binding holds no views at all.
    backClickView.setOnClickListener(null);
    backClickView = null;
    orderRlClickView.setOnClickListener(null);
    orderRlClickView = null;
    finishOrderClickView.setOnClickListener(null);
    finishOrderClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    cancelApplyClickView.setOnClickListener(null);
    cancelApplyClickView = null;
  }
}
