/*
 * Shows a centered, 250dp-wide dialog from the dialog_repari_rz layout with a cancel view and a
 * kefu view. Only cancel is wired here, and it just dismisses the dialog. The kefu view has no
 * listener in this class; callers reach it through the kefu() method, which has no get prefix.
 * Touching outside the dialog also dismisses it.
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

public class ReparirzDialog extends Dialog {
    private TextView cancel,  kefu;


    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public TextView getCancel() {
        return cancel;
    }

    /**
     * Returns the kefu view without a listener attached.
     */
    public TextView kefu() {
        return kefu;
    }

    public ReparirzDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public ReparirzDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_repari_rz, null);
        setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is 250dp converted to pixels for the screen density; the height wraps the
        // content.
        window.setLayout(RxImageTool.dp2px(250), WindowManager.LayoutParams.WRAP_CONTENT);

       cancel  = $(view, R.id.cancel);
        kefu = $(view, R.id.kefu);


        // Attached during construction, so a listener set later through getCancel() replaces this
        // dismiss.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }


    /**
     * 寻找对应的Id
     *
     * @param id 对应的id
     */
    protected <T extends View> T $(View view, int id) {
        // Returns null for a null view; a wrong type parameter surfaces as ClassCastException
        // where the result is assigned.
        return view == null ? null : (T) view.findViewById(id);
    }
}
