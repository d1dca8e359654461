/*
 * Binds the message list screen's views to fields on the activity and forwards taps on two of them
 * to the activity's onViewClicked method. Lookups and casts happen in the constructor, and unbind
 * clears the fields and listeners once; a repeated unbind throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MainMessageActivity_ViewBinding implements Unbinder {
  private MainMessageActivity target;

  private View view7f09054b;

  private View view7f09054a;

  /**
   * Searches the window's decor view, so the activity's layout must already be set before this
   * runs.
   */
  public MainMessageActivity_ViewBinding(MainMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both clickable views share one handler, so onViewClicked has to branch on the view it
   * receives.
   */
  public MainMessageActivity_ViewBinding(final MainMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.message_s_back, "field 'messageSBack' and method 'onViewClicked'");
    target.messageSBack = Utils.castView(view, R.id.message_s_back, "field 'messageSBack'", ImageView.class
    );
    view7f09054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list field must be the custom SwipeRecyclerView class; any other element under this id
    // makes the cast throw.
    target.recMainMessage = Utils.findRequiredViewAsType(source, R.id.rec_main_message, "field 'recMainMessage'", SwipeRecyclerView.class
    );
    view = Utils.findRequiredView(source, R.id.message_clear, "field 'messageClear' and method 'onViewClicked'");
    target.messageClear = Utils.castView(view, R.id.message_clear, "field 'messageClear'", TextView.class
    );
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class
    );
  }

  /**
   * A null target means unbind already ran, so a second call throws.
   */
  @Override
  public void unbind() {
    MainMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageSBack = null;
    target.recMainMessage = null;
    target.messageClear = null;
    target.emptyRl = null;

    // Listeners hold the captured target, so removing them stops the views calling back into the
    // activity.
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
  }
}
