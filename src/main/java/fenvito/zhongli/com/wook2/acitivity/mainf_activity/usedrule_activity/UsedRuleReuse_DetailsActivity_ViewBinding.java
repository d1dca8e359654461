/*
 * Finds the sixteen views of UsedRuleReuse_DetailsActivity in a root view and stores them in the
 * activity's fields. Five of them (back, share, more, the collect star and contact) send their
 * clicks to the activity's onViewClicked, which dispatches on view id. The one-argument
 * constructor uses the window's decor view, so the activity's content must already be set. unbind
 * clears the fields and then removes each listener, and it may be called only once.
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
 * Binds the views of UsedRuleReuse_DetailsActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class UsedRuleReuse_DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null means the binding has been cleared.
   */
  private UsedRuleReuse_DetailsActivity target;

  /**
   * One field per clickable view, kept so that unbind can detach the listener set on it.
   */
  private View view_back;
  private View view_share;
  private View view_img_used_collect;
  private View view_tv_used_contact;
  private View view_tv_used_more;

  public UsedRuleReuse_DetailsActivity_ViewBinding(UsedRuleReuse_DetailsActivity target) {
    // The decor view is the root of the window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public UsedRuleReuse_DetailsActivity_ViewBinding(final UsedRuleReuse_DetailsActivity target, View source) {
    // Set first, because unbind checks it to detect a second call.
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the activity tells them apart by view id.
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
    // The banner, the text views and the seller's head image below are display-only, so only their
    // fields are set.
    target.bannerUsedDetails = Utils.findRequiredViewAsType(source, R.id.banner_used_details, "field 'bannerUsedDetails'", Banner.class);
    target.tvUsedTheme = Utils.findRequiredViewAsType(source, R.id.tv_used_theme, "field 'tvUsedTheme'", TextView.class);
    target.tvUsedXianjia = Utils.findRequiredViewAsType(source, R.id.tv_used_xianjia, "field 'tvUsedXianjia'", TextView.class);
    target.tvUsedYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_used_yuanjia, "field 'tvUsedYuanjia'", TextView.class);
    target.tvUsedLabel = Utils.findRequiredViewAsType(source, R.id.tv_used_label, "field 'tvUsedLabel'", TextView.class);
    target.tvUsedAddress = Utils.findRequiredViewAsType(source, R.id.tv_used_address, "field 'tvUsedAddress'", TextView.class);
    target.tvUsedPage = Utils.findRequiredViewAsType(source, R.id.tv_used_page, "field 'tvUsedPage'", TextView.class);
    target.tvUsedDesc = Utils.findRequiredViewAsType(source, R.id.tv_used_desc, "field 'tvUsedDesc'", TextView.class);
    target.imgUsedHead = Utils.findRequiredViewAsType(source, R.id.img_used_head, "field 'imgUsedHead'", ImageView.class);
    target.tvUsedUsername = Utils.findRequiredViewAsType(source, R.id.tv_used_username, "field 'tvUsedUsername'", TextView.class);
    // The "more" link opens the seller's other items through the activity, which first checks that
    // a seller id is loaded.
    view = Utils.findRequiredView(source, R.id.tv_used_more, "field 'tvUsedMore' and method 'onViewClicked'");
    target.tvUsedMore = Utils.castView(view, R.id.tv_used_more, "field 'tvUsedMore'", TextView.class);
    view_tv_used_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_used_collect, "field 'imgUsedCollect' and method 'onViewClicked'");
    target.imgUsedCollect = Utils.castView(view, R.id.img_used_collect, "field 'imgUsedCollect'", ImageView.class);
    view_img_used_collect = view;
    // The star's clicks decide between adding and removing the favourite in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_contact, "field 'tvUsedContact' and method 'onViewClicked'");
    target.tvUsedContact = Utils.castView(view, R.id.tv_used_contact, "field 'tvUsedContact'", TextView.class);
    view_tv_used_contact = view;
    // Debouncing keeps a double tap from opening the chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UsedRuleReuse_DetailsActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its reference to the activity.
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
    target.imgUsedHead = null;
    target.tvUsedUsername = null;
    target.tvUsedMore = null;
    target.imgUsedCollect = null;
    target.tvUsedContact = null;

    // Each anonymous listener captures the activity. Removing it means the views no longer keep
    // the activity reachable.
    view_back.setOnClickListener(null);
    view_back = null;
    view_share.setOnClickListener(null);
    view_share = null;
    view_img_used_collect.setOnClickListener(null);
    view_img_used_collect = null;
    view_tv_used_contact.setOnClickListener(null);
    view_tv_used_contact = null;
    view_tv_used_more.setOnClickListener(null);
    view_tv_used_more = null;
  }
}
