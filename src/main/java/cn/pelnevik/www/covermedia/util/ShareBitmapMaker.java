/*
 * Keeps the constructor inputs, and in make() draws them onto one new ARGB bitmap as wide as the
 * screenshot and a fixed band taller. All band sizes scale with display density: padding 16 dp,
 * band 110 dp and face 40 dp. The QR code is a square filling the band height minus top and bottom
 * padding. The face and its text sit at the left, the QR code at the right, and the title wraps in
 * the space between them under the face.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.screenshot.QrCodeGenerator;

/**
 * Builds the image shared from the screenshot page: the screenshot on top and below it a white
 * band with the chosen face and its text, the page title and a QR code of the page URL.
 * {@link #make()} does the drawing and may run off the main thread.
 */
public class ShareBitmapMaker {

    private final Context context;
    private final Bitmap screenBitmap;
    private final Bitmap faceBitmap;
    private final String faceText;
    private final String title;
    private final String url;

    public ShareBitmapMaker(Context context, Bitmap screenBitmap, Bitmap faceBitmap, String faceText, String title, String url) {
        // The application context is kept when there is one, so the maker does not hold an
        // activity while it draws.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.screenBitmap = screenBitmap;
        this.faceBitmap = faceBitmap;
        this.faceText = faceText;
        this.title = title;
        this.url = url;
    }

    /**
     * The composed image, or null when there is no screenshot or memory runs out.
     */
    public Bitmap make() {
        if (screenBitmap == null || screenBitmap.isRecycled()) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int width = screenBitmap.getWidth();
        int padding = Math.round(16 * density);
        int bandHeight = Math.round(110 * density);
        // e.g. at density 3, padding is 48 px, the band 330 px and the QR code 330 - 96 = 234 px
        // square.
        int qrSize = bandHeight - 2 * padding;
        try {
            Bitmap result = Bitmap.createBitmap(width, screenBitmap.getHeight() + bandHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // Fills the band white; the screenshot then covers the top part.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(screenBitmap, 0, 0, null);

            int top = screenBitmap.getHeight();
            int left = padding;
            int faceSize = Math.round(40 * density);
            if (faceBitmap != null && !faceBitmap.isRecycled()) {
                Rect dst = new Rect(left, top + padding, left + faceSize, top + padding + faceSize);
                canvas.drawBitmap(faceBitmap, null, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.parseColor("#333333"));
            textPaint.setTextSize(14 * density);
            if (!TextUtils.isEmpty(faceText)) {
                // The text starts half a padding right of the face slot even when no face was
                // drawn. Adding a third of the text size to the face centre puts the baseline near
                // the face's middle.
                canvas.drawText(faceText, left + faceSize + padding / 2f, top + padding + faceSize / 2f + textPaint.getTextSize() / 3f, textPaint);
            }

            int qrLeft = width - padding - qrSize;
            if (!TextUtils.isEmpty(url)) {
                // A null QR bitmap only leaves that corner empty.
                Bitmap qr = QrCodeGenerator.createQrCode(url, qrSize, qrSize);
                if (qr != null) {
                    canvas.drawBitmap(qr, null, new RectF(qrLeft, top + padding, qrLeft + qrSize, top + padding + qrSize), null);
                }
            }

            if (!TextUtils.isEmpty(title)) {
                textPaint.setColor(Color.parseColor("#666666"));
                textPaint.setTextSize(12 * density);
                // Room between the face column and the QR code, at least 1 so StaticLayout never
                // gets a zero or negative width on a narrow screenshot.
                int textWidth = Math.max(1, qrLeft - left - padding);
                StaticLayout layout = new StaticLayout(title, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                canvas.save();
                canvas.translate(left, top + padding + faceSize + padding / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
            return result;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
