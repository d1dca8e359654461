/*
 * Asks for a payment password in a popup from pop_pay_pass, built around a PwdEditText, an amount
 * label, and cancel and confirm buttons. initView styles the password field with fixed colours and
 * settings. Confirm hands the entered text to the registered OnClickListener, and onDismiss clears
 * the field. setPrice fills the amount label and, like edtMyPass, needs the layout to be inflated
 * first.
 */
package fenvito.zhongli.com.wook2.utils.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.paydialog.PwdEditText;

public class PayPassPop extends ZPopupWindow implements PopupWindow.OnDismissListener {
    private View view;
    private Context context;
    private OnClickListener onClickListener;

    private TextView tv;
    private PwdEditText edt_my_pass;

    /**
     * Returns null until generateCustomView has inflated the layout.
     */
    public PwdEditText edtMyPass() {
        return edt_my_pass;
    }
    public PayPassPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onDismiss() {
        // Clearing here means a reopened popup starts with an empty password.
        edt_my_pass.clearText();
    }

    @Override
    protected View generateCustomView(Context context) {
        this.context = context;
        view=LayoutInflater.from(context).inflate(R.layout.pop_pay_pass, null);
        initView();
        return view;


    }

    private void initView() {

        edt_my_pass = ((PwdEditText) view.findViewById(R.id.edt_my_pass));
        TextView affirmView=(TextView)view.findViewById(R.id.tv_pay_affirm);
        TextView cancelView=(TextView) view.findViewById(R.id.tv_pay_cancel);
        tv = (TextView) view.findViewById(R.id.tv);


        //设置输入框高亮颜色
        edt_my_pass.setcheckedColorColor(context.getResources().getColor(R.color.grey_d6));;
        //设置输入框默认颜色
        edt_my_pass.setdefaultColorColor(context.getResources().getColor(R.color.grey_d6));
        //设置输入框背景颜色
        edt_my_pass.setBackColor(context.getResources().getColor(R.color.white_ff));
        edt_my_pass.setCircle(10);

        edt_my_pass.setWaitInput(true);
        edt_my_pass.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if(text.length()==edt_my_pass.getTextLength()){

                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        affirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever has been typed, even if it is shorter than the field's full
                // length, because no length check happens before the callback.
                onClickListener.onClickAffirm(view,edt_my_pass.getText().toString());
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener{
        void onClickAffirm(View view, String s);
    }

    /**
     * A null amount leaves the label unchanged. Otherwise the value is inserted as given, with no
     * formatting: for example, "12.50" becomes "付款金额：12.50元" (payment amount 12.50 yuan).
     */
    public void setPrice(String textAmount) {
        if(textAmount!=null){
            tv.setText("付款金额："+textAmount+"元");
        }
    }
}
