/*
 * Centered 253dp-wide dialog with two text buttons, handed to the caller through getGoApprove and
 * getTvPass so it can attach its own click handling. The dialog wires no listeners itself, and
 * tapping outside dismisses it.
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

public class CenterApproveDialog extends Dialog {

    private Context mContext;
    private TextView goApprove;
    private TextView tvPass;

    public TextView getGoApprove() {
        return goApprove;
    }

    public TextView getTvPass() {
        return tvPass;
    }

    public CenterApproveDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public CenterApproveDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Stored before setDialogContentView runs, since the inflater is built from it.
        mContext = context;
        setDialogContentView();
        this.setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dailog_center_approve, null);

        this.setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(RxImageTool.dp2px(253), WindowManager.LayoutParams.WRAP_CONTENT);
        // Explicit casts narrow the generic lookup; an id missing from the layout leaves the field
        // null.
        goApprove = (TextView) $(view, R.id.go_approve);
        tvPass = (TextView) $(view, R.id.tv_pass);

    }

    protected <T extends View> T $(View parentView, int id) {
        if (parentView == null) {
            return null;
        }
        return (T) parentView.findViewById(id);
    }
}
