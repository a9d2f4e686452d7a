/*
 * A TextSwitcher whose two TextView children come from makeView and swap with a vertical slide:
 * the leaving text moves one switcher height away while the entering text comes in from one height
 * away. Style setters update both existing children and store the value for makeView.
 * updateTextStyles can give the leaving and entering children separate sizes and colors read from
 * XML attributes. The animation pair is rebuilt whenever the duration changes.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.res.ResourcesCompat;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

/**
 * 自由上下滚动文字控件，控件默认只显示一行文字。
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /** 上下文对象 */
    private Context context;
    /**
     * Milliseconds per scroll; read only when animations are created, so changing it goes through
     * setmAnimationDuration.
     */
    private int animationDuration = 1000;
    /** 标志字段，标志一下显示出来的文字是不是使用粗体*/
    private boolean textBold = false;
    /** 文字显示行数，默认设置为1 行*/
    private int maxLines = 1;
    /** 文字大小*/
    private float textSize = 13;
    /** 文字颜色值，格式为#aa317af6*/
    private int textColor = Color.parseColor("#aa317af6");
    private ScrollAnimation inAnimation;
    private ScrollAnimation outAnimation;
    /**
     * These in/out sizes and colors are applied only by updateTextStyles, each pair only when its
     * animate flag is true.
     */
    private int inTextSize;
    private int inTextColor;
    private int outTextSize;
    private int outTextColor;
    private boolean animateTextSize =  false;
    private boolean animateTextColor = false;

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // setFactory runs inside initAttributes, so makeView sees only the field defaults declared
        // above.
        initAttributes(attrs);
    }

    private ScrollAnimation createAnimation(boolean isIn, boolean isUp) {
        ScrollAnimation animation = new ScrollAnimation(isIn, isUp);
        animation.setDuration(animationDuration);
        // Without fill-after, each child drops its offset when the slide ends and sits at its
        // laid-out position.
        animation.setFillAfter(false);
        animation.setInterpolator(new LinearInterpolator());

        return animation;
    }

    private void initAttributes(AttributeSet attrs) {
        // Attributes are read by fixed index into the styleable array, each falling back to the
        // given resource when unset; recycle must come after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.bingtuan.android.app.R.styleable.AutoVerticalScrollTextView, 0, 0);
        inTextSize = typedArray.getDimensionPixelSize(3,
                getResources().getDimensionPixelSize(cn.pelnevik.lib.record.R.dimen.sp13));
        inTextColor = typedArray.getColor(2,
               getResources().getColor(com.bingtuan.android.app.R.color.swipe_night));
        outTextSize = typedArray.getDimensionPixelSize(5,
                getResources().getDimensionPixelSize(cn.pelnevik.lib.record.R.dimen.sp13));
        outTextColor = typedArray.getColor(4,
                getResources().getColor(com.bingtuan.android.app.R.color.hot_news_24h_out_text_bg));
        animateTextSize = typedArray.getBoolean(1, false);
        animateTextColor = typedArray.getBoolean(0, false);
        typedArray.recycle();

        // ViewSwitcher.setFactory calls makeView twice to create the two children that the setters
        // and TextView casts depend on.
        setFactory(this);
        inAnimation = createAnimation(true, true);
        outAnimation = createAnimation(false, true);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    private void setInTextColor(int textColor) {
        TextView view = (TextView) getNextView();
        view.setTextColor(textColor);
    }

    private void setInTextSize(int textSize) {
        TextView view = (TextView) getNextView();
        // Sizes here are pixels from getDimensionPixelSize, hence COMPLEX_UNIT_PX, unlike
        // setTextSize below, which passes sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void setOutTextColor(int textColor) {
        TextView view = (TextView) getCurrentView();
        view.setTextColor(textColor);
    }

    private void setOutTextSize(int textSize) {
        TextView view = (TextView) getCurrentView();
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * getNextView is the hidden child that TextSwitcher.setText fills next, so calling this before
     * setText styles the entering text with the in values and the leaving text with the out
     * values.
     */
    public void updateTextStyles() {
        if (animateTextSize) {
            setOutTextSize(outTextSize);
            setInTextSize(inTextSize);
        }
        if (animateTextColor) {
            setOutTextColor(outTextColor);
            setInTextColor(inTextColor);
        }
    }

    int getTextColor() {
        return textColor;
    }

    float getTextSize() {
        return textSize;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(context);
        t.setGravity(Gravity.START);
        // setTextSize(float) reads the value as sp, so the default 13 means 13sp.
        t.setTextSize(textSize);
        t.setMaxLines(maxLines);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextColor(textColor);
        // Each child is fixed at 52dp tall with 3dp extra line spacing.
        t.setHeight((int)DensityUtils2.dpToPx(52));
        t.setLineSpacing(DensityUtils2.dpToPx(3), 1f);
        t.setTypeface(ResourcesCompat.getFont(getContext(), textBold
                ? com.bingtuan.android.app.R.font.custom_font_bold : com.bingtuan.android.app.R.font.custom_font));
        return t;
    }

    /**
     *
     * 功能：设置文字是否使用粗体。
     * 该方法默认为false。
     *
     */
    public void setTextBold(boolean bold){
        // Updates both existing children at once and stores the flag for any later makeView.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTypeface(ResourcesCompat.getFont(getContext(), bold
                    ? com.bingtuan.android.app.R.font.custom_font_bold : com.bingtuan.android.app.R.font.custom_font));
        }
        this.textBold = bold;
    }

    /**
     *
     * 功能：设置文字颜色
     *
     */
    public void setTextColor(int color){
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextColor(color);
        }
        this.textColor = color;
    }

    /**
     *
     * 功能：设置文字显示几行
     *
     */
    public void setTextMaxLine(int maxLine){
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setMaxLines(maxLine);
        }
        this.maxLines = maxLine;
    }

    void setTextSize(float size) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextSize(size);
        }
        this.textSize = size;
    }

    /**
     * 设置AutoVerticalScrollTextView控件滚动一次文字的动画时间
     */
    public void setmAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;

        // Rebuilding is needed because createAnimation fixes the duration on each animation it
        // makes.
        inAnimation = createAnimation(true, true);
        outAnimation = createAnimation(false, true);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    /**
     * A pure vertical translation through a Camera; isIn picks the entering or leaving path and
     * isUp the sign.
     */
    private class ScrollAnimation extends Animation {
        private final boolean isIn;
        private final boolean isUp;
        private Camera camera;
        private float pivotX;
        private float pivotY;

        ScrollAnimation(boolean isIn, boolean isUp) {
            this.isIn = isIn;
            this.isUp = isUp;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float centerX = pivotX;
            float centerY = pivotY;
            Camera camera = this.camera;
            final Matrix matrix = t.getMatrix();

            // Every call in this class passes isUp true, so the sign here is always +1.
            int rotation = isUp ? 1 : -1;

            camera.save();
            // Entering, the offset runs from −pivotY at time 0 to 0 at time 1; leaving, from 0 to
            // +pivotY. For a 156px tall switcher at time 0.5, the entering text sits at −78 and
            // the leaving at +78, so both move the same way one height apart.
            if (isIn) {
                camera.translate(0, rotation * pivotY * (interpolatedTime - 1), 0);
            } else {
                camera.translate(0, rotation * pivotY * (interpolatedTime), 0);
            }
            camera.getMatrix(matrix);
            camera.restore();
            // The camera matrix is applied about (centerX, centerY): that point is moved to the
            // origin first and back afterwards.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            // As a non-static inner class, this resolves getHeight and getWidth on the enclosing
            // switcher, so the slide distance is the switcher's height.
            pivotY = getHeight();
            pivotX = getWidth();
        }
    }
}
