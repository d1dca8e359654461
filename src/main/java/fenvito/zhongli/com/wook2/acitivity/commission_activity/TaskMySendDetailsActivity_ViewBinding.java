/*
 * Binds the views of a task-details screen into fields of TaskMySendDetailsActivity and routes
 * clicks on seven of those views to its single onViewClicked method. The constructor looks up
 * every view by resource id under one root view, assigns it to an activity field, and for
 * clickable views also keeps a private reference here. unbind reverses this by clearing the
 * activity fields and detaching every listener. It must be called at most once after construction,
 * because a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class TaskMySendDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value marks bindings already
     * released.
     */
    private TaskMySendDetailsActivity target;

    /**
     * These seven references exist only so unbind can detach the click listeners; img_send_fuzhi
     * is held here alone, because the activity has no field for it.
     */
    private View tvSendTitleView;
    private View tvSendLookView;
    private View stateView;
    private View rightImgView;
    private View tvMysendUpdateView;
    private View backView;
    private View imgSendFuzhiView;

    public TaskMySendDetailsActivity_ViewBinding(TaskMySendDetailsActivity target){
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public TaskMySendDetailsActivity_ViewBinding(TaskMySendDetailsActivity target, View source){
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong class, and
        // the quoted text names the field in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        // The lookup and cast are split because the same view is both stored in a field and given
        // a listener; the description mentions both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_send_title, "field 'tvSendTitle' and method 'onViewClicked'");
        target.tvSendTitle = Utils.castView(view, R.id.tv_send_title, "field 'tvSendTitle'", TextView.class);
        tvSendTitleView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the main thread
        // re-enables clicks, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the tapped view to one handler, so onViewClicked has to
                // tell the sources apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tvSendNum'", TextView.class);
        target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
        target.tvSendAsk = Utils.findRequiredViewAsType(source, R.id.tv_send_ask, "field 'tvSendAsk'", TextView.class);
        target.tvSendDesc = Utils.findRequiredViewAsType(source, R.id.tv_send_desc, "field 'tvSendDesc'", TextView.class);
        target.recSendImg = Utils.findRequiredViewAsType(source, R.id.rec_send_img, "field 'recSendImg'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_send_look, "field 'tvSendLook' and method 'onViewClicked'");
        target.tvSendLook = Utils.castView(view, R.id.tv_send_look, "field 'tvSendLook'", TextView.class);
        tvSendLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.lineSendDesc = Utils.findRequiredViewAsType(source, R.id.line_send_desc, "field 'lineSendDesc'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.state, "field 'state' and method 'onViewClicked'");
        target.state = Utils.castView(view, R.id.state, "field 'state'", TextView.class);
        stateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rightImg, "field 'rightImg' and method 'onViewClicked'");
        target.rightImg = Utils.castView(view, R.id.rightImg, "field 'rightImg'", ImageView.class);
        rightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvMysendState = Utils.findRequiredViewAsType(source, R.id.tv_mysend_state, "field 'tvMysendState'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_mysend_update, "field 'tvMysendUpdate' and method 'onViewClicked'");
        target.tvMysendUpdate = Utils.castView(view, R.id.tv_mysend_update, "field 'tvMysendUpdate'", TextView.class);
        tvMysendUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Bound as a plain View with no cast, so any widget type with this id is accepted.
        target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");

        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
        target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
        target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
        target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);

        // Only a listener is attached here and no activity field is set, which is why the error
        // text mentions just the method.
        view = Utils.findRequiredView(source, R.id.img_send_fuzhi, "method 'onViewClicked'");
        imgSendFuzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local and then clears the field, so a repeated unbind hits the
        // null check and throws IllegalStateException instead of touching released views.
        TaskMySendDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields lets the activity stop holding its view hierarchy once unbound.
        target.title = null;
        target.tvSendTitle = null;
        target.tvSendNum = null;
        target.tvSendPrice = null;
        target.tvSendAsk = null;
        target.tvSendDesc = null;
        target.recSendImg = null;
        target.tvSendLook = null;
        target.lineSendDesc = null;
        target.state = null;
        target.rightImg = null;
        target.tvMysendState = null;
        target.tvMysendUpdate = null;
        target.views = null;
        target.back = null;
        target.day = null;
        target.hour = null;
        target.minute = null;
        target.second = null;
        target.progress = null;

        // Each anonymous listener captures the activity, so removing it breaks the
        // view-to-activity link. Nulling the saved view then drops this binding's own reference.
        tvSendTitleView.setOnClickListener(null);
        tvSendTitleView = null;
        tvSendLookView.setOnClickListener(null);
        tvSendLookView = null;
        stateView.setOnClickListener(null);
        stateView = null;
        rightImgView.setOnClickListener(null);
        rightImgView = null;
        tvMysendUpdateView.setOnClickListener(null);
        tvMysendUpdateView = null;
        backView.setOnClickListener(null);
        backView = null;
        imgSendFuzhiView.setOnClickListener(null);
        imgSendFuzhiView = null;
    }
}
