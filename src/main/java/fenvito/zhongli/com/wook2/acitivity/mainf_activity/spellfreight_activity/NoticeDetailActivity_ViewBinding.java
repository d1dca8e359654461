/*
 * Connects NoticeDetailActivity's view fields to the views in its inflated layout and sends taps
 * on seven of them to the activity's single onViewClicked method. The constructor looks up every
 * id under a root view, casts each view to the field's declared type and assigns it, keeping a
 * second reference to each clickable view. unbind reverses this by nulling the activity's 21 view
 * fields and then detaching the listeners through the kept references. Binding must happen after
 * the layout is inflated, and unbind works only once per binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.CommentExpandableListView;
import fenvito.zhongli.com.wook2.utils.StickScrollView;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; that null is how a second unbind is detected.
   */
  private NoticeDetailActivity target;

  /**
   * Each clickable view is held here as well as in the activity's field, because unbind nulls the
   * activity fields first and still needs these references to remove the listeners.
   */
  private View backClickView;
  private View attentionClickView;
  private View commentClickView;
  private View headClickView;
  private View searchClickView;
  private View imgStickClickView;
  private View goEditClickView;

  /**
   * Searches from the window's decor view, so the activity must already have called
   * setContentView, or the required lookups below find nothing and throw.
   */
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes the Utils lookup throw an IllegalStateException
   * quoting the description string, so a layout mismatch fails here at bind time rather than later
   * as a null field.
   */
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first so one reference can be both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Every listener forwards to the same onViewClicked, which must tell the views apart by the
    // view passed in. DebouncingOnClickListener drops a repeat tap that arrives before it has
    // re-enabled itself, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.successItem_attention, "field 'successItemAttention' and method 'onViewClicked'");
    target.successItemAttention = Utils.castView(view, R.id.successItem_attention, "field 'successItemAttention'", TextView.class);
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CommentExpandableListView is the app's own class, so the layout element must be that type or
    // a subclass for this cast to succeed.
    target.successItemCommentRlv = Utils.findRequiredViewAsType(source, R.id.successItem_commentRlv, "field 'successItemCommentRlv'", CommentExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.information_successItem_comment, "field 'informationSuccessItemComment' and method 'onViewClicked'");
    target.informationSuccessItemComment = Utils.castView(view, R.id.information_successItem_comment, "field 'informationSuccessItemComment'", LinearLayout.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.successItemTitle = Utils.findRequiredViewAsType(source, R.id.successItem_title, "field 'successItemTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.successItem_head, "field 'successItemHead' and method 'onViewClicked'");
    target.successItemHead = Utils.castView(view, R.id.successItem_head, "field 'successItemHead'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.successItemName = Utils.findRequiredViewAsType(source, R.id.successItem_name, "field 'successItemName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.successItemCopywriter = Utils.findRequiredViewAsType(source, R.id.successItem_copywriter, "field 'successItemCopywriter'", TextView.class);
    target.successItemImgsRlv = Utils.findRequiredViewAsType(source, R.id.successItem_imgsRlv, "field 'successItemImgsRlv'", RecyclerView.class);
    target.lineInfo = Utils.findRequiredViewAsType(source, R.id.line_info, "field 'lineInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_stick, "field 'imgStick' and method 'onViewClicked'");
    target.imgStick = Utils.castView(view, R.id.img_stick, "field 'imgStick'", ImageView.class);
    imgStickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stick = Utils.findRequiredViewAsType(source, R.id.stick, "field 'stick'", StickScrollView.class);
    target.tvSuccessitemLevel = Utils.findRequiredViewAsType(source, R.id.tv_successitem_level, "field 'tvSuccessitemLevel'", TextView.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.auditStatus = Utils.findRequiredViewAsType(source, R.id.auditStatus, "field 'auditStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goEdit, "field 'goEdit' and method 'onViewClicked'");
    target.goEdit = Utils.castView(view, R.id.goEdit, "field 'goEdit'", TextView.class);
    goEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the lines below can still null the
    // activity's fields.
    NoticeDetailActivity target = this.target;
    // Reached on a second call to unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.successItemAttention = null;
    target.successItemCommentRlv = null;
    target.informationSuccessItemComment = null;
    target.successItemTitle = null;
    target.successItemHead = null;
    target.successItemName = null;
    target.search = null;
    target.successItemCopywriter = null;
    target.successItemImgsRlv = null;
    target.lineInfo = null;
    target.imgStick = null;
    target.stick = null;
    target.tvSuccessitemLevel = null;
    target.empty_text = null;
    target.commentTv = null;
    target.auditStatus = null;
    target.goEdit = null;
    target.status = null;
    target.refreshLayout = null;

    // Listeners are removed through the kept views, not the activity fields, which are already
    // null at this point; afterwards the binding holds no views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    imgStickClickView.setOnClickListener(null);
    imgStickClickView = null;
    goEditClickView.setOnClickListener(null);
    goEditClickView = null;
  }
}
