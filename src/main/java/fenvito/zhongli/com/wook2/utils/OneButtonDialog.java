/*
 * Builds a centered dialog from the dialog_one_btn layout, 300dp wide and as tall as its content,
 * holding a message text view and one confirm view. Both constructors end in the two-argument one,
 * which inflates the layout and looks up both views before the getters can be used. No click
 * listener is attached here, so any action on the confirm view, including dismissing, must be set
 * by the caller through getAffirm().
 */
package fenvito.zhongli.com.wook2.utils;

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

/**
 * 提示单个按钮的dialog
 */
public class OneButtonDialog extends Dialog {
    private TextView affirm, text;
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public TextView getAffirm() {
        return affirm;
    }

    public TextView getText() {
        return text;
    }

    /**
     * Uses the bottomPayDialog style when no theme is given.
     */
    public OneButtonDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public OneButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }


    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_one_btn, null);
        setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // dp2px turns 300dp into pixels for the current screen density; the height wraps the
        // inflated content.
        window.setLayout(RxImageTool.dp2px(300), WindowManager.LayoutParams.WRAP_CONTENT);

        text = $(view, R.id.text);
        affirm = $(view, R.id.mydeal_dialoganew_affirm);

    }

    /**
     * 寻找对应的Id
     *
     * @param id 对应的id
     */
    protected <T extends View> T $(View view, int id) {
        // Returns null for a null view; the cast is unchecked, so asking for the wrong view type
        // fails with ClassCastException at the caller's assignment.
        return view == null ? null : (T) view.findViewById(id);
    }
}
