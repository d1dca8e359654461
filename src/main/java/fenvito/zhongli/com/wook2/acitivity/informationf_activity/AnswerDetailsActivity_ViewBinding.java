/*
 * Connects an AnswerDetailsActivity to its layout through ButterKnife. The constructor resolves
 * each id in the given view tree into an activity field. Seven clickable views get a debouncing
 * listener, and each forwards to the activity's onViewClicked, which must branch on the clicked
 * view. The binding keeps references to those seven views so unbind can remove the listeners after
 * nulling the activity fields. Library and project view types such as SmartRefreshLayout,
 * CommentExpandableListView and StickScrollView are resolved and type-checked the same way as
 * platform views.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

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

public class AnswerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. It is nulled by unbind, which makes any later unbind call
   * throw.
   */
  private AnswerDetailsActivity target;

  /**
   * Kept so unbind can remove click listeners after the matching activity fields are already null.
   */
  private View backView;

  private View successItemAttentionView;

  private View informationSuccessItemCommentView;

  private View successItemHeadView;

  private View searchView;

  private View imgStickView;

  private View goEditView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run. If
   * it has not, the first required lookup throws.
   */
  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerDetailsActivity_ViewBinding(final AnswerDetailsActivity target, View source) {
    this.target = target;

    // Holds the raw View from each clickable lookup so it can be saved in a binding field and
    // given a listener. The typed result of castView goes to the activity field.
    View view;
    // back is the first clickable view. castView checks that it is an ImageView, so changing its
    // type in the layout makes binding fail here rather than later in the activity.
    target.back = Utils.castView(view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'"), R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // While attached, the anonymous listener holds target, so the view keeps the activity
    // reachable. Quick repeated taps are collapsed by the debouncing listener into a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.successItemAttention = Utils.castView(view = Utils.findRequiredView(source, R.id.successItem_attention, "field 'successItemAttention' and method 'onViewClicked'"), R.id.successItem_attention, "field 'successItemAttention'", TextView.class);
    successItemAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout element must be a CommentExpandableListView or a subclass, otherwise the cast
    // check throws with the field name in the message.
    target.successItemCommentRlv = Utils.findRequiredViewAsType(source, R.id.successItem_commentRlv, "field 'successItemCommentRlv'", CommentExpandableListView.class);
    // informationSuccessItemComment is a LinearLayout acting as a click target, so taps anywhere
    // inside it go to onViewClicked.
    target.informationSuccessItemComment = Utils.castView(view = Utils.findRequiredView(source, R.id.information_successItem_comment, "field 'informationSuccessItemComment' and method 'onViewClicked'"), R.id.information_successItem_comment, "field 'informationSuccessItemComment'", LinearLayout.class);
    informationSuccessItemCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.successItemTitle = Utils.findRequiredViewAsType(source, R.id.successItem_title, "field 'successItemTitle'", TextView.class);
    target.successItemHead = Utils.castView(view = Utils.findRequiredView(source, R.id.successItem_head, "field 'successItemHead' and method 'onViewClicked'"), R.id.successItem_head, "field 'successItemHead'", ImageView.class);
    successItemHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.successItemName = Utils.findRequiredViewAsType(source, R.id.successItem_name, "field 'successItemName'", TextView.class);
    target.search = Utils.castView(view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'"), R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.successItemCopywriter = Utils.findRequiredViewAsType(source, R.id.successItem_copywriter, "field 'successItemCopywriter'", TextView.class);
    target.successItemImgsRlv = Utils.findRequiredViewAsType(source, R.id.successItem_imgsRlv, "field 'successItemImgsRlv'", RecyclerView.class);
    target.lineInfo = Utils.findRequiredViewAsType(source, R.id.line_info, "field 'lineInfo'", RelativeLayout.class);
    target.imgStick = Utils.castView(view = Utils.findRequiredView(source, R.id.img_stick, "field 'imgStick' and method 'onViewClicked'"), R.id.img_stick, "field 'imgStick'", ImageView.class);
    imgStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // stick must be a StickScrollView; like the other fields in this run, it is looked up with no
    // listener.
    target.stick = Utils.findRequiredViewAsType(source, R.id.stick, "field 'stick'", StickScrollView.class);
    target.tvSuccessitemLevel = Utils.findRequiredViewAsType(source, R.id.tv_successitem_level, "field 'tvSuccessitemLevel'", TextView.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.auditStatus = Utils.findRequiredViewAsType(source, R.id.auditStatus, "field 'auditStatus'", TextView.class);
    // goEdit is the last clickable view; its raw View is saved so unbind can detach its listener.
    target.goEdit = Utils.castView(view = Utils.findRequiredView(source, R.id.goEdit, "field 'goEdit' and method 'onViewClicked'"), R.id.goEdit, "field 'goEdit'", TextView.class);
    goEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining lookups, from status through gfrz, are display-only: no listener is attached,
    // and unbind only nulls their activity fields.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.technology = Utils.findRequiredViewAsType(source, R.id.technology, "field 'technology'", ImageView.class);
    target.repari = Utils.findRequiredViewAsType(source, R.id.repari, "field 'repari'", ImageView.class);
    target.labour = Utils.findRequiredViewAsType(source, R.id.labour, "field 'labour'", ImageView.class);
    target.renter = Utils.findRequiredViewAsType(source, R.id.renter, "field 'renter'", ImageView.class);
    target.gfrz = Utils.findRequiredViewAsType(source, R.id.gfrz, "field 'gfrz'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswerDetailsActivity target = this.target;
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
    target.technology = null;
    target.repari = null;
    target.labour = null;
    target.renter = null;
    target.gfrz = null;

    // Removing listeners needs these binding fields, which is why they are nulled only after each
    // listener is cleared.
    backView.setOnClickListener(null);
    backView = null;
    successItemAttentionView.setOnClickListener(null);
    successItemAttentionView = null;
    informationSuccessItemCommentView.setOnClickListener(null);
    informationSuccessItemCommentView = null;
    successItemHeadView.setOnClickListener(null);
    successItemHeadView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    imgStickView.setOnClickListener(null);
    imgStickView = null;
    goEditView.setOnClickListener(null);
    goEditView = null;
  }
}
