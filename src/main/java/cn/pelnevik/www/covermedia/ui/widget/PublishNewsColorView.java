/*
 * Draws a colour swatch as a filled circle, taking its colour from a plain colour background given
 * in the layout and then removing that background, and adds an outer ring in the same colour while
 * checked. setColor and setChecked change the paints or the flag and invalidate; onDraw derives
 * the circle sizes from the current view size.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text colour button of the editor: a round swatch in the colour set as the view's background,
 * with a ring around it while it is the chosen colour.
 */
public class PublishNewsColorView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public PublishNewsColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black is used when there is no background or it is not a plain colour, such as a shape
        // or picture drawable, which then stays as the background.
        int color = Color.BLACK;
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
            // The colour is drawn as a circle instead of filling the whole view.
            setBackground(null);
        }
        fillPaint.setColor(color);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring is 2dp wide; e.g. at density 3 it is 6 pixels.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(color);
    }

    public void setColor(int color) {
        fillPaint.setColor(color);
        ringPaint.setColor(color);
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Also sets the view's selected state to match the checked flag.
        setSelected(checked);
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius fits the shorter side; e.g. a 48 x 40 view gives centre (24, 20) and radius
        // 20.
        float radius = Math.min(cx, cy);
        float stroke = ringPaint.getStrokeWidth();
        if (checked) {
            // The ring's centre line sits half a stroke inside the edge so the whole stroke stays
            // inside the view, and the fill stops 2.5 strokes in, leaving a gap of 1.5 strokes;
            // with a 6 px stroke and radius 20 the ring is at 17 and the fill radius is 5.
            canvas.drawCircle(cx, cy, radius - stroke / 2, ringPaint);
            canvas.drawCircle(cx, cy, radius - stroke * 2.5f, fillPaint);
        } else {
            // Unchecked, the fill keeps the same reduced radius, so checking only adds the ring
            // and the swatch never changes size.
            canvas.drawCircle(cx, cy, radius - stroke * 2.5f, fillPaint);
        }
    }
}
