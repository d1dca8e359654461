/*
 * Connects Message_SystemDetailsActivity to its layout. It finds the back icon, title, message
 * list and refresh layout under a root view. Clicks on back are sent through a debouncing listener
 * to onViewClicked. unbind nulls those fields and removes the listener; it works once, and a
 * second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Message_SystemDetailsActivity_ViewBinding implements Unbinder {
  private Message_SystemDetailsActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131296501;

  /**
   * Uses the activity window's decor view as the root for every lookup below.
   */
  public Message_SystemDetailsActivity_ViewBinding(Message_SystemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Message_SystemDetailsActivity_ViewBinding(final Message_SystemDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Back is both a field and a click target, so it is found once, cast to ImageView and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mainfMessageDetailsRlv = Utils.findRequiredViewAsType(source, R.id.mainf_messageDetails_rlv, "field 'mainfMessageDetailsRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Message_SystemDetailsActivity target = this.target;
    // The target is cleared first, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mainfMessageDetailsRlv = null;
    target.refreshLayout = null;

    view2131296501.setOnClickListener(null);
    view2131296501 = null;
  }
}
