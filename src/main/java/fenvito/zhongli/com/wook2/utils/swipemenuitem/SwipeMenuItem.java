/*
 * A builder-style description of one swipe-menu button. Setters return this so calls can be
 * chained, and package-private getters let the menu code read the result.
 */
package fenvito.zhongli.com.wook2.utils.swipemenuitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * 侧滑菜单里的一个按钮：背景图和/或图标，宽高为像素或 ViewGroup.LayoutParams 的
 * WRAP_CONTENT（按图片大小）/ MATCH_PARENT（与条目同宽/同高）。
 */
public class SwipeMenuItem {
    private Context context;
    private Drawable background;
    private Drawable image;
    /**
     * By default the width follows the drawable and the height matches the row.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackground(int resId) {
        // The resource is resolved at once through the stored Context, so an invalid id fails
        // here, not when the menu is laid out.
        this.background = ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        this.image = ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    Context getContext() {
        return context;
    }

    Drawable getBackground() {
        return background;
    }

    Drawable getImage() {
        return image;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
