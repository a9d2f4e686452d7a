/*
 * Base class for poster builders that fetch a picture and pass it to a subclass's drawPoster,
 * delivering the finished bitmap through PosterCallback. generate picks the source. With no poster
 * picture URL it returns createDefaultBackground directly (null here unless a subclass overrides
 * it) and skips drawPoster. Otherwise it downloads the file; on success it decodes the file and
 * posts the drawing through TaskManager, and on failure it draws with the decoded default cover
 * resource. buildTitleLayout and cropRounded are helpers for subclasses: the first wraps a title
 * to at most three ellipsized lines where the API level allows, the second scales a photo and
 * rounds its top corners.
 */
package app.screenshot;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import app.module.base.social.poster.PosterResources;

import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class PosterGenerator {
    protected Context context;
    protected SocialShareEntity shareEntity;

    public interface PosterCallback {
        void onPosterReady(Bitmap posterImg);
    }

    /**
     * Builds the poster from the chosen picture. The argument is null when BitmapFactory could not
     * decode the file or resource, and the result goes straight to the callback.
     */
    protected abstract Bitmap drawPoster(Bitmap bitmap);

    public PosterGenerator(Context context, SocialShareEntity shareEntity) {
        this.context = context;
        this.shareEntity = shareEntity;
    }

    protected Bitmap createDefaultBackground() {
        return null;
    }

    public void generate(final PosterCallback callback) {
        if (TextUtils.isEmpty(this.shareEntity.mPicUrlPoster)) {
            if (callback != null) {
                // On this path drawPoster is not called, and nothing happens at all when callback
                // is null.
                callback.onPosterReady(createDefaultBackground());
                return;
            }
            return;
        }
        String imgId = this.shareEntity.mPicUrlPoster;
        ImageLoader.getInstance().downloadFile(this.context, imgId, new ImageLoader.DownloadCallback() {
            private void applyPoster(Bitmap backgroundPicture, PosterCallback target) {
                Bitmap result = PosterGenerator.this.drawPoster(backgroundPicture);
                if (target != null) {
                    target.onPosterReady(result);
                }
            }

            @Override
            public void onFailure() {
                // The failure path decodes and draws only when a callback exists; the success path
                // always calls drawPoster, even with a null callback.
                if (callback != null) {
                    Resources resources = PosterGenerator.this.context.getResources();
                    Bitmap defaultBmp = BitmapFactory.decodeResource(resources, PosterResources.getInstance().getDefaultCoverId());
                    Bitmap result = PosterGenerator.this.drawPoster(defaultBmp);
                    callback.onPosterReady(result);
                }
            }

            @Override
            public void onSuccess(final File file) {
                // Decoding happens inside the download callback itself; only drawPoster and
                // delivery are posted through TaskManager.
                final Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                TaskManager.getInstance().post(() -> {
                    applyPoster(bmp, callback);
                });
            }
        });
    }

    protected StaticLayout buildTitleLayout(String title, TextPaint paint, int canvaWidth) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 23) {
            // On API 23 and later, the Builder sets 12 px of added line spacing with multiplier 1,
            // an end ellipsis within the full width, and at most three lines.
            return StaticLayout.Builder.obtain(title, 0, title.length(), paint, canvaWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL).setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR).setLineSpacing(12.0f, 1.0f).setIncludePad(true).setEllipsize(TextUtils.TruncateAt.END).setEllipsizedWidth(canvaWidth).setMaxLines(3).build();
        } else if (sdk >= 18) {
            // Before API 23 the constructor with ellipsizing and a line limit is only reachable by reflection
            Class cls;
            try {
                cls = Class.forName("android.text.StaticLayout");
            } catch (ClassNotFoundException e) {
                // If the class or the 13-argument constructor cannot be found, a plain layout is
                // used instead. It keeps the same 12-px extra spacing but has no line limit and no
                // ellipsis.
                return new StaticLayout(title, paint, canvaWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 12.0f, true);
            }
            Constructor constructor;
            try {
                constructor = cls.getConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
            } catch (NoSuchMethodException e2) {
                return new StaticLayout(title, paint, canvaWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 12.0f, true);
            }
            StaticLayout staticLayout = null;
            try {
                // The arguments match the Builder path: the whole title, full width, first-strong
                // LTR direction, multiplier 1, add 12, padding on, end ellipsis within canvaWidth,
                // and a maximum of 3 lines.
                staticLayout = (StaticLayout) constructor.newInstance(title, 0, Integer.valueOf(title.length()), paint, Integer.valueOf(canvaWidth), Layout.Alignment.ALIGN_NORMAL, TextDirectionHeuristics.FIRSTSTRONG_LTR, Float.valueOf(1.0f), Float.valueOf(12.0f), true, TextUtils.TruncateAt.END, Integer.valueOf(canvaWidth), 3);
            } catch (IllegalAccessException e3) {
                e3.printStackTrace();
            } catch (InstantiationException e4) {
                e4.printStackTrace();
            } catch (InvocationTargetException e5) {
                e5.printStackTrace();
            } finally {
                // The finally block guarantees a non-null result: any failed reflective call
                // leaves staticLayout null, and it is then replaced by the plain layout.
                if (staticLayout == null) {
                    staticLayout = new StaticLayout(title, paint, canvaWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 12.0f, true);
                }
            }
            return staticLayout;
        } else {
            // Below API 18 the title is laid out with no line limit, so a long title can take any
            // number of lines.
            return new StaticLayout(title, paint, canvaWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 12.0f, true);
        }
    }

    protected Bitmap cropRounded(Bitmap imgPhoto, int targetWidth, int targetHeight, int cornerRadius) {
        if (imgPhoto == null) {
            return null;
        }
        // The two scales are independent, so the photo is stretched to exactly
        // targetWidth×targetHeight. For example, fitting 500×400 into 988×741 gives scaleX 1.976
        // and scaleY about 1.85.
        float scaleX = (targetWidth * 1.0f) / imgPhoto.getWidth();
        float scaleY = (targetHeight * 1.0f) / imgPhoto.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        BitmapShader shader = new BitmapShader(imgPhoto, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setShader(shader);
        // Only the top corners are rounded. The rounded rect covers the strip from 0 to 2r, and
        // the plain rect from r to the bottom covers that strip's lower half. With r = 26 these
        // are 0–52 and 26–targetHeight, leaving the bottom corners square.
        RectF cornerRect = new RectF(0.0f, 0.0f, targetWidth, cornerRadius * 2);
        canvas.drawRoundRect(cornerRect, cornerRadius, cornerRadius, drawPaint);
        RectF bodyRect = new RectF(0.0f, cornerRadius, targetWidth, targetHeight);
        canvas.drawRect(bodyRect, drawPaint);
        return result;
    }
}
