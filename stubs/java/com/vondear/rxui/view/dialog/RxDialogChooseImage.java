package com.vondear.rxui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxPhotoTool;

/**
 * Stand-in for RxUI's RxDialogChooseImage, written from this project's callers: a dialog with
 * three choices, take a photo (camera, answered with request code 5001), choose from the gallery
 * (request code 5002) and cancel. Subclasses may hand out their own views through the getters.
 */
public class RxDialogChooseImage extends Dialog {

    private final TextView fromCamera;
    private final TextView fromFile;
    private final TextView cancel;

    public RxDialogChooseImage(final Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        fromCamera = addChoice(content, "拍照");
        fromFile = addChoice(content, "从相册选择");
        cancel = addChoice(content, "取消");
        setContentView(content);
        fromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openCameraImage(activity);
                dismiss();
            }
        });
        fromFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openLocalImage(activity);
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private static TextView addChoice(LinearLayout parent, String text) {
        TextView choice = new TextView(parent.getContext());
        choice.setText(text);
        choice.setTextSize(16);
        choice.setTextColor(Color.parseColor("#333333"));
        choice.setGravity(Gravity.CENTER);
        int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
        choice.setPadding(padding, padding, padding, padding);
        parent.addView(choice, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return choice;
    }

    public TextView getFromCameraView() {
        return fromCamera;
    }

    public TextView getFromFileView() {
        return fromFile;
    }

    public TextView getCancelView() {
        return cancel;
    }
}
