/*
 * Image span that centers its drawable on the text line instead of sitting it on the baseline.
 * getSize reports the width and rewrites the line's font metrics around the image height. draw
 * shifts the canvas to the computed center before drawing.
 */
package cn.pelnevik.www.covermedia.channel.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 修正图片居中显示
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    public CenteredImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Midpoint of the ascent and descent lines, minus half the drawable's bottom. Example:
        // y=100, ascent=-40, descent=10 gives (60+110)/2=85. With a bottom of 20, transY is 75, so
        // the image spans 75 to 95, centered on 85.
        int transY = ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2
                - drawable.getBounds().bottom / 2);
        // Save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // fm is null when only the width is wanted, and then the metrics are left untouched.
        if (fm != null) {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            int fontHeight = fontMetricsInt.bottom - fontMetricsInt.top;
            int drHeight = rect.bottom - rect.top;
            // A quarter of the font height lifts the image box. Example: font height 40 and image
            // height 20 give centerY 10, top -20 and bottom 0.
            int centerY = fontHeight / 4;
            int top = -(drHeight / 2 + centerY);
            int bottom = (drHeight / 2 - centerY);

            fm.ascent = top;
            fm.top = fm.ascent;
            fm.descent = bottom;
            fm.bottom = bottom;
        }
        // Width is taken as the bounds' right edge, which equals the image width only when the
        // left bound is 0.
        return rect.right;
    }
}
