/*
 * Builds a top-up popup from the pop_balance_topup layout. It holds an amount field, payment
 * account and name fields, caption labels, and cancel and confirm buttons. Callers set the title,
 * state and unit labels through the accessors and register an OnClickListener. On confirm, the
 * listener receives the three field texts as raw strings. onDismiss clears only the amount field.
 */
package fenvito.zhongli.com.wook2.utils.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;

public class BalanceTopUpPop extends ZPopupWindow
        implements PopupWindow.OnDismissListener{
    /**
     * Inflated root; every widget field below is looked up from it in initView, so they stay null
     * until generateCustomView has run.
     */
    private View view;
    private Context context;
    private OnClickListener onClickListener;

    private TextView tv_topup_title;
    private EditText edt_topup_price;
    private TextView tv_topup_state;
    private TextView tv_yuan;
    private EditText edt_pay_account;
    private EditText edt_pay_name;

    @Override
    public void onDismiss() {
        // Only the amount is reset, so account and name text typed earlier is still there the next
        // time the same instance is shown.
        edt_topup_price.setText("");
    }

    public BalanceTopUpPop(Context context) {
        super(context);
    }

    @Override
    protected View generateCustomView(Context context) {
        this.context = context;
        // With a null parent, the root's own layout_ attributes are not applied to the popup
        // content.
        view=LayoutInflater.from(context).inflate(R.layout.pop_balance_topup, null);
        initView();
        return view;
    }

    private void initView() {
        tv_topup_title = ((TextView) view.findViewById(R.id.tv_topup_title));
        edt_topup_price = ((EditText) view.findViewById(R.id.edt_topup_price));
        tv_topup_state = ((TextView) view.findViewById(R.id.tv_topup_state));
        tv_yuan = ((TextView) view.findViewById(R.id.tv_yuan));
        edt_pay_account = ((EditText) view.findViewById(R.id.edt_pay_account));
        edt_pay_name = ((EditText) view.findViewById(R.id.edt_pay_name));

        TextView cancelView=(TextView) view.findViewById(R.id.tv_topup_cancel);
        TextView affirmView=(TextView)view.findViewById(R.id.tv_topup_affirm);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        affirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Texts are passed unvalidated: an empty field arrives as an empty string. The
                // listener must be set before confirm is tapped, or this call throws a
                // NullPointerException. The popup stays open after the callback.
                onClickListener.onClickAffirm(view,edt_topup_price.getText().toString(),edt_pay_account.getText().toString(),edt_pay_name.getText().toString());
            }
        });
    }

    /**
     * These accessors return the live widgets so callers can change text or hints; each returns
     * null before the view is built.
     */
    public TextView tvTopupTitle(){
        return tv_topup_title;
    }
    public TextView tvTopupState(){
        return tv_topup_state;
    }
    public EditText edtPrice() {
        return edt_topup_price;
    }
    public TextView tvYuan() {
        return tv_yuan;
    }
    public EditText edtPayAccount() {
        return edt_pay_account;
    }

    public EditText edtPayName(){
        return edt_pay_name;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    /**
     * Arguments arrive in the order price, account, name, matching the three fields read in the
     * confirm handler.
     */
    public interface OnClickListener{
        void onClickAffirm(View view, String price, String account, String name);
    }
}
