/*
 * Connects MessageOrderActivity to its layout. It looks up each annotated field under a root view
 * and assigns it. Clicks on the back and tv_message_look views go through debouncing listeners to
 * onViewClicked. unbind reverses this: it nulls the fields and removes both listeners, and it can
 * succeed only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class MessageOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private MessageOrderActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131296501;

  /**
   * Holds the tv_message_look view so that unbind can remove its click listener.
   */
  private View view2131298916;

  /**
   * Uses the window's decor view as the root, so every id below is looked up in the whole activity
   * window.
   */
  public MessageOrderActivity_ViewBinding(MessageOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageOrderActivity_ViewBinding(final MessageOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMessageName = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvMessageName'", TextView.class);
    target.tvMessageDistance = Utils.findRequiredViewAsType(source, R.id.tv_message_distance, "field 'tvMessageDistance'", TextView.class);
    target.tvMessageLabel = Utils.findRequiredViewAsType(source, R.id.tv_message_label, "field 'tvMessageLabel'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    // The look view is both a field and a click target, so it is found once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_message_look, "field 'tvMessageLook' and method 'onViewClicked'");
    target.tvMessageLook = Utils.castView(view, R.id.tv_message_look, "field 'tvMessageLook'", TextView.class);
    view2131298916 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessageTheme = Utils.findRequiredViewAsType(source, R.id.tv_message_theme, "field 'tvMessageTheme'", TextView.class);
    target.tvMessagePrice = Utils.findRequiredViewAsType(source, R.id.tv_message_price, "field 'tvMessagePrice'", TextView.class);
    target.tvMessagePhone = Utils.findRequiredViewAsType(source, R.id.tv_message_phone, "field 'tvMessagePhone'", TextView.class);
    target.tvMessageDesc = Utils.findRequiredViewAsType(source, R.id.tv_message_desc, "field 'tvMessageDesc'", TextView.class);
    target.recMessageImg = Utils.findRequiredViewAsType(source, R.id.rec_message_img, "field 'recMessageImg'", RecyclerView.class);
    target.imgMessageState = Utils.findRequiredViewAsType(source, R.id.img_message_state, "field 'imgMessageState'", ImageView.class);
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    // Back has no field in MessageOrderActivity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvMessageName = null;
    target.tvMessageDistance = null;
    target.tvMessageLabel = null;
    target.tvMessageTime = null;
    target.tvMessageNum = null;
    target.tvMessageLook = null;
    target.tvMessageTheme = null;
    target.tvMessagePrice = null;
    target.tvMessagePhone = null;
    target.tvMessageDesc = null;
    target.recMessageImg = null;
    target.imgMessageState = null;
    target.views = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131298916.setOnClickListener(null);
    view2131298916 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
  }
}
