/*
 * Builds the same kind of bottom share sheet as DirectShareDialog, using its own layout and the
 * headShare view ids. It exposes the four share rows and the cancel text through getters and adds
 * no listeners, so the caller wires every action. The constructor applies the theme, stores the
 * context, inflates the layout and looks up the views, then enables cancel on an outside touch.
 */
package fenvito.zhongli.com.wook2.utils.diglog.Information_fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;

public class PersonalHomepageShareDialog extends Dialog {

    private Context mContext;

   private LinearLayout wechat;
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

    private LinearLayout wechatcircle;
   private LinearLayout qq;
   private LinearLayout qqcircle;
   private TextView cancel;
    public Context getmContext() {
        return mContext;
    }



    public PersonalHomepageShareDialog(Context context) {
        // Callers that pass no theme get the bottomPayDialog style.
        this(context, R.style.bottomPayDialog);
    }

    public PersonalHomepageShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        // This must be assigned before setDialogContentView, which uses it to inflate the layout.
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }


    private void setDialogContentView() {
        // The layout is inflated with no parent, so its root layout params are ignored; the
        // setLayout call below sets the size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dailog_personal_homepage_share, null);
        setContentView(view);

        Window window = getWindow();
        // Bottom gravity with MATCH_PARENT width makes the dialog span the bottom edge, and its
        // height wraps the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        wechat = ($(view, R.id.headShare_wechat));
        wechatcircle = ($(view, R.id.headShare_wechatcircle));
        qq = ($(view, R.id.headShare_qq));
        qqcircle = ($(view, R.id.headShare_qqcircle));
        cancel = ($(view, R.id.headShare_cancel));

    }

    /**
     * If a view does not match the field's type, the unchecked cast fails with ClassCastException
     * at the assignment.
     */
    protected <T extends View> T $(View view, int id) {
        if (view == null)
            return null;
        return (T) view.findViewById(id);
    }
}
