package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GuideView's Guide, written from this project's callers: a mask over the whole
 * screen with a hole around the target view, and the components' tips placed beside the hole.
 * A tap on the mask outside the tips dismisses the guide; dismiss() tells the listener, unless
 * clear() has let go of it first.
 */
public class Guide {
    private final View targetView;
    private final int alpha;
    private final int corner;
    private final int paddingRight;
    private List<Component> components;
    private GuideBuilder.OnVisibilityChangedListener listener;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        targetView = builder.targetView;
        alpha = builder.alpha;
        corner = builder.corner;
        paddingRight = builder.paddingRight;
        components = new ArrayList<>(builder.components);
        listener = builder.listener;
    }

    public void show(Activity activity) {
        if (mask != null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        Rect hole = new Rect();
        if (targetView != null) {
            int[] target = new int[2];
            int[] origin = new int[2];
            targetView.getLocationInWindow(target);
            content.getLocationInWindow(origin);
            hole.set(target[0] - origin[0], target[1] - origin[1],
                    target[0] - origin[0] + targetView.getWidth() + (int) (paddingRight * density),
                    target[1] - origin[1] + targetView.getHeight());
        }
        mask.hole.set(hole);
        mask.radius = corner * density;
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : components) {
            View tip = component.getView(inflater);
            tip.measure(View.MeasureSpec.makeMeasureSpec(content.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(content.getHeight(), View.MeasureSpec.AT_MOST));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            place(params, hole, tip.getMeasuredWidth(), tip.getMeasuredHeight(), component, density);
            mask.addView(tip, params);
        }
        content.addView(mask, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShown();
        }
    }

    private static void place(FrameLayout.LayoutParams params, Rect hole, int width, int height,
                              Component component, float density) {
        int anchor = component.getAnchor();
        int fit = component.getFitPosition();
        int left;
        int top;
        if (anchor == 1 || anchor == 3) {
            left = anchor == 1 ? hole.left - width : hole.right;
            top = fit == 16 ? hole.top : fit == 32 ? hole.bottom - height : hole.centerY() - height / 2;
        } else {
            top = anchor == 2 ? hole.top - height : anchor == 4 ? hole.bottom : hole.top;
            left = fit == 16 ? hole.left : fit == 32 ? hole.right - width : hole.centerX() - width / 2;
        }
        params.leftMargin = Math.max(0, left + (int) (component.getXOffset() * density));
        params.topMargin = Math.max(0, top + (int) (component.getYOffset() * density));
    }

    /** Lets go of the tips and the listener; a later dismiss() then tells no one. */
    public void clear() {
        components = new ArrayList<>();
        listener = null;
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        final Rect hole = new Rect();
        float radius;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(Color.argb(alpha, 0, 0, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRoundRect(new RectF(hole), radius, radius, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
