/*
 * Wires UpdatePaymentPwdActivity's annotated fields and its click handler to views found under a
 * root view, and undoes this in unbind. The single-argument constructor uses the window's decor
 * view as that root. Each clickable view gets a DebouncingOnClickListener that forwards to
 * onViewClicked. The view is also kept in a field so unbind can detach the listener later. unbind
 * nulls the target's view fields and may run only once; a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.CountDownButton;

import fenvito.zhongli.com.wook2.R;

public class UpdatePaymentPwdActivity_ViewBinding implements Unbinder {
    private UpdatePaymentPwdActivity target;

    /**
     * Only views that carry a click listener are kept here, so that unbind can remove those
     * listeners; the other views are just assigned to the target.
     */
    private View backClick;
    private View timeCodeClick;
    private View usedPwdImageClick;
    private View newPwdImageClick;
    private View newPwdAgainImageClick;
    private View updateClick;

    public UpdatePaymentPwdActivity_ViewBinding(UpdatePaymentPwdActivity target) {
        // The decor view is the root of the whole window, so the lookups by id search the entire
        // layout set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * ButterKnife's findRequiredView throws if an id is missing, and castView throws if a view is
     * of another type. The description strings only name the field and method in those errors, so
     * any missing or mistyped view fails here at bind time.
     */
    public UpdatePaymentPwdActivity_ViewBinding(final UpdatePaymentPwdActivity target, View source) {
        this.target = target;

        // view is a scratch variable, reused for each view that needs both a field and a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClick = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled. A quick double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.time_code, "field 'timeCode' and method 'onViewClicked'");
        target.timeCode = Utils.castView(view, R.id.time_code, "field 'timeCode'", CountDownButton.class);
        timeCodeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.usedPwd = Utils.findRequiredViewAsType(source, R.id.usedPwd, "field 'usedPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.used_pwd_image, "field 'usedPwdImage' and method 'onViewClicked'");
        target.usedPwdImage = Utils.castView(view, R.id.used_pwd_image, "field 'usedPwdImage'", ImageView.class);
        usedPwdImageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userPwdRl = Utils.findRequiredViewAsType(source, R.id.userPwdRl, "field 'userPwdRl'", LinearLayout.class);
        target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phoneRl, "field 'phoneRl'", LinearLayout.class);
        target.codeRl = Utils.findRequiredViewAsType(source, R.id.codeRl, "field 'codeRl'", LinearLayout.class);
        target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.new_pwd_image, "field 'newPwdImage' and method 'onViewClicked'");
        target.newPwdImage = Utils.castView(view, R.id.new_pwd_image, "field 'newPwdImage'", ImageView.class);
        newPwdImageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newPwdAgain = Utils.findRequiredViewAsType(source, R.id.new_pwd_again, "field 'newPwdAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.new_pwd_again_image, "field 'newPwdAgainImage' and method 'onViewClicked'");
        target.newPwdAgainImage = Utils.castView(view, R.id.new_pwd_again_image, "field 'newPwdAgainImage'", ImageView.class);
        newPwdAgainImageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
        target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
        updateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three are plain View fields, so no cast is needed.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything else. A second
        // call therefore sees null and throws instead of clearing twice.
        UpdatePaymentPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding view references after unbinding.
        target.back = null;
        target.title = null;
        target.phone = null;
        target.code = null;
        target.timeCode = null;
        target.usedPwd = null;
        target.usedPwdImage = null;
        target.userPwdRl = null;
        target.phoneRl = null;
        target.codeRl = null;
        target.newPwd = null;
        target.newPwdImage = null;
        target.newPwdAgain = null;
        target.newPwdAgainImage = null;
        target.update = null;
        target.view = null;
        target.view1 = null;
        target.view2 = null;

        // Each listener captured the target, so it is detached from its view before the stored
        // view reference is dropped.
        backClick.setOnClickListener(null);
        backClick = null;
        timeCodeClick.setOnClickListener(null);
        timeCodeClick = null;
        usedPwdImageClick.setOnClickListener(null);
        usedPwdImageClick = null;
        newPwdImageClick.setOnClickListener(null);
        newPwdImageClick = null;
        newPwdAgainImageClick.setOnClickListener(null);
        newPwdAgainImageClick = null;
        updateClick.setOnClickListener(null);
        updateClick = null;
    }
}
