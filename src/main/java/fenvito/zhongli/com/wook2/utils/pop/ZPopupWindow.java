/*
 * Base class for full-screen popups. The subclass supplies a content view, placed inside a
 * full-screen FrameLayout mask, and tapping the mask dismisses. showBottom and showCenter position
 * the content by changing its layout gravity. Dismissal goes through one internal listener: it
 * calls the subclass first, if the subclass implements OnDismissListener, and then the caller's
 * listener.
 */
package fenvito.zhongli.com.wook2.utils.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 弹窗基类：内容由子类的 generateCustomView 提供（在构造时生成），铺在一层全屏遮罩上，
 * 从底部（showBottom）或居中（showCenter）弹出，点遮罩关闭。
 * 子类实现 OnDismissListener 时关闭时会收到 onDismiss，调用方另设的关闭监听也会收到。
 */
public abstract class ZPopupWindow extends PopupWindow {
    private Context context;
    private FrameLayout maskView;
    private View customView;
    private OnDismissListener onDismissListener;

    public ZPopupWindow(Context context) {
        super(context);
        this.context = context;
        // generateCustomView runs inside this constructor, before the subclass's own field
        // initialisers and constructor body, so it cannot rely on them and must not return null.
        customView = generateCustomView(context);
        // Taps inside the content stay there instead of reaching the mask.
        customView.setClickable(true);
        maskView = new FrameLayout(context);
        maskView.addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // MATCH_PARENT in both directions makes the mask cover the screen; until a mask colour is
        // set, it has no background.
        setContentView(maskView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The base class's listener slot is taken here. The override below keeps the caller's
        // listener in a field, so this routing cannot be replaced.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (ZPopupWindow.this instanceof OnDismissListener) {
                    ((OnDismissListener) ZPopupWindow.this).onDismiss();
                }
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * 子类生成弹窗内容
     */
    protected abstract View generateCustomView(Context context);

    /**
     * 遮罩颜色（ARGB），如 0x8f000000 为半透明黑
     */
    public void setMaskViewBackColor(int color) {
        maskView.setBackgroundColor(color);
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * 从屏幕底部弹出
     */
    public void showBottom() {
        show(Gravity.BOTTOM);
    }

    /**
     * 在屏幕中间弹出
     */
    public void showCenter() {
        show(Gravity.CENTER);
    }

    private void show(int gravity) {
        // The cast holds because the constructor set FrameLayout.LayoutParams. context must be an
        // Activity to supply the decor view.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) customView.getLayoutParams();
        params.gravity = gravity;
        customView.setLayoutParams(params);
        showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, 0, 0);
    }
}
