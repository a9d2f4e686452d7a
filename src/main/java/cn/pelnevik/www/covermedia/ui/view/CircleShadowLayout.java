/*
 * A FrameLayout that draws its children into an offscreen layer and then draws a nine-patch over
 * them with DST_IN. Children's pixels are kept only where the nine-patch is opaque, scaled by its
 * alpha. The nine-patch is stretched to the view's size each time that size changes.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

/**
 * 阴影布局
 */
public class CircleShadowLayout extends FrameLayout {

    private NinePatchDrawable shadowDrawable;

    public CircleShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow();
    }

    private void initShadow() {

        ThemeUtils.isNightMode(getContext());

        shadowDrawable = (NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.audio_detail_source_bg);
        shadowDrawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The separate layer makes DST_IN act only on this view's own pixels and not on whatever
        // was drawn on the canvas before it.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        shadowDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shadowDrawable.setBounds(0, 0, w, h);
    }
}
