/*
 * Shows a centred, 300dp-wide dialog with a user-name edit field, a close image and a confirm
 * button. The constructor inflates and wires everything, so setType can fill the field right after
 * construction. Confirm passes the field's current text to the listener given to
 * setBtnClickListener, and the close image dismisses the dialog.
 */
package fenvito.zhongli.com.wook2.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;

public class EditUserNameDiaolg extends Dialog {
    private TextView affirm;
    private ImageView image;
    private Context mContext;
    private EditText userEdit;
    private EditUserNameDiaolg.OnBtnClickListener onBtnClickListener;


    public Context getmContext() {
        return mContext;
    }


    public EditUserNameDiaolg(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public EditUserNameDiaolg(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setDialogContentView();
        // Together with onKeyDown, neither an outside touch nor the back key closes the dialog;
        // only the close image or the caller does.
        setCanceledOnTouchOutside(false);
    }


    private void setDialogContentView() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_username, null);
        setContentView(dialogView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // dp2px converts 300 to pixels for the screen density; the height wraps the content.
        dialogWindow.setLayout(RxImageTool.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        affirm = $(dialogView, R.id.ok);
        image = $(dialogView, R.id.image);
        userEdit = $(dialogView, R.id.userEdit);
        EditText userName = (EditText) dialogView.findViewById(R.id.userEdit);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so edits made after setType are passed on. The
                // dialog stays open; closing it is left to the listener.
                onBtnClickListener.onBtnClickListener(userName.getText().toString());
            }
        });
    }

    public void setBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }


    public interface OnBtnClickListener {

        void onBtnClickListener(String nmae);
    }

    public void setType(String userName) {
        if (userName != null) {
            image.setVisibility(View.VISIBLE);
            userEdit.setText(userName);

            // Puts the cursor after the last character, e.g. "Tom" places it at index 3.
            userEdit.setSelection(userEdit.getText().toString().length());
        }
    }

    /**
     * Returns null for a null view; otherwise the cast is unchecked, so a wrong target type fails
     * only where the result is used.
     */
    protected <T extends View> T $(View view, int id) {
        if (view == null)
            return null;
        return (T) view.findViewById(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the back key as handled so it does not close the dialog; other keys return
        // false.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
