/*
 * Binds the views of an Information_SuccessItemActivity screen into the activity's fields. Twelve
 * clickable views (back, share, collect, praise, img_stick, the comment entry, img_edit, close,
 * open, attention, case update and head) each get a debouncing listener that forwards to one
 * onViewClicked. Twenty more are bound without listeners, among them a RecyclerView, a
 * CommentExpandableListView and a StickScrollView. The twelve clickable views are also kept in
 * this object, so unbind can detach their listeners after clearing every activity field. A binding
 * is unbound once; a second call throws.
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
import fenvito.zhongli.com.wook2.utils.CommentExpandableListView;
import fenvito.zhongli.com.wook2.utils.StickScrollView;
import fenvito.zhongli.com.wook2.R;

public class Information_SuccessItemActivity_ViewBinding implements Unbinder {
    private Information_SuccessItemActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener.
     */
    private View viewback;
    private View viewsuccess_item_share;
    private View viewsuccess_item_collect;
    private View viewsuccess_item_praise;
    private View viewimg_stick;
    private View viewinformation_successItem_comment;
    private View viewimg_edit;
    private View viewclose;
    private View viewopen;
    private View viewsuccessItem_attention;
    private View viewtv_case_update;
    private View viewsuccessItem_head;

    /**
     * Searches the window's decor view, so the activity must have set its content view before this
     * runs.
     */
    public Information_SuccessItemActivity_ViewBinding(Information_SuccessItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from the layout, or bound to a view of another class, throws during
     * construction. The screen then fails when it opens rather than when a field is first used.
     */
    public Information_SuccessItemActivity_ViewBinding(final Information_SuccessItemActivity target, View source) {
        this.target = target;

        View view;
        // Each of the twelve clickable views follows the same pattern: find it by id, cast it into
        // the activity's field, keep it locally, and attach a listener that forwards the tapped
        // view to onViewClicked.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewback = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled on the main thread, so a double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.success_item_share, "field 'successItemShare' and method 'onViewClicked'");
        target.successItemShare = Utils.castView(view, R.id.success_item_share, "field 'successItemShare'", ImageView.class);
        viewsuccess_item_share = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // collect and praise are both ImageViews and call the same onViewClicked. That handler
        // receives the tapped view, so it can tell them apart by id.
        view = Utils.findRequiredView(source, R.id.success_item_collect, "field 'successItemCollect' and method 'onViewClicked'");
        target.successItemCollect = Utils.castView(view, R.id.success_item_collect, "field 'successItemCollect'", ImageView.class);
        viewsuccess_item_collect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.success_item_praise, "field 'successItemPraise' and method 'onViewClicked'");
        target.successItemPraise = Utils.castView(view, R.id.success_item_praise, "field 'successItemPraise'", ImageView.class);
        viewsuccess_item_praise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_stick and stick (bound later as a StickScrollView) are separate views; only
        // img_stick gets a listener.
        view = Utils.findRequiredView(source, R.id.img_stick, "field 'imgStick' and method 'onViewClicked'");
        target.imgStick = Utils.castView(view, R.id.img_stick, "field 'imgStick'", ImageView.class);
        viewimg_stick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This comment entry is a LinearLayout, so the whole layout is the tap target, and the
        // cast is to LinearLayout.
        view = Utils.findRequiredView(source, R.id.information_successItem_comment, "field 'informationSuccessItemComment' and method 'onViewClicked'");
        target.informationSuccessItemComment = Utils.castView(view, R.id.information_successItem_comment, "field 'informationSuccessItemComment'", LinearLayout.class);
        viewinformation_successItem_comment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
        target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
        viewimg_edit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // close and open are TextViews, each with its own listener, though both call the same
        // handler.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
        viewclose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
        target.open = Utils.castView(view, R.id.open, "field 'open'", TextView.class);
        viewopen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.successItem_attention, "field 'successItemAttention' and method 'onViewClicked'");
        target.successItemAttention = Utils.castView(view, R.id.successItem_attention, "field 'successItemAttention'", TextView.class);
        viewsuccessItem_attention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_case_update is clickable, but tv_case_state, bound below, is not.
        view = Utils.findRequiredView(source, R.id.tv_case_update, "field 'tvCaseUpdate' and method 'onViewClicked'");
        target.tvCaseUpdate = Utils.castView(view, R.id.tv_case_update, "field 'tvCaseUpdate'", TextView.class);
        viewtv_case_update = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The head image is the last clickable view; everything after it is bound without a
        // listener.
        view = Utils.findRequiredView(source, R.id.successItem_head, "field 'successItemHead' and method 'onViewClicked'");
        target.successItemHead = Utils.castView(view, R.id.successItem_head, "field 'successItemHead'", ImageView.class);
        viewsuccessItem_head = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.successItemName = Utils.findRequiredViewAsType(source, R.id.successItem_name, "field 'successItemName'", TextView.class);
        target.successItemCopywriter = Utils.findRequiredViewAsType(source, R.id.successItem_copywriter, "field 'successItemCopywriter'", TextView.class);
        // The cast target is the project's CommentExpandableListView, so the layout element must
        // be that class or a subclass of it, or the lookup throws.
        target.successItemCommentRlv = Utils.findRequiredViewAsType(source, R.id.successItem_commentRlv, "field 'successItemCommentRlv'", CommentExpandableListView.class);
        target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.successItemTitle = Utils.findRequiredViewAsType(source, R.id.successItem_title, "field 'successItemTitle'", TextView.class);
        target.successItemImgsRlv = Utils.findRequiredViewAsType(source, R.id.successItem_imgsRlv, "field 'successItemImgsRlv'", RecyclerView.class);
        // Same rule for StickScrollView: a different scroll view class under this id fails the
        // type check.
        target.stick = Utils.findRequiredViewAsType(source, R.id.stick, "field 'stick'", StickScrollView.class);
        target.lineInfo = Utils.findRequiredViewAsType(source, R.id.line_info, "field 'lineInfo'", RelativeLayout.class);
        target.tvSuccessitemLevel = Utils.findRequiredViewAsType(source, R.id.tv_successitem_level, "field 'tvSuccessitemLevel'", TextView.class);
        target.gfrz = Utils.findRequiredViewAsType(source, R.id.gfrz, "field 'gfrz'", ImageView.class);
        target.renter = Utils.findRequiredViewAsType(source, R.id.renter, "field 'renter'", ImageView.class);
        target.labour = Utils.findRequiredViewAsType(source, R.id.labour, "field 'labour'", ImageView.class);
        target.technology = Utils.findRequiredViewAsType(source, R.id.technology, "field 'technology'", ImageView.class);
        target.offcial = Utils.findRequiredViewAsType(source, R.id.offcial, "field 'offcial'", TextView.class);
        target.btnRl = Utils.findRequiredViewAsType(source, R.id.btnRl, "field 'btnRl'", LinearLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
        target.tvCaseState = Utils.findRequiredViewAsType(source, R.id.tv_case_state, "field 'tvCaseState'", TextView.class);
        target.lineCaseComment = Utils.findRequiredViewAsType(source, R.id.line_case_comment, "field 'lineCaseComment'", LinearLayout.class);
        target.lineVisible = Utils.findRequiredViewAsType(source, R.id.line_visible, "field 'lineVisible'", LinearLayout.class);
    }

    /**
     * Clears all 32 activity fields (the twelve clickable ones and the twenty plain ones), then
     * detaches and forgets the twelve click views.
     */
    @Override
    public void unbind() {
        Information_SuccessItemActivity target = this.target;
        // target is nulled just below, so a repeated unbind fails here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.successItemShare = null;
        target.successItemCollect = null;
        target.successItemHead = null;
        target.successItemName = null;
        target.successItemAttention = null;
        target.successItemCopywriter = null;
        target.successItemPraise = null;
        target.successItemCommentRlv = null;
        target.empty_text = null;
        target.informationSuccessItemComment = null;
        target.title = null;
        target.successItemTitle = null;
        target.successItemImgsRlv = null;
        target.stick = null;
        target.imgStick = null;
        target.lineInfo = null;
        target.imgEdit = null;
        target.tvSuccessitemLevel = null;
        target.gfrz = null;
        target.renter = null;
        target.labour = null;
        target.technology = null;
        target.close = null;
        target.open = null;
        target.offcial = null;
        target.btnRl = null;
        target.status = null;
        target.tvCaseUpdate = null;
        target.tvCaseState = null;
        target.lineCaseComment = null;
        target.lineVisible = null;
        // Listeners are removed after the activity fields are nulled. This order works because
        // these local references still point at the views.
        viewback.setOnClickListener(null);
        viewback = null;
        viewsuccess_item_share.setOnClickListener(null);
        viewsuccess_item_share = null;
        viewsuccess_item_collect.setOnClickListener(null);
        viewsuccess_item_collect = null;
        viewsuccess_item_praise.setOnClickListener(null);
        viewsuccess_item_praise = null;
        viewimg_stick.setOnClickListener(null);
        viewimg_stick = null;
        viewinformation_successItem_comment.setOnClickListener(null);
        viewinformation_successItem_comment = null;
        viewimg_edit.setOnClickListener(null);
        viewimg_edit = null;
        viewclose.setOnClickListener(null);
        viewclose = null;
        viewopen.setOnClickListener(null);
        viewopen = null;
        viewsuccessItem_attention.setOnClickListener(null);
        viewsuccessItem_attention = null;
        viewtv_case_update.setOnClickListener(null);
        viewtv_case_update = null;
        viewsuccessItem_head.setOnClickListener(null);
        viewsuccessItem_head = null;
    }
}
