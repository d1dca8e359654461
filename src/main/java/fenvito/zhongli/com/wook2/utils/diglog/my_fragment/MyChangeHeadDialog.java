/*
 * A bottom, full-width dialog built from dialog_mychangehead, with its height wrapping the
 * content. The constructor inflates the layout and finds the cancel, photograph and choosePhotos
 * TextViews once, and callers wire their clicks through the getters. Touching outside cancels it.
 * MyRxDialogChoose reads the same three layout ids.
 */
package fenvito.zhongli.com.wook2.utils.diglog.my_fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;

/**
 * 自定义对话框
 * 更改头像
 */
public class MyChangeHeadDialog extends Dialog {

    private Context mContext;
    public Context getmContext() {
        return mContext;
    }
    //控件
    private TextView choosePhotos;
    private TextView photograph;
    private TextView cancel;

    public TextView getChoosePhotos() {
        return choosePhotos;
    }

    public TextView getPhotograph() {
        return photograph;
    }

    public TextView getCancel() {
        return cancel;
    }


    /**
     * Applies the bottomPayDialog theme through the two-argument constructor.
     */
    public MyChangeHeadDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public MyChangeHeadDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Set before setDialogContentView, which inflates the layout with it.
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);

    }

    /**
     * 设置对话框布局
     */
    private void setDialogContentView() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mychangehead, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        // No fixed size: the width fills the screen and the height follows the layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancel = $(contentView, R.id.cancel);
        photograph = $(contentView, R.id.head_photograph);
        choosePhotos = $(contentView, R.id.head_choosePhotos);

    }


    /**
     * 获取控件
     * @param parent 父view
     * @param resId  id
     * @param <T>   view
     * @return  view
     */
    protected <T extends View> T $(View parent, int resId) {
        // Returns null for a null parent. Otherwise it makes an unchecked cast to the field's
        // type.
        if (parent == null) {
            return null;
        }
        return (T) parent.findViewById(resId);
    }
}
