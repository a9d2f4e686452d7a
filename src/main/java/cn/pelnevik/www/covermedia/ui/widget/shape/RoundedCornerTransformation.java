/*
 * A Glide bitmap transformation that center-crops the source to the output aspect ratio and draws
 * the crop into a bitmap clipped to a rounded rectangle with separate radii for each corner. The
 * crop keeps source resolution, so the requested radii, given in output pixels, are scaled by crop
 * height over output height. Output bitmaps come from Glide's BitmapPool, and the result is
 * wrapped so it can be returned there.
 */
package cn.pelnevik.www.covermedia.ui.widget.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

class RoundedCornerTransformation implements Transformation<Bitmap> {
    /**
     * Taken from the Glide singleton; it supplies the output bitmap and is handed to the result
     * resource.
     */
    private BitmapPool bitmapPool;
    /**
     * Corner radii in output pixels, before scaling in transform.
     */
    private float topLeftRadius;
    private float bottomLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private boolean hasTopLeft;
    private boolean hasBottomLeft;
    private boolean hasTopRight;
    private boolean hasBottomRight;

    public RoundedCornerTransformation(Context context, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeftRadius;
        if (topLeftRadius != 0.0f){
            hasTopLeft = true;
        }
        this.bottomLeftRadius = bottomLeftRadius;
        if (bottomLeftRadius != 0.0f){
            hasBottomLeft = true;
        }
        this.topRightRadius = topRightRadius;
        if (topRightRadius != 0.0f){
            hasTopRight = true;
        }
        this.bottomRightRadius = bottomRightRadius;
        if (bottomRightRadius != 0.0f){
            hasBottomRight = true;
        }
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // 获取需要展示的高度和宽度
        int width;
        int height;
        // Wide output: example output 200x100 with source 1000x800 gives rate 0.5 and a 1000x500
        // crop; with a 1000x400 source the height 500 exceeds 400, so the crop becomes 800x400.
        if (outWidth > outHeight){
            float rate = (float) outHeight / (float)outWidth;
            width = source.getWidth();
            height = (int) (source.getWidth() * rate);
            if (height > source.getHeight()){
                height = source.getHeight();
                float btmpRate = (float)outWidth / (float) outHeight;
                width = (int) (source.getHeight() * btmpRate);
            }
        } else if (outWidth < outHeight){
            float rate = (float) outWidth / (float) outHeight;
            width = (int) (source.getHeight() * rate);
            height = source.getHeight();
            if (width > source.getWidth()){
                width = source.getWidth();
                float btmpRate = (float)outHeight / (float)outWidth;
                height = (int) (source.getWidth() * btmpRate);
            }
        } else {
            // A square output takes the shorter source side as its side, so the longer side is
            // cropped.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        // Example: a 500px crop for a 100px output gives rate 5, so a 10px radius becomes 50px on
        // the crop and looks like 10px once it is shown at output size.
        float rate = (float) height / (float)outHeight;
        // The scaled radii are kept in locals, so the fields keep the requested values across
        // calls to transform.
        float topLeft = topLeftRadius * rate;
        float bottomLeft = bottomLeftRadius * rate;
        float topRight = topRightRadius * rate;
        float bottomRight = bottomRightRadius * rate;
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            // A new bitmap of the crop size is created when the pool yields none.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP);
        // The offsets center the crop, e.g. a 1000x400 source and an 800x400 crop give left 100
        // and top 0; the shader is shifted by minus these so the middle of the source is drawn.
        int left = (source.getWidth() - width) / 2;
        int top = (source.getHeight() - height) / 2;
        if (left != 0 || top != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-left, -top);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The rectangle covers the whole output bitmap; pixels outside the rounded path are not
        // drawn.
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // addRoundRect takes x and y radius pairs clockwise from top-left, so the order is
        // top-left, top-right, bottom-right, bottom-left, with equal x and y per corner.
        float[] outerRadius = new float[] { topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft };
        Path cornerPath = new Path();
        cornerPath.addRoundRect(rectF, outerRadius, Path.Direction.CW);
        canvas.drawPath(cornerPath, paint);
        // Wrapping the result with the pool lets Glide return the bitmap to the pool when the
        // resource is released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
