/*
 * Full-width, 160dp-high dialog pinned to the bottom, with cancel, confirm and two choice text
 * views. All four are returned by getters so the caller handles selection and confirmation. The
 * dialog wires none of them and closes on a touch outside.
 */
package fenvito.zhongli.com.wook2.utils.diglog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;

public class SwitchDialog extends Dialog {

    private Context mContext;
    private TextView cancel;
    private TextView confirm;
    private TextView personal;
    private TextView enterprise;

    public TextView getCancel() {
        return cancel;
    }

    public TextView getConfirm() {
        return confirm;
    }

    public TextView getPersonal() {
        return personal;
    }

    public TextView getEnterprise() {
        return enterprise;
    }

    public SwitchDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public SwitchDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Set before setDialogContentView, which inflates with it.
        mContext = context;
        setDialogContentView();
        this.setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_switch, null);

        this.setContentView(view);
        Window window = this.getWindow();
        // Unlike the centered dialogs, this one sits at the bottom and fills the width; only the
        // 160dp height is converted to pixels.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(160));
        cancel = (TextView) $(view, R.id.dialogswitch_cancel);
        confirm = (TextView) $(view, R.id.dialogswitch_confirm);
        personal = (TextView) $(view, R.id.dialogswitch_personal);
        enterprise = (TextView) $(view, R.id.dialogswitch_enterprise);

    }

    /**
     * Casts the found child to the assigned type; returns null when the parent is null.
     */
    protected <T extends View> T $(View parentView, int id) {
        if (parentView == null) {
            return null;
        }
        return (T) parentView.findViewById(id);
    }
}
