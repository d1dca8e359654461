/*
 * Dialog that slides up from the screen bottom with a cancel text and two payment rows. The
 * constructor inflates dialog_payment and pins the window to the bottom at full width and 225 dp
 * tall. It then caches the three views so callers can attach click listeners through the getters.
 * Touching outside the dialog dismisses it.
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

public class PaymentDialog extends Dialog {

    private Context mContext;



    private TextView cancel;
    private LinearLayout alipay_pay;
    private LinearLayout wechat_pay;



    public Context getmContext() {
        return mContext;
    }

    public TextView getCancel() {
        return cancel;
    }

    public LinearLayout getAlipay_pay() {
        return alipay_pay;
    }

    public LinearLayout getWechat_pay() {
        return wechat_pay;
    }

    public PaymentDialog(Context context) {
        // Uses the bottomPayDialog style by default and delegates to the two-argument constructor,
        // so both paths build the same content.
        this(context, R.style.bottomPayDialog);
    }

    public PaymentDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_payment, null);

        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window must have its content set before this sizing; 225 dp becomes about 450 px at
        // density 2.0.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(225));

        cancel= $(view, R.id.cancel);
        wechat_pay= $(view, R.id.wechat_pay);
        alipay_pay= $(view, R.id.alipay_pay);


    }


    /**
     * Lookup helper that returns null for a null parent; otherwise it returns the typed child, or
     * null if the id is absent.
     */
    protected <T extends View> T $(View parentView, int id) {
        if (parentView == null) {
            return null;
        } else {
            return parentView.findViewById(id);
        }
    }

}
