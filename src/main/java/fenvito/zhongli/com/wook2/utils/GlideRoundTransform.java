/*
 * Glide bitmap transformation that centre-crops an image to the requested size, then repaints it
 * with rounded corners. transform does the crop first and hands the result to roundCrop, which
 * draws it onto a bitmap of the same size through a shader. The radius is fixed in the constructor
 * and used by every call.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

//圆角图片
public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    public GlideRoundTransform() {
        this(4);
    }

    /**
     * Turns dp into pixels using the system display density; for example, density 3 and dp 4 give
     * a 12 px radius. The no-argument constructor passes 4.
     */
    public GlideRoundTransform(int dp) {
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Takes a bitmap of the same size from Glide's pool to avoid a new allocation, and creates
        // one only when the pool has none. ARGB_8888 keeps an alpha channel so the cut corners can
        // be transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Since source and result share the same size, the CLAMP shader maps source pixels one to
        // one onto the shape that is drawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // 从 y=100 起覆盖为直角，只保留上方两个圆角
        canvas.drawRect(new RectF(0f,100f,source.getWidth(),source.getHeight()),paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

}
