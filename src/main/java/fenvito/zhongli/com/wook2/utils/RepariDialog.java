/*
 * Shows a centered, 253dp-wide dialog from the dailog_repari layout with two actions wired during
 * construction. The publish view starts PublishReparimentActivity and then closes the dialog; the
 * cancel view only closes it. Because the getters return views that already have these listeners,
 * a caller who sets a new listener replaces this behavior. Touching outside the dialog also
 * dismisses it.
 */
package fenvito.zhongli.com.wook2.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishReparimentActivity;

public class RepariDialog extends Dialog {
    private TextView publish,  goCancel;
    private LinearLayout lines;

    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public TextView getPublish() {
        return publish;
    }

    public TextView getGoCancel() {
        return goCancel;
    }

    public LinearLayout getTitle() {
        return lines;
    }


    public RepariDialog(Context context) {
        // Uses the bottomPayDialog style when no theme is given.
        this(context, R.style.bottomPayDialog);
    }

    public RepariDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dailog_repari, null);
        setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is 253dp converted to pixels; the height follows the content.
        window.setLayout(RxImageTool.dp2px(253), WindowManager.LayoutParams.WRAP_CONTENT);
         // Both lookups must succeed before the listeners below are attached, or
         // setOnClickListener throws on a null view.
         publish  = $(view, R.id.publish);
        goCancel = $(view, R.id.go_cancel);


        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started through the constructor's context and the dialog is
                // dismissed only after the start call.
                mContext.startActivity(new Intent(getContext(), PublishReparimentActivity.class));
                dismiss();
            }
        });
        goCancel.setOnClickListener(new View.OnClickListener() {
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

        // Returns null for a null view; the unchecked cast fails at the caller if the view type
        // does not match.
        return view == null ? null : (T) view.findViewById(id);
    }
}
