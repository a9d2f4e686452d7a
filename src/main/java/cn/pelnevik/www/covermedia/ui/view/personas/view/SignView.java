/*
 * Draws one sign as a red dot followed by its name in black, and fades both by the scale. setSign
 * supplies the text. onSizeChanged measures the text and fixes the baseline. onDraw then scales
 * the dot radius and the text alpha by min(scale / 2, 1). Because the measuring uses the content,
 * setSign has to be called before the first layout.
 */
package cn.pelnevik.www.covermedia.ui.view.personas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.PersonasEntity;
import cn.pelnevik.lib.common.utils.DensityUtils;

public class SignView extends View {

    private float textY, textOffset, textWidth;
    private int textSize;
    private float gap = 5f;
    private float offsetX = 0 ;
    private float offsetY = 0 ;

    private float scale;
    private boolean hasShadow;

    // data
    private PersonasEntity sign;
    private String content;


    // dot
    private int dotSize;
    private float dotOffset, dotRadius;
    private Paint dotPaint;

    // text
    private Paint textPaint;
    private boolean overflowing;

    public SignView(Context context) {
        super(context);
        init(context);
    }



    private void init(Context context) {
        this.textSize = DensityUtils.dpToPx(context, 13);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextSize(this.textSize);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // text shader
        int gradientLength = DensityUtils.dpToPx(context, 70);
        // The gradient runs horizontally from 70 dp back to 0. With CLAMP, text past 70 dp takes
        // the end color.
        Shader shader = new LinearGradient(gradientLength, 0, 0, 0,
                new int[]{0xff000000, 0xff000000, 0xff000000, 0xff000000},
                new float[]{0, 0.15f, 0.85f, 1},
                Shader.TileMode.CLAMP);
        this.textPaint.setShader(shader);

        // dot
        this.dotSize = DensityUtils.dpToPx(context, 20);
        // The radius comes out as a quarter of dotSize: with a dotSize of 20 px, dotOffset is 15
        // and dotRadius is 5.
        this.dotOffset = this.dotSize * 3 / 4f;
        this.dotRadius =  this.dotSize - this.dotOffset;
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setColor(0xfff43c3c);
    }

    public String getContent() {
        return content;
    }

    public PersonasEntity getPersonasEntity() {
        return sign;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dotRadius = this.dotRadius;
        // At scale 1 the dot is drawn at half size and the text at alpha 127. At scale 2 or more
        // both are drawn in full. Scale starts at 0, so nothing shows until setScale is called.
        float ratio = Math.min(this.scale * 0.5f, 1f);
        dotRadius *= ratio;
        // The dot's center is 18 px from the left edge, and the text starts 6 px past the dot's
        // right edge.
        canvas.drawCircle(18, getPaddingTop() + textY/2, dotRadius, dotPaint);
        textPaint.setARGB((int) (255 * ratio), 0, 0, 0);
        canvas.drawText(content, dotRadius + 18 + 6, textY, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The baseline sits one text size below the top padding. onDraw centers the dot on half of
        // this value.
        textY = getPaddingTop() + textSize;
        textWidth = textPaint.measureText(content);
        // Text wider than the view sets overflowing. Otherwise textOffset goes back to 0.
        if (textWidth > w) {
            overflowing = true;
        } else {
            textOffset = 0f;
        }
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
    }
    public void setMatchColor(int matchColor) {
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * The entity's name becomes the drawn text. sign must not be null, because getName is called
     * on it.
     */
    public void setSign(PersonasEntity sign) {
        this.sign = sign;
        this.content = sign.getName();
    }

    public void setStarColor(int starColor) {
    }
}
