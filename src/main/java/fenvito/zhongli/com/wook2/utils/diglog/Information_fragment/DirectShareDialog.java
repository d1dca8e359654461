/*
 * Builds a share sheet that sits at the bottom of the screen and fills its width, then hands its
 * four share rows and its cancel text to the caller through getters. The dialog attaches no click
 * listeners of its own, so the caller wires every action. The constructor applies the theme,
 * stores the context, inflates the layout and looks up the views, in that order. The getters
 * therefore return views as soon as construction ends, or null where an id is absent from the
 * layout.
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

public class DirectShareDialog extends Dialog {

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



    public DirectShareDialog(Context context) {
        // Callers that pass no theme get the bottomPayDialog style.
        this(context, R.style.bottomPayDialog);
    }

    public DirectShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        // This must be assigned before setDialogContentView runs, because the inflation uses
        // mContext.
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }


    private void setDialogContentView() {
        // The layout is inflated with no parent, so the root's own layout params are dropped; the
        // window size set below decides the dialog's width and height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dailog_direct_share, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        wechat = ($(view, R.id.directShare_wechat));
        wechatcircle = ($(view, R.id.directShare_wechatcircle));
        qq = ($(view, R.id.directShare_qq));
        qqcircle = ($(view, R.id.directShare_qqcircle));
        cancel = ($(view, R.id.directShare_cancel));

    }

    /**
     * The cast to T is unchecked, so a view of the wrong type fails with ClassCastException at the
     * assignment, not here.
     */
    protected <T extends View> T $(View view, int id) {
        if (view == null)
            return null;
        return (T) view.findViewById(id);
    }
}
