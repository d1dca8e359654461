/*
 * Bottom sheet with two action rows and a close row, built on BaseBottomDialog: getLayoutRes
 * supplies the layout and bindView wires the taps. Each action row calls its optional listener and
 * then dismisses, while the close row only dismisses. bindView finds its views directly; the
 * annotated fields are assigned by MapViewDialog_ViewBinding.
 */
package fenvito.zhongli.com.wook2.utils.diglog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import fenvito.zhongli.com.wook2.R;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class MapViewDialog extends BaseBottomDialog {

    @BindView(R.id.takePhotoTv)
    TextView takePhotoTv;
    @BindView(R.id.takeVideoTv)
    TextView takeVideoTv;
    @BindView(R.id.closeTv)
    TextView closeTv;
    Unbinder unbinder;
    private OnVideoBtnClickListener onVideoBtnClickListener;
    private OnPhotoBtnClickListener onPhotoBtnClickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choose_map;
    }

    @Override
    public void bindView(View v) {
        TextView mTv_close = (TextView) v.findViewById(R.id.closeTv);
        mTv_close.setOnClickListener(v1 -> dismiss());
        // The listener is null-checked, so the sheet still dismisses when no photo handler was
        // set.
        v.findViewById(R.id.takePhotoTv).setOnClickListener(v3 -> {
            if (onPhotoBtnClickListener != null) {
                onPhotoBtnClickListener.onPhotoBtnClickListener();
            }
            dismiss();
        });
        v.findViewById(R.id.takeVideoTv).setOnClickListener(v2 -> {
            if (onVideoBtnClickListener != null) {
                onVideoBtnClickListener.onVideoBtnClick();
            }

            dismiss();
        });
    }


    /**
     * Listeners are read at click time, not in bindView, so they can be set any time before the
     * sheet is tapped.
     */
    public void setOnVideoBtnClickListener(OnVideoBtnClickListener onVideoBtnClickListener) {
        this.onVideoBtnClickListener = onVideoBtnClickListener;
    }

    public interface OnVideoBtnClickListener {
        void onVideoBtnClick();
    }


    public void setOnPhotoBtnClickListener(OnPhotoBtnClickListener onPhotoBtnClickListener) {
        this.onPhotoBtnClickListener = onPhotoBtnClickListener;
    }

    public interface OnPhotoBtnClickListener {
        void onPhotoBtnClickListener();
    }

}
