package fenvito.zhongli.com.wook2.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.UpdatePaymentPwdActivity;

/**
 * 修改支付密码的方式选择（底部弹出）：通过原密码修改 / 通过短信验证码修改 / 取消。
 * 选中后打开修改支付密码页，type 分别为 "pwdUpdate" 和 "codeUpdate"。
 */
public class updatePaymentPwdDialog extends Dialog {
    private Context mContext;
    private TextView pwdUpdate;
    private TextView codeUpdate;
    private TextView cancel;

    public updatePaymentPwdDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public updatePaymentPwdDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_payment_pwd, null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pwdUpdate = $(view, R.id.tv_pwd_update);
        codeUpdate = $(view, R.id.tv_code_update);
        cancel = $(view, R.id.tv_cancel);

        pwdUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Router.newIntent((Activity) mContext)
                        .putString("type", "pwdUpdate")
                        .to(UpdatePaymentPwdActivity.class)
                        .launch();
            }
        });
        codeUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Router.newIntent((Activity) mContext)
                        .putString("type", "codeUpdate")
                        .to(UpdatePaymentPwdActivity.class)
                        .launch();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected <T extends View> T $(View parent, int id) {
        return parent == null ? null : (T) parent.findViewById(id);
    }
}
