/*
 * An image view the user drags within an anchor view's area; its place is held as the right and
 * bottom margins of RelativeLayout parameters. A touch that ends within 5 pixels of where it began
 * counts as a click. Call setAnchorView and then setImage before any drag, because setImage
 * captures the layout parameters and anchor edges that the touch handler reads. setImage also
 * sizes the view from the loaded image so that its longer side equals drag_size.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pelnevik.lib.imageloader.ImageLoader;

import com.bingtuan.android.app.R;

/**
 * 可拖拽的view
 */
public class DragView extends AppCompatImageView {

    /**
     * Anchor edges captured in setImage. Only their differences are used, as the width and height
     * the margins are clamped against.
     */
    private int anchorTop;

    private int anchorLeft;

    private int anchorBottom;

    private int anchorRight;

    private View anchorView;

    /**
     * Measured size from onMeasure, used in clamping the margins.
     */
    private int viewWidth;

    private int viewHeight;

    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Raw screen position at ACTION_DOWN, compared at ACTION_UP to tell a click from a drag.
     */
    private float downRawX;

    /**
     * Raw position of the previous down or move event; each move is measured from it.
     */
    private float lastRawX;

    private float downRawY;

    private float lastRawY;

    private Context context;

    private OnClickListener clickListener;

    private int borderColor = Color.parseColor("#ffffff");

    private String imageUrl = "";

    /**
     * Length in pixels of the image's longer side, from the drag_size dimension.
     */
    private int imageSize = 0;

    private RectF bounds;

    private Paint paint;

    private Path path;

    private int strokeWidth;

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.drag_size);
        bounds = new RectF();
        paint = new Paint();
        path = new Path();
        strokeWidth = (int)(getResources().getDisplayMetrics().density * 3);

        setScaleType(ScaleType.CENTER_CROP);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Falls through to record the last position too, so the first move is
                        // measured from the down point.
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = event.getRawX() - lastRawX;// 移动的距离
                        float deltaY = event.getRawY() - lastRawY;
                        // Margins count from the right and bottom, so moving the finger 10 px
                        // right lowers rightMargin by 10.
                        int rightMargin = (int)(layoutParams.rightMargin - deltaX);// 获取右边距和底边距
                        int bottomMargin = (int)(layoutParams.bottomMargin - deltaY);

                        if (bottomMargin < 0) {// 不允许小于0
                            bottomMargin = 0;
                        }
                        // Keeps the view inside the anchor: with an anchor 1000 px tall and a 200
                        // px view, a bottomMargin of 900 becomes 800.
                        if (viewHeight + bottomMargin > anchorBottom - anchorTop) {// 不允许超过锚view高度
                            bottomMargin = anchorBottom - anchorTop - viewHeight;
                        }
                        if (rightMargin < 0) {
                            rightMargin = 0;
                        }
                        if (viewWidth + rightMargin > anchorRight - anchorLeft) {// 不允许超过锚view宽度
                            rightMargin = anchorRight - anchorLeft - viewWidth;
                        }
                        // Left and top margins are zeroed, so position depends only on the right
                        // and bottom margins. layoutParams is set in setImage, so a drag before
                        // that call throws NullPointerException.
                        layoutParams.setMargins(0, 0, rightMargin, bottomMargin);
                        setLayoutParams(layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        float dX = event.getRawX() - downRawX;
                        float dY = event.getRawY() - downRawY;
                        // Movement of at most 5 raw pixels on both axes counts as a click, for
                        // example dX 3 and dY -4.
                        if (Math.abs(dX) <= 5 && Math.abs(dY) <= 5 && clickListener != null) {
                            clickListener.onClick(v);
                        }
                        // UP and all other actions return without updating the last position.
                        return true;
                    default:
                        return true;
                }
                lastRawX = event.getRawX();// 最后的值
                lastRawY = event.getRawY();
                return true;
            }
        });
    }

    @Override protected void onDraw(Canvas canvas) {
        // Draws the image into an offscreen layer spanning the measured bounds.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes whatever their mode, so the measured size is the size the parent
        // offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        bounds.set(0, 0, viewWidth, viewHeight);
    }

    /**
     * 设置锚view
     */
    public void setAnchorView(View view) {
        anchorView = view;
    }

    public void setImage(String url) {
        // Skips reloading when the url equals the one already loaded.
        if (TextUtils.isEmpty(imageUrl) || !imageUrl.equals(url)) {
            layoutParams = (RelativeLayout.LayoutParams)getLayoutParams();
            ImageLoader.getInstance().loadIntoTarget(getContext(),url,new ImageLoader.CoverImageTarget(this){
                @Override protected void setResource(Drawable drawable) {
                    if (drawable != null) {
                        // Scales so the longer side equals imageSize, using integer division. A
                        // 300x600 image at imageSize 120 gets width 300*120/600 = 60 and height
                        // 120; a square image takes the else branch and becomes 120 by 120.
                        if (drawable.getIntrinsicWidth() < drawable.getIntrinsicHeight()) {
                            int width = drawable.getIntrinsicWidth() * imageSize / drawable.getIntrinsicHeight();
                            layoutParams.width = width;
                            layoutParams.height = imageSize;
                        } else {
                            int height = drawable.getIntrinsicHeight() * imageSize / drawable.getIntrinsicWidth();
                            layoutParams.height = height;
                            layoutParams.width = imageSize;
                        }
                        setLayoutParams(layoutParams);
                    }
                    // A null drawable leaves the layout size as it was but is still handed to the
                    // target.
                    super.setResource(drawable);
                }
            });
            // anchorView must be set before this call. Its edges are taken at this moment, so a
            // later move or resize of the anchor is not seen until the next setImage with a new
            // url.
            anchorTop = anchorView.getTop();
            anchorLeft = anchorView.getLeft();
            anchorBottom = anchorView.getBottom();
            anchorRight = anchorView.getRight();
            // Stored after the load request, so a repeat call with the same url skips both the
            // load and the anchor refresh.
            imageUrl = url;
        }
    }

    /**
     * Stores the listener for the touch handler instead of passing it to View, so only taps ending
     * within 5 pixels invoke it.
     */
    @Override public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

}
