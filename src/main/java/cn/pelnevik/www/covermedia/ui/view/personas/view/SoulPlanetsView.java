/*
 * Lays out the adapter's tag views as points on a unit sphere projected onto the view. rebuild
 * asks the adapter for views and places them with a Fibonacci lattice. While the view is attached,
 * the frame runnable turns every point by angleX/angleY degrees about every 16 ms and then
 * requests layout. onLayout maps x and y to pixels using a radius fitted to the view, and
 * updateDepth turns z into alpha, scale and elevation. A drag past the touch slop is taken from
 * the children and sets the turn speed directly; the frames then ease the speed back to the idle
 * turn.
 */
package cn.pelnevik.www.covermedia.ui.view.personas.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * "Soul planet": the adapter's tags spread evenly over a sphere that turns slowly by itself and
 * follows the finger when dragged. Tags at the front are drawn larger and opaque, tags at the back
 * small and faint ({@link SignView#setScale}). A tap on a tag goes to the
 * {@link OnTagClickListener}.
 */
public class SoulPlanetsView extends ViewGroup {

    /** Turns a tag click into (parent, tag view, adapter position). */
    public interface OnTagClickListener {
        /**
         * position is the adapter position, even when earlier positions were skipped because
         * getView returned null.
         */
        void onItemClick(ViewGroup parent, View view, int position);
    }

    /**
     * Supplies the tags: one view per position, with an optional popularity that lifts a tag
     * towards the front at start.
     */
    public abstract static class PlanetAdapter {
        /**
         * Only one observer is held: the planet the adapter was last given to through setAdapter.
         */
        private Runnable observer;

        public abstract int getCount();

        public abstract View getView(Context context, int position, ViewGroup parent);

        public abstract Object getItem(int position);

        /** Call after the data changed; the planet rebuilds its tags. */
        public final void notifyDataSetChanged() {
            if (observer != null) {
                observer.run();
            }
        }

        void setObserver(Runnable observer) {
            this.observer = observer;
        }
    }

    /**
     * MIN_SCALE and MAX_SCALE are the range passed to SignView's own scale. The view's scaleX and
     * scaleY use a separate 0.6 to 1 range.
     */
    private static final float MIN_SCALE = 0.6f;
    private static final float MAX_SCALE = 2.0f;
    /** Degrees per frame of the idle turn. */
    private static final float IDLE_SPEED = 0.25f;
    /**
     * About 60 frames per second.
     */
    private static final long FRAME_MS = 16;

    /**
     * One entry per added child, in the same order as the children, each holding its view and its
     * point on the unit sphere.
     */
    private final List<SignStyle> tags = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private PlanetAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private float radius;
    /**
     * Turn speed in degrees per frame. A drag sets it from finger movement, and each frame eases
     * it back towards ±IDLE_SPEED.
     */
    private float angleX = IDLE_SPEED;
    private float angleY = IDLE_SPEED;
    /**
     * downX and downY anchor the slop test in onInterceptTouchEvent; lastX and lastY give the
     * per-move deltas.
     */
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The turn builds up: points are rotated in place every frame, not recomputed from a
            // start angle.
            rotate(angleX, angleY);
            // After a drag the speed eases back to the idle turn.
            angleX = ease(angleX);
            // For example, a speed of 10 moves 5% of the way to 0.25, which gives 9.5125. A speed
            // of -10 goes to -9.5125, so the direction is kept. A speed of 0 goes to 0.0125.
            angleY = ease(angleY);
            // Positions only take effect in onLayout, so a layout pass is needed every frame.
            requestLayout();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Children are drawn even where they extend past this view's bounds.
        setClipChildren(false);
    }

    public void setAdapter(PlanetAdapter adapter) {
        if (this.adapter != null) {
            // Detaches the old adapter, so its notifyDataSetChanged no longer rebuilds this view.
            this.adapter.setObserver(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setObserver(this::rebuild);
        }
        // Rebuilds at once, including when the adapter is null, which clears all tags.
        rebuild();
    }

    public PlanetAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        tags.clear();
        // With a null adapter the view stays empty.
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(getContext(), i, this);
            if (view == null) {
                // Null views are skipped, so with 3 positions and a null at 1 there are two tags,
                // for positions 0 and 2.
                continue;
            }
            final int position = i;
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(SoulPlanetsView.this, v, position);
                }
            });
            SignStyle style = new SignStyle(i);
            style.setView(view);
            tags.add(style);
            addView(view);
        }
        // Every rebuild places the tags on fresh lattice points, so any turn built up so far is
        // dropped.
        placeOnSphere();
        requestLayout();
    }

    /**
     * Spreads the tags evenly (a Fibonacci lattice on the unit sphere).
     */
    private void placeOnSphere() {
        int n = tags.size();
        for (int i = 0; i < n; i++) {
            // z = cos(phi) = -1 + (2i + 1)/n, which spaces the tags evenly in height. For n = 4, z
            // is -0.75, -0.25, 0.25 and 0.75. For n = 0 the loop does not run.
            double phi = Math.acos(-1.0 + (2.0 * i + 1.0) / n);
            // theta grows with phi by sqrt(nπ), which winds the points in a spiral so neighbours
            // are spread around each height.
            double theta = Math.sqrt(n * Math.PI) * phi;
            SignStyle style = tags.get(i);
            style.setPosX((float) (Math.cos(theta) * Math.sin(phi)));
            style.setPosY((float) (Math.sin(theta) * Math.sin(phi)));
            style.setPosZ((float) Math.cos(phi));
        }
        updateDepth();
    }

    private void rotate(float degX, float degY) {
        double ax = Math.toRadians(degX);
        double ay = Math.toRadians(degY);
        double sinX = Math.sin(ax), cosX = Math.cos(ax);
        double sinY = Math.sin(ay), cosY = Math.cos(ay);
        for (SignStyle style : tags) {
            double x = style.getPosX(), y = style.getPosY(), z = style.getPosZ();
            // around the x axis
            double y1 = y * cosX - z * sinX;
            double z1 = y * sinX + z * cosX;
            // around the y axis
            double x2 = x * cosY + z1 * sinY;
            double z2 = -x * sinY + z1 * cosY;
            style.setPosX((float) x2);
            // y changes only in the x rotation, because rotating about the y axis leaves y as it
            // is.
            style.setPosY((float) y1);
            style.setPosZ((float) z2);
        }
        updateDepth();
    }

    /**
     * Front tags (z = 1) get the largest scale and full alpha, back tags (z = -1) the smallest.
     */
    private void updateDepth() {
        for (SignStyle style : tags) {
            // Maps z from -1..1 to depth 0..1. For example, z = 0 gives depth 0.5, alpha 0.65,
            // view scale 0.8 and SignView scale 1.3.
            float depth = (style.getPosZ() + 1f) / 2f;
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * depth;
            style.setAlpha(0.3f + 0.7f * depth);
            if (style.getView() instanceof SignView) {
                // Only SignView tags get the MIN_SCALE to MAX_SCALE scale; other views get only
                // alpha, scale and elevation.
                style.setScale2(scale);
            }
            View view = style.getView();
            view.setAlpha(style.getAlpha());
            view.setScaleX(0.6f + 0.4f * depth);
            view.setScaleY(0.6f + 0.4f * depth);
            // Elevation rises with depth, so front tags are drawn over back ones.
            view.setTranslationZ(depth);
            view.invalidate();
        }
    }

    private static float ease(float speed) {
        // The target has the sign of the current speed, and zero is treated as positive.
        float target = Math.signum(speed) == 0 ? IDLE_SPEED : Math.signum(speed) * IDLE_SPEED;
        return speed + (target - speed) * 0.05f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no height limit, for example inside a ScrollView, the view is made square.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        }
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Children without layout params are measured as wrap_content.
            child.measure(childSpec(lp == null ? LayoutParams.WRAP_CONTENT : lp.width, width),
                    childSpec(lp == null ? LayoutParams.WRAP_CONTENT : lp.height, height));
        }
    }

    /** A fixed size from the layout params is used as is, anything else may take up to the view's size. */
    private static int childSpec(int size, int parentSize) {
        // MATCH_PARENT and WRAP_CONTENT are both negative, so both become AT_MOST the view's size.
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        float maxChild = 0;
        for (int i = 0; i < getChildCount(); i++) {
            maxChild = Math.max(maxChild, getChildAt(i).getMeasuredWidth() / 2f);
        }
        // Half the widest tag's half-width is kept back from the radius. For example, a 600x800
        // view with a 200px-wide tag gives radius 300 - 50 = 250. The result is never negative.
        radius = Math.max(0, Math.min(width, height) / 2f - maxChild / 2f);
        float cx = width / 2f;
        float cy = height / 2f;
        for (SignStyle style : tags) {
            View child = style.getView();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The projection is flat: z only affects look and elevation, never position. The tag
            // is centred on its point using its unscaled measured size.
            int left = (int) (cx + style.getPosX() * radius - w / 2f);
            int top = (int) (cy + style.getPosY() * radius - h / 2f);
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a move past the slop counts as a drag, so taps still reach the tags as
                // clicks.
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the children into onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached directly when no child took ACTION_DOWN; returning true keeps the move
                // events coming.
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // Dragging right turns the front to the right, dragging down turns it down.
                angleY = dx * 0.3f;
                angleX = -dy * 0.3f;
                rotate(angleX, angleY);
                requestLayout();
                // Stops a scrolling parent from taking over the drag once the sphere is turning.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        // Removing first keeps a single frame loop if the view is attached again.
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing running also stops any frame that is already queued from running again.
        running = false;
        handler.removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
