/*
 * A bottom, full-width dialog of fixed 160 dp height, built from dialog_mainshare_share. The
 * constructor inflates the layout, sizes the window and finds four TextViews once. Callers reach
 * cancel, confirm, success and newCase through the getters to set texts and listeners. Touching
 * outside cancels the dialog.
 */
package fenvito.zhongli.com.wook2.utils.diglog.main_fragment;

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

public class MainShare_ShareDialog extends Dialog {

    private Context mContext;
    public Context getmContext() {
        return mContext;
    }
    //控件
    private TextView cancel;
    private TextView confirm;
    private TextView success;
    /**
     * Bound to the dialog_shareShare_new id, not to an id containing newCase.
     */
    private TextView newCase;

    public TextView getNewCase() {
        return newCase;
    }

    public TextView getSuccess() {
        return success;
    }

    public TextView getConfirm() {
        return confirm;
    }

    public TextView getCancel() {
        return cancel;
    }



    public MainShare_ShareDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public MainShare_ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must come before setDialogContentView, because inflation uses this context.
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);

    }

    /**
     * 设置对话框布局
     */
    private void setDialogContentView() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mainshare_share, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        // 160 dp becomes 480 px at density 3.0. The width spans the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(160));
        cancel = $(contentView, R.id.dialog_shareShare_cancel);
        confirm = $(contentView, R.id.dialog_shareShare_confirm);
        success = $(contentView, R.id.dialog_shareShare_success);
        newCase = $(contentView, R.id.dialog_shareShare_new);

    }


    /**
     * 获取控件
     * @param parent 父view
     * @param resId  id
     * @param <T>   view
     * @return  view
     */
    protected <T extends View> T $(View parent, int resId) {
        // A null parent returns null. A type mismatch shows up as a ClassCastException at the
        // assignment.
        if (parent == null) {
            return null;
        }
        return (T) parent.findViewById(resId);
    }

}
