/*
 * Finds the fifteen views of UsedRuleDetailsMyActivity in a root view and stores them in the
 * activity's fields. Six of them (back, share, the collect star, edit, open/close and delete) send
 * their clicks to the activity's onViewClicked, which dispatches on view id. The one-argument
 * constructor uses the window's decor view as the root, so the activity's content must be set
 * first. unbind clears every field, then removes each listener, and it may be called only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.youth.banner.Banner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of UsedRuleDetailsMyActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class UsedRuleDetailsMyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null means the binding has already been cleared.
   */
  private UsedRuleDetailsMyActivity target;

  /**
   * One field per clickable view. unbind needs them to detach the listeners the constructor set.
   */
  private View view_back;
  private View view_share;
  private View view_img_used_collect;
  private View view_tv_used_edit;
  private View view_tv_used_open;
  private View view_tv_used_delete;

  public UsedRuleDetailsMyActivity_ViewBinding(UsedRuleDetailsMyActivity target) {
    // The decor view is the top of the window, so every id in the activity's layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public UsedRuleDetailsMyActivity_ViewBinding(final UsedRuleDetailsMyActivity target, View source) {
    // Set first, because unbind checks it to detect a second call.
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The text names the field and click method in
    // that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send a request
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, and the activity chooses the action by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner and the text views below have no click handler, so only their fields are set.
    target.bannerUsedDetails = Utils.findRequiredViewAsType(source, R.id.banner_used_details, "field 'bannerUsedDetails'", Banner.class);
    target.tvUsedTheme = Utils.findRequiredViewAsType(source, R.id.tv_used_theme, "field 'tvUsedTheme'", TextView.class);
    target.tvUsedXianjia = Utils.findRequiredViewAsType(source, R.id.tv_used_xianjia, "field 'tvUsedXianjia'", TextView.class);
    target.tvUsedYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_used_yuanjia, "field 'tvUsedYuanjia'", TextView.class);
    target.tvUsedLabel = Utils.findRequiredViewAsType(source, R.id.tv_used_label, "field 'tvUsedLabel'", TextView.class);
    target.tvUsedAddress = Utils.findRequiredViewAsType(source, R.id.tv_used_address, "field 'tvUsedAddress'", TextView.class);
    target.tvUsedPage = Utils.findRequiredViewAsType(source, R.id.tv_used_page, "field 'tvUsedPage'", TextView.class);
    target.tvUsedDesc = Utils.findRequiredViewAsType(source, R.id.tv_used_desc, "field 'tvUsedDesc'", TextView.class);
    // The star's clicks decide between adding and removing the favourite in the activity.
    view = Utils.findRequiredView(source, R.id.img_used_collect, "field 'imgUsedCollect' and method 'onViewClicked'");
    target.imgUsedCollect = Utils.castView(view, R.id.img_used_collect, "field 'imgUsedCollect'", ImageView.class);
    view_img_used_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_edit, "field 'tvUsedEdit' and method 'onViewClicked'");
    target.tvUsedEdit = Utils.castView(view, R.id.tv_used_edit, "field 'tvUsedEdit'", TextView.class);
    view_tv_used_edit = view;
    // A debounced edit tap keeps UsedIssueActivity from being started twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_open, "field 'tvUsedOpen' and method 'onViewClicked'");
    target.tvUsedOpen = Utils.castView(view, R.id.tv_used_open, "field 'tvUsedOpen'", TextView.class);
    view_tv_used_open = view;
    // A double tap here would otherwise risk opening the confirmation popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_delete, "field 'tvUsedDelete' and method 'onViewClicked'");
    target.tvUsedDelete = Utils.castView(view, R.id.tv_used_delete, "field 'tvUsedDelete'", TextView.class);
    view_tv_used_delete = view;
    // Delete only opens the confirmation popup. The request is sent only when the user confirms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UsedRuleDetailsMyActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.back = null;
    target.title = null;
    target.share = null;
    target.bannerUsedDetails = null;
    target.tvUsedTheme = null;
    target.tvUsedXianjia = null;
    target.tvUsedYuanjia = null;
    target.tvUsedLabel = null;
    target.tvUsedAddress = null;
    target.tvUsedPage = null;
    target.tvUsedDesc = null;
    target.imgUsedCollect = null;
    target.tvUsedEdit = null;
    target.tvUsedOpen = null;
    target.tvUsedDelete = null;

    // Each anonymous listener captures the activity. Removing it means the views no longer keep
    // the activity reachable.
    view_back.setOnClickListener(null);
    view_back = null;
    view_share.setOnClickListener(null);
    view_share = null;
    view_img_used_collect.setOnClickListener(null);
    view_img_used_collect = null;
    view_tv_used_edit.setOnClickListener(null);
    view_tv_used_edit = null;
    view_tv_used_open.setOnClickListener(null);
    view_tv_used_open = null;
    view_tv_used_delete.setOnClickListener(null);
    view_tv_used_delete = null;
  }
}
