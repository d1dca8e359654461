/*
 * Centered 300dp-wide dialog with cancel and confirm text buttons from its own layout. It wires no
 * listeners, so the caller attaches behaviour through getCancel and getAffirm, and tapping outside
 * dismisses it.
 */
package fenvito.zhongli.com.wook2.utils.diglog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;

public class MyDealAllAnewDialog extends Dialog {

    private Context mContext;
    private TextView cancel;
    private TextView affirm;

    public Context getmContext() {
        return mContext;
    }

    public TextView getCancel() {
        return cancel;
    }

    public TextView getAffirm() {
        return affirm;
    }


    public MyDealAllAnewDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public MyDealAllAnewDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must be set before setDialogContentView, which inflates with it.
        mContext = context;
        setDialogContentView();
        this.setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_group_mydeal_all_anew, null);

        this.setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Applied after setContentView; width is 300dp in pixels and height wraps the content.
        window.setLayout(RxImageTool.dp2px(300), WindowManager.LayoutParams.WRAP_CONTENT);
        cancel = (TextView) $(view, R.id.mydeal_dialoganew_cancel);
        affirm = (TextView) $(view, R.id.mydeal_dialoganew_affirm);
    }

    /**
     * Returns the child cast to the expected type, or null when the parent is null; the cast is
     * unchecked.
     */
    protected <T extends View> T $(View parentView, int id) {
        if (parentView == null) {
            return null;
        }
        return (T) parentView.findViewById(id);
    }
}
