/*
 * Centred 300 dp dialog built from dialog_interview that shows an interview's position, time and
 * place. The constructor inflates the layout and looks up the child views once. Callers then fill
 * them through setDatas and use the getters to attach their own handlers to ok and cancel, or to
 * change the title, time or button row. The close view and touches outside dismiss the dialog.
 */
package fenvito.zhongli.com.wook2.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.PostResumeBean;

public class InterViewDialog extends Dialog {

    private Context mContext;
    /**
     * Kept as fields so the getters and setDatas can reach the views after construction. ok and
     * cancel get no listeners here, so callers must set them.
     */
    private TextView position,time,address,cancel,ok,title;
    private LinearLayout btnRl;

    public Context getmContext() {
        return mContext;
    }

    public TextView getok() {
        return ok;
    }

    public TextView getcancel() {
        return cancel;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getTitle() {
        return title;
    }

    public LinearLayout getBtnRl() {
        return btnRl;
    }

    public InterViewDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public InterViewDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_interview, null);
//设置自定义view
        setContentView(contentView);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);//居中
//设置dialog的宽高
        window.setLayout(RxImageTool.dp2px(300), WindowManager.LayoutParams.WRAP_CONTENT);
        position = $(contentView, R.id.position);
        time = $(contentView, R.id.time);
        address = $(contentView, R.id.address);
        cancel = $(contentView, R.id.cancel);
        ok = $(contentView, R.id.ok);
        title = $(contentView, R.id.title);
        btnRl = $(contentView, R.id.btnRl);

        // The close view is not stored; its only action is to dismiss the dialog.
        contentView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    protected <T extends View> T $(View parent, int viewId) {
        if (parent == null) return null;
        return (T) parent.findViewById(viewId);
    }

    /**
     * obj must not be null. Position and place are always overwritten, and a null value shows as
     * empty text. Time changes only when a date is present; otherwise it keeps the layout text or
     * the value from an earlier call.
     */
    public void setDatas(PostResumeBean.DataDTO obj) {
        position.setText(obj.getPosition());

        if (obj.getInterviewDate() != null) {
            time.setText(obj.getInterviewDate());

        }
        address.setText(obj.getInterviewPlace());
    }
}
