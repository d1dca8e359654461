/*
 * A centered confirmation dialog. The constructor inflates dialog_attention_cancel, sizes the
 * window to 300 dp wide and looks up four TextViews once. Callers reach those views through the
 * getters to set texts and click listeners before showing the dialog. Touching outside the dialog
 * cancels it.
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

public class AttentionCancelDialog extends Dialog {

    private Context mContext;
    public Context getmContext() {
        return mContext;
    }
    //控件
    private TextView cancel;
    private TextView affirm;
    private TextView state;
    private TextView desc;


    public TextView getCancel() {
        return cancel;
    }

    public TextView getAffirm() {
        return affirm;
    }

    public TextView getState() {
        return state;
    }

    public TextView getDesc() {
        return desc;
    }



    /**
     * Delegates with R.style.bottomPayDialog as the theme, so both constructors end in the same
     * setup.
     */
    public AttentionCancelDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public AttentionCancelDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must be stored before setDialogContentView, because LayoutInflater.from(mContext) there
        // needs it.
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);

    }

    /**
     * 设置对话框布局
     */
    private void setDialogContentView() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_attention_cancel, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        // The width is 300 dp converted to pixels, for example 900 px at density 3.0. The height
        // follows the content.
        window.setLayout(RxImageTool.dp2px(300), WindowManager.LayoutParams.WRAP_CONTENT);
        cancel = $(contentView, R.id.dialogAttention_cancel);
        affirm = $(contentView, R.id.dialogAttention_affirm);
        state = $(contentView, R.id.tv_dialogAttention_state);
        desc = $(contentView, R.id.tv_task_desc);

    }


    /**
     * 获取控件
     * @param parent 父view
     * @param resId  id
     * @param <T>   view
     * @return  view
     */
    protected <T extends View> T $(View parent, int resId) {
        // Returns null for a null parent. Because the cast is unchecked, a view of another type
        // surfaces as a ClassCastException where the result is assigned.
        if (parent == null) {
            return null;
        }
        return (T) parent.findViewById(resId);
    }


}
