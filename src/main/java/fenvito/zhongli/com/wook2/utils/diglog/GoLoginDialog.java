/*
 * Centered 253dp-wide dialog with confirm and cancel text buttons and a container row. All three
 * are handed to the caller through getters so it can attach its own listeners, and tapping outside
 * dismisses the dialog.
 */
package fenvito.zhongli.com.wook2.utils.diglog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;

public class GoLoginDialog extends Dialog {

    private Context mContext;
    private TextView goLogin;
    private TextView goCancel;
    private LinearLayout lines;

    public Context getmContext() {
        return mContext;
    }

    public TextView getGoLogin() {
        return goLogin;
    }

    public TextView getGoCancel() {
        return goCancel;
    }

    /**
     * Despite the getter name, this returns the container row found by its lines id.
     */
    public LinearLayout getTitle() {
        return lines;
    }

    public GoLoginDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public GoLoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Set before setDialogContentView so the inflater has a context.
        mContext = context;
        setDialogContentView();
        this.setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dailog_gologin, null);

        this.setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is 253dp converted to pixels and height wraps the content; applied after
        // setContentView so the window already holds its view.
        window.setLayout(RxImageTool.dp2px(253), WindowManager.LayoutParams.WRAP_CONTENT);
        goLogin = (TextView) $(view, R.id.go_login);
        goCancel = (TextView) $(view, R.id.go_cancel);
        lines = (LinearLayout) $(view, R.id.lines);

    }

    /**
     * Generic lookup cast to the assigned type; it returns null only when the parent is null.
     */
    protected <T extends View> T $(View parentView, int id) {
        if (parentView == null) {
            return null;
        }
        return (T) parentView.findViewById(id);
    }
}
