/*
 * Collects a payment password in a popup from pop_set_password, built around a PasswordInputView
 * with cancel and confirm buttons. Confirm passes the current input text to the registered
 * OnClickListener; cancel only dismisses. The input view is held only as a local variable captured
 * by the confirm handler, so no other method can read or clear it.
 */
package fenvito.zhongli.com.wook2.utils.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.paydialog.PasswordInputView;

public class SetPasswordPop extends ZPopupWindow implements PopupWindow.OnDismissListener{
    private View view;
    private Context context;
    private OnClickListener onClickListener;

    public SetPasswordPop(Context context) {
        super(context);
    }
    @Override
    public void onDismiss() {
    }
    @Override
    protected View generateCustomView(Context context) {
        this.context = context;
        view=LayoutInflater.from(context).inflate(R.layout.pop_set_password, null);
        initView();
        return view;
    }
    private void initView() {
        TextView cancelView=(TextView) view.findViewById(R.id.tv_topup_cancel);
        TextView affirmView=(TextView)view.findViewById(R.id.tv_topup_affirm);
        // The anonymous listener below can capture this local variable without a final modifier
        // only because it is never reassigned.
        PasswordInputView password  = ((PasswordInputView)
                view.findViewById(R.id.again_paypswd_pet));

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        affirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as is, with no length check, and the popup stays open; the
                // listener must already be set.
                onClickListener.onClickAffirm(v,password.getText().toString());
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener){
            this.onClickListener = onClickListener;
    }
    public interface OnClickListener{
        void onClickAffirm(View view, String string);
    }
}
