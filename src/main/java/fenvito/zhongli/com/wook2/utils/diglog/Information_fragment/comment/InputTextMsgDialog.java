/*
 * A bottom-anchored comment box. Tapping send trims the input and refuses empty text with a toast.
 * Otherwise it hands the text to the optional listener, clears the field and closes. All layout
 * and window setup happens in the constructor, so the dialog is ready to show once built.
 */
package fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.comment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;

/**
 * 底部评论输入框：输入文字后点“发送”把内容交给监听并关闭；内容为空时提示，不关闭。
 */
public class InputTextMsgDialog extends Dialog {
    private Context mContext;
    private EditText messageTextView;
    private TextView confirmBtn;
    private OnTextSendListener onTextSendListener;

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    public InputTextMsgDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public InputTextMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_text_msg, null);
        setContentView(view);
        Window window = getWindow();
        // The window sits at the bottom at full width and wraps its height, and the soft keyboard
        // is asked to show whenever the dialog takes focus.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        messageTextView = (EditText) view.findViewById(R.id.et_input_message);
        confirmBtn = (TextView) view.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means spaces-only input counts as empty and stays in the box.
                String msg = messageTextView.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    RxToast.normal("请输入文字");
                    return;
                }
                if (onTextSendListener != null) {
                    onTextSendListener.onTextSend(msg);
                }
                // The field is cleared before dismiss, so reopening the same instance starts
                // blank.
                messageTextView.setText("");
                dismiss();
            }
        });
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.onTextSendListener = onTextSendListener;
    }
}
