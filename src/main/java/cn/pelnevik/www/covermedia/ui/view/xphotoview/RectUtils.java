/*
 * Scales rectangles by one factor into new RectF objects and leaves the source unchanged.
 */
package cn.pelnevik.www.covermedia.ui.view.xphotoview;

import android.graphics.Rect;
import android.graphics.RectF;

public class RectUtils {

    public static RectF toScaledRectF(Rect rect, float scale) {
        return scaleRectF(new RectF(rect), scale);
    }

    /**
     * Both origin and size are scaled: {10, 20, 30, 60} by 2 gives {20, 40, 60, 120}.
     */
    public static RectF scaleRectF(RectF rectSrc, float scale) {
        RectF rectT = new RectF(rectSrc);
        rectT.left*=scale;
        rectT.top*=scale;
        rectT.right=rectT.left+rectSrc.width()*scale;
        rectT.bottom=rectT.top+rectSrc.height()*scale;
        return rectT;
    }
}
