/*
 * Centred dialog built from dialog_info, 300 dp wide, with height that wraps its content. The
 * confirm button only dismisses it, and touching outside also cancels it. The constructors do all
 * the setup, so the dialog can be shown right after it is created.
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

public class InfoDialog extends Dialog {

    private Context mContext;
    private TextView confirm;

    public InfoDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public InfoDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        // Runs after super so the dialog's window already exists when it is resized.
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_info, null);
//设置自定义view
        setContentView(contentView);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);//居中
//设置dialog的宽高
        window.setLayout(RxImageTool.dp2px(300), WindowManager.LayoutParams.WRAP_CONTENT);
        confirm = $(contentView, R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Unchecked cast to whatever type the caller assigns to; a wrong view type fails with
     * ClassCastException at that assignment. Returns null when the parent is null.
     */
    protected <T extends View> T $(View parent, int viewId) {
        if (parent == null) return null;
        return (T) parent.findViewById(viewId);
    }

}
