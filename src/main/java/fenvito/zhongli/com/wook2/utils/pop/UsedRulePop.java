/*
 * Shows a rule popup from pop_used_rule, with a title the caller can set through tvTopupTitle and
 * cancel and confirm buttons. Confirm reports only the tapped view to OnClickListener, so the
 * popup carries no user input. Dismissing it resets nothing.
 */
package fenvito.zhongli.com.wook2.utils.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;

public class UsedRulePop extends ZPopupWindow implements PopupWindow.OnDismissListener{
    private View view;
    private Context context;
    private OnClickListener onClickListener;

    private TextView tv_topup_title;

    @Override
    public void onDismiss() {
    }

    public UsedRulePop(Context context) {
        super(context);
    }

    @Override
    protected View generateCustomView(Context context) {
        this.context = context;
        // The tv_topup_* ids are also used by the top-up layout, but findViewById here resolves
        // them only within this inflated view.
        view=LayoutInflater.from(context).inflate(R.layout.pop_used_rule, null);
        initView();
        return view;
    }
    private void initView() {
        tv_topup_title = ((TextView) view.findViewById(R.id.tv_topup_title));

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
                // Unlike cancel, confirm does not dismiss, so the listener decides whether to
                // close the popup; it must be set before this tap.
                onClickListener.onClickAffirm(view);
            }
        });
    }
    /**
     * Returns null until the layout is inflated.
     */
    public TextView tvTopupTitle(){
        return tv_topup_title;
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener{
        void onClickAffirm(View view);
    }
}
