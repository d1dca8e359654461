/*
 * Static helpers that load a URL into an ImageView through Glide. Each gives a different shape:
 * plain, circle-cropped with a logged-out avatar placeholder, evenly rounded, or rounded at the
 * top only through GlideRoundTransform.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import fenvito.zhongli.com.wook2.R;

public class ImageLoader {
    public static void load(Context context, String url, ImageView iv){
        Glide.with(context).load(url).into(iv);
    }
    public static void loadCicle(Context context, String url, ImageView iv){
        // Because the memory cache is skipped, every bind decodes again. RESOURCE caches the
        // transformed image on disk, so a disk hit does not need to be cropped again.
        RequestOptions options = RequestOptions.circleCropTransform()  //圆形裁剪
                .placeholder(R.mipmap.nologin_head)  //占位图片
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //磁盘缓存
                .skipMemoryCache(true);  //跳过内存缓存
        Glide.with(context).load(url).apply(options).into(iv);
    }
    public static void loadCircular(Context context, String url, ImageView iv){
        // RoundedCorners takes its radius in pixels, unlike GlideRoundTransform, which takes dp.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));  //编辑圆角
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_image)
                        .dontAnimate()
                        .error(R.mipmap.default_image)  //请求是错误的占位图片
                        .apply(options)    //圆角
                ).apply(options).into(iv);
    }
    /**
     * radius is in dp and GlideRoundTransform converts it. That transform also centre-crops before
     * rounding, so the image fills the view.
     */
    public static void loadTwoRadius(Context context, String url, ImageView iv, int radius){
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_image)
                        .dontAnimate()
                        .error(R.mipmap.default_image)  //请求是错误的占位图片
                        .transform(new GlideRoundTransform(radius))    //两个圆角
        ).into(iv);
    }
}
