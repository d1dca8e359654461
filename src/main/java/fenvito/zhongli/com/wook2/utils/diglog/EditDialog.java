/*
 * Centered 300dp dialog with a text field, used either to show a stored reason read-only or to
 * collect a cancellation reason. setType picks the mode and styling. It should run before the
 * dialog is used, because it also stores the status that the confirm button checks. The cancel
 * button only dismisses. The confirm button validates when required, passes the field text to the
 * listener set through setOnItemClickListener, and then dismisses.
 */
package fenvito.zhongli.com.wook2.utils.diglog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;

public class EditDialog extends Dialog {

    private Context mContext;
    private LinearLayout lineRl;
    private TextView cancel;
    private TextView affirm;
    /**
     * Copied from setType only in edit mode with a non-null status. A value of "1" makes the
     * reason mandatory; any other value, or null, lets an empty reason through.
     */
    private String cancelStatus;
    private TextView text;
    public interface OnItemClickListener {
        void onItemClick(String number);
    }

    public Context getmContext() {
        return mContext;
    }

    public TextView getCancel() {
        return cancel;
    }

    public TextView getAffirm() {
        return affirm;
    }

    private OnItemClickListener onItemClickListener;
    private EditText numberEt;
    private TextView applyTimes;
    private TextView titles;

    public EditDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public EditDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setDialogContentView();
        this.setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit, null);

        this.setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(RxImageTool.dp2px(300), WindowManager.LayoutParams.WRAP_CONTENT);
        cancel = (TextView) $(view, R.id.mydeal_dialog_cancel);
        affirm = (TextView) $(view, R.id.mydeal_dialog_affirm);
        text = (TextView) $(view, R.id.text);
        numberEt = (EditText) view.findViewById(R.id.numberEt);
        applyTimes = (TextView) view.findViewById(R.id.applyTime);
        lineRl = (LinearLayout) view.findViewById(R.id.lineRl);
        titles = (TextView) view.findViewById(R.id.titles);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status "1" blocks an empty field, showing a toast and leaving the dialog
                // open; with "0" or null, an empty string goes on to the listener.
                if (cancelStatus != null && cancelStatus.equals("1")) {
                    if (TextUtils.isEmpty(numberEt.getText().toString())) {
                        RxToast.showToast("请输入取消原因");
                        return;
                    }
                }
                // The listener receives the raw field text, so it must be registered before the
                // confirm button is pressed.
                onItemClickListener.onItemClick(numberEt.getText().toString());
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected <T extends View> T $(View parentView, int id) {
        if (parentView == null) {
            return null;
        }
        return (T) parentView.findViewById(id);
    }

    /**
     * A non-null time switches to read-only mode: the given number text goes into the field, focus
     * is disabled, the button row is hidden and the time is shown. Otherwise the buttons show, and
     * only when status is non-null are the cancel-reason texts and hint applied and cancelStatus
     * stored.
     */
    public void setType(String cancelStatus, String status, String time, String number) {
        if (time != null) {
            text.setText("申请原因");
            numberEt.setText(number);
            lineRl.setVisibility(View.GONE);
            numberEt.setFocusable(false);
            applyTimes.setText("申请时间：" + time);
        } else {
            lineRl.setVisibility(View.VISIBLE);
            if (status != null) {
                titles.setVisibility(View.VISIBLE);
                this.cancelStatus = cancelStatus;
                text.setText("取消申请原因");
                numberEt.setHint("请输入原因");
                // Status "0" turns the confirm button into a withdraw action with the lighter
                // background and hides cancel. Any other value shows the required-reason title,
                // the red background and the cancel button. For example, setType("1", "x", null,
                // null) gives the required mode, and confirm then rejects an empty field.
                if (this.cancelStatus.equals("0")) {
                    affirm.setText("撤销申请");
                    titles.setText("取消订单原因");
                    affirm.setBackground(mContext.getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
                    cancel.setVisibility(View.GONE);
                } else {
                    affirm.setText("提交");
                    titles.setText("取消订单原因（必填）");
                    affirm.setBackground(mContext.getResources().getDrawable(R.drawable.red_radius_change_two));
                    cancel.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
