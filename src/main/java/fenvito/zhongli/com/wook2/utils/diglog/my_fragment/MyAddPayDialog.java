/*
 * Dialog anchored to the screen bottom with a cancel text and a single payment row. Construction
 * inflates dialog_myaddpay and sizes the window to full width and 225 dp at the bottom. It looks
 * up both views once and exposes them through getters for listener wiring. Touching outside the
 * dialog dismisses it.
 */
package fenvito.zhongli.com.wook2.utils.diglog.my_fragment;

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

public class MyAddPayDialog extends Dialog{

    private Context mContext;
    private TextView cancel;
    private LinearLayout myAddWeChatPay;

    public MyAddPayDialog(Context context) {
        // Falls back to the bottomPayDialog style, sharing it with the other bottom payment
        // dialog.
        this(context, R.style.bottomPayDialog);
    }

    public MyAddPayDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }

    public Context getmContext() {
        return mContext;
    }

    public TextView getCancel() {
        return cancel;
    }

    public LinearLayout getMyAddWeChatPay() {
        return myAddWeChatPay;
    }

    private void setDialogContentView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_myaddpay, null);

        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(225));

        cancel= $(view, R.id.cancel);
        // The layout id myAddWeChat_pay differs in case and underscore from the field name, so
        // renaming either must keep the id in step.
        myAddWeChatPay= $(view, R.id.myAddWeChat_pay);


    }

    /**
     * Returns null instead of throwing when parentView is null; otherwise it delegates to
     * findViewById with the caller's inferred view type.
     */
    protected <T extends View> T $(View parentView, int id) {
        if (parentView == null) {
            return null;
        } else {
            return parentView.findViewById(id);
        }
    }
}
