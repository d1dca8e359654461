/*
 * One lazily built instance, returned by createGlideEngine, loads images for the picture selector
 * by handing each url straight to Glide.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器用的图片加载引擎，用 Glide 加载图片。单例。
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            // The class lock with a second null check keeps two threads racing on the first call
            // from each building an instance.
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载一张图片到 imageView
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
