/*
 * Clips the children to the shape of a nine-patch mask picked for the day or night theme.
 * dispatchDraw draws the children into an offscreen layer, then draws the mask with DST_IN, so
 * only pixels under the mask's opaque areas remain. onSizeChanged stretches the mask to the view's
 * size.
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
 * 为某个视图进行蒙版处理
 */

public class MaskedLayout extends FrameLayout {

    private NinePatchDrawable maskDrawable;

    public MaskedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadMask();
    }

    private void loadMask(){
        int res;
        if(ThemeUtils.isNightMode(getContext())){
            // The theme is read once, in the constructor, so a later theme switch needs a new
            // view.
            res = R.drawable.chat_robot_news_bg_night;
        }else {
            res = R.drawable.chat_robot_news_bg_day;
        }
        maskDrawable = (NinePatchDrawable) ContextCompat.getDrawable(getContext(),res);
        // DST_IN keeps drawn pixels only where the mask is opaque, scaled by the mask's alpha.
        maskDrawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The separate layer stops DST_IN from erasing what was already drawn beneath this view.
        canvas.saveLayer(null, null,Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        maskDrawable.draw(canvas);
        canvas.restore();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maskDrawable.setBounds(0,0,w,h);
    }
}
