/*
 * A share sheet anchored to the bottom at full screen width, inflated from dailog_equipment_share.
 * The constructor looks up four LinearLayout rows (wechat, wechatcircle, qq, qqcircle) and a
 * cancel TextView. Callers attach click handlers through the getters, since this class performs no
 * sharing itself. Touching outside the sheet cancels it.
 */
package fenvito.zhongli.com.wook2.utils.diglog.main_fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;

public class EquipmentShareDialog extends Dialog {

    private Context mContext;
    public Context getmContext() {
        return mContext;
    }
    //控件
    private LinearLayout wechat;
    private LinearLayout wechatcircle;
    private LinearLayout qq;
    private LinearLayout qqcircle;
    private TextView cancel;

    public LinearLayout getWechat() {
        return wechat;
    }

    public LinearLayout getWechatcircle() {
        return wechatcircle;
    }

    public LinearLayout getQq() {
        return qq;
    }

    public LinearLayout getQqcircle() {
        return qqcircle;
    }

    public TextView getCancel() {
        return cancel;
    }


    public EquipmentShareDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public EquipmentShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Stored before the layout is inflated with it.
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);

    }

    /**
     * 设置对话框布局
     */
    private void setDialogContentView() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dailog_equipment_share, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        // Unlike the fixed-height sheets, the height wraps the content, so the sheet is exactly as
        // tall as the inflated layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wechat = $(contentView, R.id.equipmentShare_wechat);
        wechatcircle = $(contentView, R.id.equipmentShare_wechatcircle);
        qq = $(contentView, R.id.equipmentShare_qq);
        qqcircle = $(contentView, R.id.equipmentShare_qqcircle);
        // Each lookup runs once. A missing id leaves its field null, and the matching getter then
        // returns null.
        cancel = $(contentView, R.id.equipmentShare_cancel);

    }


    /**
     * 获取控件
     * @param parent 父view
     * @param resId  id
     * @param <T>   view
     * @return  view
     */
    protected <T extends View> T $(View parent, int resId) {
        // Guards only against a null parent. The generic cast lets the LinearLayout fields and the
        // TextView field share one helper.
        if (parent == null) {
            return null;
        }
        return (T) parent.findViewById(resId);
    }
}
