/*
 * Frame layout raised by a 4 dp elevation whose outline is an oval filling its bounds, so the
 * shadow is cast in that oval and, with clipping to the outline, its children are cut to it too.
 */
package cn.pelnevik.www.covermedia.ui.widget.shape;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Round container that casts a soft shadow around its content (the account avatar of the Haoti
 * home page).
 */
public class CharlieShadowLayout extends FrameLayout {

    private static final float ELEVATION_DP = 4f;

    public CharlieShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(ELEVATION_DP * getResources().getDisplayMetrics().density);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval spans the full width and height, so it is a circle only when the view
                // is square.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
