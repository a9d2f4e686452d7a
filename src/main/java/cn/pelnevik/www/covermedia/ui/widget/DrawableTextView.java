/*
 * Draws up to four drawables around a centered text, each sized by its own width and height
 * attributes and not by Android's compound drawable handling. The constructor reads the drawables
 * and their pixel sizes from XML. onDraw first calls applyDrawableOffset, which translates the
 * canvas so the text and its drawables together sit in the middle of the view. It then lets the
 * superclass draw the text and places each drawable around the measured text using the view
 * centre, half the text width and half the font height.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.bingtuan.android.app.R;

public class DrawableTextView extends AppCompatTextView {

    /**
     * Every array here is indexed left, top, right, bottom; a null slot draws nothing on that side
     * and adds no offset.
     */
    private Drawable[] drawables = new Drawable[4];//drawableLeft,drawableTop,drawableRight,drawableBottom
    /**
     * Sizes are in pixels; a missing size attribute leaves 0, so that drawable gets empty bounds
     * and draws nothing visible.
     */
    private int[] drawableWidths= new int[4];
    private int[] drawableHeights= new int[4];

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Centered gravity keeps the text that super draws around the same centre point that the
        // drawable bounds below are computed from.
        setGravity(Gravity.CENTER);
        // Values are read by index into the DrawableTextView styleable array, so these indices
        // must follow that array's order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawables[0] = ta.getDrawable(3);
        drawables[1] = ta.getDrawable(9);
        drawables[2] = ta.getDrawable(6);
        drawables[3] = ta.getDrawable(0);
        drawableWidths[0] = ta.getDimensionPixelSize(5,0);
        drawableWidths[1] = ta.getDimensionPixelSize(11,0);
        drawableWidths[2] = ta.getDimensionPixelSize(8,0);
        drawableWidths[3] = ta.getDimensionPixelSize(2,0);
        drawableHeights[0] = ta.getDimensionPixelSize(4,0);
        drawableHeights[1] = ta.getDimensionPixelSize(10,0);
        drawableHeights[2] = ta.getDimensionPixelSize(7,0);
        drawableHeights[3] = ta.getDimensionPixelSize(1,0);
        ta.recycle();
    }

    /**
     * Shifts the canvas so that text and drawables form one centered group. The translation is
     * never undone, so the drawables drawn after the text move with it. With drawables on both
     * sides the padding cancels and only half the size difference remains.
     */
    private void applyDrawableOffset(Canvas canvas, int padding){
        int offsetX=0;
        int offsetY=0;
        if (drawables[0]!=null&&drawables[2]!=null){
            offsetX = (drawableWidths[0]-drawableWidths[2])/2;
        }else if (drawables[0]!=null){
            // Example: a 40 px left drawable with 10 px padding gives offsetX 25, which moves the
            // group's centre from centerX-25 back to centerX.
            offsetX =(padding+drawableWidths[0])/2;
        }else if(drawables[2]!=null){
            offsetX =-(padding+drawableWidths[2])/2;
        }

        if (drawables[1]!=null&&drawables[3]!=null){
            offsetY =(drawableHeights[1]-drawableHeights[3])/2;
        }else if (drawables[1]!=null){
            offsetY =(padding+drawableHeights[1])/2;
        }else if(drawables[3]!=null){
            offsetY =-(drawableHeights[3]-padding)/2;
        }
        canvas.translate(offsetX,offsetY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int padding = getCompoundDrawablePadding();
        applyDrawableOffset(canvas,padding);
        super.onDraw(canvas);

        //居中，文字Left和Right参照
        float centerX = (getWidth()+getPaddingLeft()-getPaddingRight())/2;
        //居中，文字Top和bottom参照
        float centerY = (getHeight()+getPaddingTop()-getPaddingBottom())/2;

        //measure the text, falling back to the hint when empty
        String text;
        // With empty text the hint is measured instead, so drawables hug the hint; a null hint
        // counts as empty.
        if (getText().toString().isEmpty()){
            text = getHint() == null ? "" : getHint().toString();
        }else {
            text = getText().toString();
        }
        // Half of the text width, so the text spans centerX minus this to centerX plus this.
        float textWidth = getPaint().measureText(text)/2;
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        //文字高度的一半
        float textHeight = (fontMetrics.descent-fontMetrics.ascent)/2;

        //依次绘制四个位置的drawable;
        //left
        if (drawables[0]!=null){
            // The left drawable's right edge lands one padding before the text's left edge,
            // vertically centred on centerY.
            int left=(int)(centerX-padding-textWidth-drawableWidths[0]);
            int top=(int)(centerY-drawableHeights[0]/2);
            int right=left+drawableWidths[0];
            int bottom=top+drawableHeights[0];
            drawables[0].setBounds(left,top,right,bottom);
            canvas.save();
            drawables[0].draw(canvas);
            canvas.restore();
        }
        //right
        if (drawables[2]!=null){
            // The right drawable starts one padding after the text's right edge.
            int left=(int)(centerX+textWidth+padding);
            int top=(int)(centerY-drawableHeights[2]/2);
            int right=left+drawableWidths[2];
            int bottom=top+drawableHeights[2];
            drawables[2].setBounds(left,top,right,bottom);
            canvas.save();
            drawables[2].draw(canvas);
            canvas.restore();
        }
        //top
        if (drawables[1]!=null){
            int left = (int)(centerX-drawableWidths[1]/2);
            // The top drawable's bottom edge sits one padding above the text's top edge, which is
            // half the font height above the centre.
            int bottom=(int)(centerY-textHeight-padding);
            int top=bottom-drawableHeights[1];
            int right=left+drawableWidths[1];
            drawables[1].setBounds(left,top, right,bottom);
            canvas.save();
            drawables[1].draw(canvas);
            canvas.restore();
        }
        //bottom
        if(drawables[3]!=null){
            int left = (int)(centerX-drawableWidths[3]/2);
            // The bottom drawable starts one padding below the text's bottom edge.
            int top=(int)(centerY+textHeight+padding);
            int bottom=top+drawableHeights[3];
            int right=left+drawableWidths[3];
            drawables[3].setBounds(left,top, right,bottom);
            canvas.save();
            drawables[3].draw(canvas);
            canvas.restore();
        }


    }
}
