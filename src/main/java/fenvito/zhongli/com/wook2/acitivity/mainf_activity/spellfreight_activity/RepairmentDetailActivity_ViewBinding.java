/*
 * Binds RepairmentDetailActivity to its layout in the ButterKnife manner. The constructor looks up
 * each required view by id under a source view, casts it where a type is needed and stores it in
 * the activity's package-visible field. The seven clickable views get a debouncing listener that
 * forwards to onViewClicked, and each is also kept here so unbind can detach it. unbind nulls
 * every field and listener and may run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class RepairmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to refuse a second call.
   */
  private RepairmentDetailActivity target;

  /**
   * Kept only so unbind can clear the click listeners it installed on these seven views.
   */
  private View backView;
  private View searchView;
  private View kefuView;
  private View receiveView;
  private View openView;
  private View closeView;
  private View repeatView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public RepairmentDetailActivity_ViewBinding(RepairmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws, naming the
   * field in the message.
   */
  public RepairmentDetailActivity_ViewBinding(final RepairmentDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the lookup fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's reset has
    // run, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
    target.auditTv = Utils.findRequiredViewAsType(source, R.id.auditTv, "field 'auditTv'", TextView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    // Fields typed as plain View skip the cast step and use findRequiredView directly.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.receiveNum = Utils.findRequiredViewAsType(source, R.id.receiveNum, "field 'receiveNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.repariTime = Utils.findRequiredViewAsType(source, R.id.repariTime, "field 'repariTime'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.imageRl = Utils.findRequiredViewAsType(source, R.id.imageRl, "field 'imageRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive, "field 'receive' and method 'onViewClicked'");
    target.receive = Utils.castView(view, R.id.receive, "field 'receive'", TextView.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineRL = Utils.findRequiredViewAsType(source, R.id.lineRL, "field 'lineRL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat, "field 'repeat' and method 'onViewClicked'");
    target.repeat = Utils.castView(view, R.id.repeat, "field 'repeat'", TextView.class);
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler need no saved reference, since unbind only has to clear
    // their fields.
    target.myLineRl = Utils.findRequiredViewAsType(source, R.id.myLineRl, "field 'myLineRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairmentDetailActivity target = this.target;
    // Reading target into a local and nulling the member first makes a second unbind throw instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even if the activity object is still held.
    target.back = null;
    target.title = null;
    target.search = null;
    target.titleRl = null;
    target.auditTv = null;
    target.mode = null;
    target.titles = null;
    target.type = null;
    target.view1 = null;
    target.number = null;
    target.view2 = null;
    target.receiveNum = null;
    target.address = null;
    target.price = null;
    target.time = null;
    target.views = null;
    target.text = null;
    target.repariTime = null;
    target.text1 = null;
    target.descTv = null;
    target.text2 = null;
    target.recycleview = null;
    target.imageRl = null;
    target.kefu = null;
    target.receive = null;
    target.lineRL = null;
    target.open = null;
    target.close = null;
    target.repeat = null;
    target.myLineRl = null;

    // Removing each listener before dropping the reference means the views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
    openView.setOnClickListener(null);
    openView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
  }
}
