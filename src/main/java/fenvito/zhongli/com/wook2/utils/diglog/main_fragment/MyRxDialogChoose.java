/*
 * Adapts RxDialogChooseImage to the dialog_mychangehead layout. initView anchors the window to the
 * bottom at full width and scales the inflated view with ScreenAdapterTools. It also keeps the
 * camera, file and cancel TextViews, which the three overridden getters return in place of the
 * superclass views.
 */
package fenvito.zhongli.com.wook2.utils.diglog.main_fragment;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialogChooseImage;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import fenvito.zhongli.com.wook2.R;

public class MyRxDialogChoose extends RxDialogChooseImage {
    private TextView mTvCamera;
    private TextView mTvFile;
    private TextView mTvCancel;

    public MyRxDialogChoose(Activity context) {
        super(context);
        // Runs after the superclass constructor returns, so the getters return null until this
        // call finishes.
        initView(context);
    }

    @Override
    public TextView getFromCameraView() {
        return mTvCamera;
    }

    @Override
    public TextView getFromFileView() {
        return mTvFile;
    }

    @Override
    public TextView getCancelView() {
        return mTvCancel;
    }

    private void initView(Activity context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_mychangehead, (ViewGroup) null);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ScreenAdapterTools.getInstance().loadView(v);

        // These are explicit casts, so a view of another type at these ids throws a
        // ClassCastException here.
        mTvCamera = (TextView) v.findViewById(R.id.head_photograph);
        mTvFile = (TextView) v.findViewById(R.id.head_choosePhotos);
        mTvCancel = (TextView) v.findViewById(R.id.cancel);
    }



}
