/*
 * Shows a bitmap in a view that keeps one image matrix and one zoom level. fit resets both so the
 * bitmap is centred and fitted; zoomBy scales the matrix around a focus point within 1x to 4x of
 * that fit. Pinch and double tap go through zoomBy, and drags pan only while zoomed. keepInside
 * runs after every zoom and pan so no gap opens at an edge. Single taps call the listener's onEnd
 * and long presses call onBegin.
 */
package cn.pelnevik.www.covermedia.ui.view.xphotoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A photo viewer: shows a bitmap fitted to the view, zooms with two fingers or a double tap
 * (1x to 4x), pans a zoomed photo, and reports single taps and long presses to its listener.
 * A GIF is shown as its first frame.
 */
public class XPhotoView extends AppCompatImageView implements IXphotoView {

    /**
     * Upper limit for scale, relative to the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * The single matrix that every gesture changes in place; fit is the only reset.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private IXphotoView.StateListener listener;
    private Bitmap bitmap;
    /**
     * Zoom relative to the fitted photo, tracked apart from the matrix; 1 means fitted.
     */
    private float scale = 1f;
    private boolean zoomEnabled = true;

    public XPhotoView(Context context) {
        this(context, null);
    }

    public XPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is the change since the last scale event, so zoomBy multiplies it
                // onto the current scale.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onEnd();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onBegin();
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: from any zoom it goes back to fit, and from the fit it
                // zooms 2x around the tapped point.
                if (scale > 1f) {
                    fit();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    // The distances are the old point minus the new one, so they are negated to
                    // move the image with the finger.
                    matrix.postTranslate(-dx, -dy);
                    keepInside();
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    @Override
    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        if (!enabled) {
            // Turning zoom off also drops any current zoom; after that, scale stays 1, so pans do
            // nothing as well.
            fit();
        }
    }

    /** Back to the fitted, unzoomed photo. */
    @Override
    public void restore() {
        fit();
    }

    /** Lets go of the photo. */
    @Override
    public void recycle() {
        // Only this view's references are dropped; the bitmap itself is not recycled here.
        bitmap = null;
        setImageDrawable(null);
    }

    public void setSingleTabListener(IXphotoView.StateListener listener) {
        this.listener = listener;
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        // If the view has no size yet, fit leaves an identity matrix, and onSizeChanged fits again
        // once the size is known.
        fit();
    }

    /** Shows the first frame of the GIF data. */
    public void setGif(byte[] data) {
        // decodeByteArray returns null for undecodable data, which leaves the view empty.
        setImage(data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change throws away the zoom and pan and fits again.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true keeps the whole gesture here, so the view
        // itself never performs a click.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // keep the pager from taking the drag while the photo is zoomed
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** Scales the bitmap to fit the view, centred. */
    private void fit() {
        matrix.reset();
        scale = 1f;
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            // CENTER keeps the aspect ratio. For example, a 2000x1000 bitmap in a 1000x1000 view
            // is shown at half size, 1000x500, with its top at 250.
            RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(matrix);
    }

    private void zoomBy(float factor, float fx, float fy) {
        if (!zoomEnabled) {
            return;
        }
        // For example, scale 3 and factor 2 gives 6, which is clamped to 4, so the matrix is
        // scaled by 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        float applied = target / scale;
        // Reaching 1x again refits exactly, instead of scaling down around the focus point, so the
        // photo is centred once more.
        if (target == 1f) {
            fit();
            return;
        }
        scale = target;
        matrix.postScale(applied, applied, fx, fy);
        keepInside();
        setImageMatrix(matrix);
    }

    /** Moves a zoomed photo back so no gap shows at an edge. */
    private void keepInside() {
        if (bitmap == null) {
            return;
        }
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // r becomes the bitmap's on-screen bounds under the current matrix.
        matrix.mapRect(r);
        float dx = 0;
        float dy = 0;
        // An image narrower than the view is centred. A wider one is pulled so its edge meets the
        // view edge. For example, a 2000px-wide image with left at 100 in a 1000px view moves by
        // -100.
        if (r.width() <= getWidth()) {
            dx = (getWidth() - r.width()) / 2f - r.left;
        } else if (r.left > 0) {
            dx = -r.left;
        } else if (r.right < getWidth()) {
            dx = getWidth() - r.right;
        }
        if (r.height() <= getHeight()) {
            dy = (getHeight() - r.height()) / 2f - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < getHeight()) {
            dy = getHeight() - r.bottom;
        }
        matrix.postTranslate(dx, dy);
    }
}
