/*
 * Draws the image drawable's bitmap into one of three box shapes: a tall box, a wide box, or a box
 * that follows the image's own aspect ratio. The box sizes come from four dimension attributes.
 * setWidthAndHeight sets the layout size from the image's reported width and height. drawImage
 * repeats the same case split on the bitmap, so the drawn rectangle matches that layout, and
 * center-crops images that are too long for their box. onDraw takes the current bitmap through
 * setBitmap on each frame; setImageFitWidth must run before setWidthAndHeight for fit-width mode
 * to shape the layout.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.lib.common.utils.ScreenUtils2;
import com.bingtuan.android.app.R;

/**
 * 长图显示控件
 * <p>
 * 根据图片长宽比，按横版或竖版尺寸裁剪并绘制图片
 */

public class LongImageView extends ImageView {

    /**
     * Copy that drawImage draws; sourceBitmap records which bitmap it was copied from, so repeated
     * frames skip the copy.
     */
    private Bitmap bitmap;
    private Bitmap sourceBitmap;
    /**
     * Filled in loadAttributes; each stays 0 if its attribute is not set.
     */
    private float tallHeight;
    private float wideWidth;
    private float wideHeight;
    private float tallWidth;

    /**
     * Size of the copy, cached by setBitmap and read by every branch of drawImage and its crop
     * math.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    //图片宽度最大，按照宽度fit
    private boolean fitWidth = false;
    /**
     * Pixels subtracted from the screen width in fit-width mode.
     */
    private int fitWidthOffset = 0;

    private Rect src_rect = new Rect();
    private RectF dst_rect = new RectF();
    private Paint paint = new Paint();

    public LongImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
        loadAttributes(attrs);
    }

    /**
     * Cases are tried in order: fit-width, then near-square (sides differ by under 10 px), then
     * tall, then wide. A 500x505 bitmap therefore counts as near-square and is drawn whole into
     * wideWidth x tallHeight.
     */
    private void drawImage(Canvas canvas) {
        //图片宽度最大，按照宽度fit
        if (fitWidth) {
            // The whole bitmap is stretched to the view's current size, which setWidthAndHeight
            // already gave the image's ratio.
            src_rect.set(0, 0, bitmapWidth, bitmapHeight);
            dst_rect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, src_rect, dst_rect, paint);
            return;
        }

        //图片长宽比较为相近，当做原比例显示
        if (Math.abs(bitmapHeight - bitmapWidth) < 10) {
            src_rect.set(0, 0, bitmapWidth, bitmapHeight);
            dst_rect.set(0, 0, wideWidth, tallHeight);
            canvas.drawBitmap(bitmap, src_rect, dst_rect, paint);
            return;
        }

        //竖长图，并且比竖版模式的控件的大
        if (bitmapWidth < bitmapHeight) {
            float realRatio = (float) bitmapWidth / bitmapHeight;
            // A tall image that is wider than the tall box's ratio is scaled whole to tallHeight,
            // and its width follows the ratio. For example, 600x800 in a 300x600 box has ratio
            // 0.75, above 0.5, so it is drawn 450x600.
            if (!(realRatio <= tallWidth / tallHeight)) {
                src_rect.set(0, 0, bitmapWidth, bitmapHeight);
                dst_rect.set(0, 0, tallHeight * realRatio, tallHeight);
            } else {
                // A tall image that is narrower than the box's ratio is cropped to a centered
                // band. The band's height is bitmapWidth divided by the box ratio. For example,
                // 400x2000 in a 300x600 box keeps 800 rows, from 600 to 1400, and fills the box.
                int middleH = bitmapHeight / 2;
                float fixRatio = tallWidth / tallHeight;
                float offsetH = bitmapWidth / fixRatio / 2;
                src_rect.set(0, (int) (middleH - offsetH), bitmapWidth, (int) (middleH + offsetH));
                dst_rect.set(0, 0, tallWidth, tallHeight);
            }

            canvas.drawBitmap(bitmap, src_rect, dst_rect, paint);
            return;
        }

        //宽图，并且比横版模式的控件宽
        if (bitmapWidth > bitmapHeight) {
            float realRatio = (float) bitmapWidth / bitmapHeight;
            // Wide images mirror the tall case: below the wide box's ratio they are scaled to
            // wideWidth with height wideWidth / ratio; at or above it they are cropped to a
            // centered column. For example, 2000x400 in a 600x300 box keeps columns 600 to 1400.
            if (!(realRatio >= wideWidth / wideHeight)) {
                src_rect.set(0, 0, bitmapWidth, bitmapHeight);
                dst_rect.set(0, 0, wideWidth, wideWidth / realRatio);
            } else {
                int middleW = bitmapWidth / 2;
                float fixRatio = wideWidth / wideHeight;
                float offsetW = bitmapHeight * fixRatio / 2;
                src_rect.set((int) (middleW - offsetW), 0, (int) (middleW + offsetW), bitmapHeight);
                dst_rect.set(0, 0, wideWidth, wideHeight);
            }
            canvas.drawBitmap(bitmap, src_rect, dst_rect, paint);
        }

    }

    private void loadAttributes(AttributeSet attrs) {
        // Indexes 0 to 3 are read by position from the LongImageView styleable, so the order of
        // its attributes decides which field each value lands in.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LongImageView);
        try {
            tallHeight = ta.getDimension(0, 0);
            wideWidth = ta.getDimension(1, 0);
            wideHeight = ta.getDimension(2, 0);
            tallWidth = ta.getDimension(3, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so the TypedArray is returned even when reading a dimension throws.
            ta.recycle();
        }
    }

    /**
     * Drops only the copy; sourceBitmap is kept, but because this.bitmap is null the next
     * setBitmap makes a fresh copy.
     */
    private void releaseBitmap() {
        if (bitmap != null) {
            bitmap = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After re-attach, the next onDraw rebuilds the copy from the drawable.
        releaseBitmap();
    }

    /**
     * super.onDraw is not called, so only drawImage puts the drawable on screen.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //容错处理，处理异常 BackgroundDrawable
        Drawable drawable = getDrawable();
        if(drawable == null){
            return;
        }
        BitmapDrawable bdrawable = null;
        // A drawable that is not a BitmapDrawable throws here, which leaves bdrawable null and
        // ends the draw.
        try {
            bdrawable = (BitmapDrawable) drawable;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }

        if (bdrawable == null) {
            return;
        }
        try {
            // A recycled bitmap is skipped, so drawing goes on with any copy held from an earlier
            // frame.
            if (!bdrawable.getBitmap().isRecycled()) {
                setBitmap(bdrawable.getBitmap());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bitmap == null) return;

        drawImage(canvas);
    }

    /**
     * Null clears the copy; a new bitmap replaces it with a Bitmap.createBitmap copy and caches
     * that copy's width and height.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            releaseBitmap();
        } else {
            // The bitmap the held copy was made from is not copied again.
            if (this.bitmap != null && sourceBitmap == bitmap) {
                return;
            }

            if (this.bitmap != null) {
                releaseBitmap();
            }
            this.bitmap = Bitmap.createBitmap(bitmap);
            sourceBitmap = bitmap;
            bitmapWidth = this.bitmap.getWidth();
            bitmapHeight = this.bitmap.getHeight();
        }
    }

    /**
     * Only sets the mode; the argument is the offset subtracted from the screen width in
     * setWidthAndHeight, not a width.
     */
    public void setImageFitWidth(int width) {
        fitWidth = true;
        fitWidthOffset = width;
    }

    /**
     * 根据图片的长宽比，决定控件的横屏、竖屏样式
     */

    public void setWidthAndHeight(TopicImage topicImage) {
        // Sizes come from the TopicImage, not the bitmap, so the layout can be set before the
        // image is decoded.
        int tempHeight = (int) topicImage.getHeight();
        int tempWidth = (int) topicImage.getWidth();
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (fitWidth) {
            // Width is the screen width minus the offset, and height keeps the image ratio. For
            // example, 1080 - 60 = 1020 wide for a 2:1 image gives 510 high.
            lp.width = ScreenUtils2.getScreenWidth(getContext()) - fitWidthOffset;
            lp.height = (int) (lp.width / ((float) tempWidth / tempHeight));
        } else if (Math.abs(tempHeight - tempWidth) < 10) {
            //正方形，高度是tallHeight，宽度是wideWidth
            lp.width = (int) wideWidth;
            lp.height = (int) tallHeight;
        } else {
            //竖长图
            if (tempWidth < tempHeight) {
                // An image taller than the box's ratio gets the full tall box and drawImage crops
                // it; otherwise height is tallHeight and width follows the image ratio.
                if ((float) tempWidth / tempHeight <= tallWidth / tallHeight) {
                    lp.width = (int) tallWidth;
                    lp.height = (int) tallHeight;
                } else {
                    lp.height = (int) tallHeight;
                    lp.width = (int) (tallHeight * ((float) tempWidth / tempHeight));
                }
            } else {
                //宽长图
                if ((float) tempWidth / tempHeight >= wideWidth / wideHeight) {
                    lp.width = (int) wideWidth;
                    lp.height = (int) wideHeight;
                } else {
                    lp.width = (int) wideWidth;
                    lp.height = (int) (wideWidth / ((float) tempWidth / tempHeight));
                }
            }
        }
        // getLayoutParams is used without a null check, so the view needs layout params before
        // this call.
        setLayoutParams(lp);
    }
}
