package cn.pelnevik.lib.common.dialog;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class FlingScroller {

    private static float decelerationRate = (float) (Math.log(0.75) / Math.log(0.9));
    private static float inflexion = 800.0f;

    private static float startTension = 0.4f;
    private static float endTension = 1.0f - startTension;
    
    private static final float [] splinePositions = new float[101];
    private static float splineSize = 8.0f;
    private static float splineNormalization = 1.0f;

    private float currentVelocity;
    private int mode;
    private int startX;
    private int startY;
    private int finalX;
    private int finalY;
    private int minX;
    private int maxX;
    private int minY;
    private int maxY;
    private int currX;
    private int currY;
    private long startTime;
    private int duration;
	private float durationReciprocal;
	private float distanceX;
	private float distanceY;
	private boolean finished = true;
	private Interpolator interpolator;
	private final float physicalCoeff;
    private float deceleration;
    private boolean flywheel;

    static {
        // The lower bound carries over between samples, since the positions only grow with t
        float min = 0;

        for (int i = 0; i <= 100; i++) {
            final float t = (float) i / 100;

            float max = 1.0f;
            float u;

            while (true) {
                float guess = min + (max - min) / 2;

                // De Casteljau's algorithm in One Dimension
                float s = 1.0f - guess;
                float tangentCoeff = 3.0f * guess * s;
                float cubeCoeff = guess * guess * guess;
                float a1Fx = endTension * guess;
                float a2Fx = (startTension * s) + a1Fx;
                float product = (tangentCoeff * a2Fx) + cubeCoeff - t;
                if (Math.abs(product) < 1e-05) {
                    u = tangentCoeff + cubeCoeff;
                    break;
                }
                if (product > 0) {
                    max = guess;
                } else {
                    min = guess;
                }
            }

            splinePositions[i] = u;
        }

        // Constant normalization to have the scroller go from zero to one
        splinePositions[100] = 1.0f;
        splineSize = 8.0f;
        splineNormalization = 1.0f;

        // Normalize the viscous fluid curve so that it ends at 1.0
        splineNormalization = 1.0f / viscousFluid(1.0f);
    }

    public FlingScroller(Context context, Interpolator interpolator) {
    	this(context, interpolator, true);
    }

    /**
     * Create a Scroller with the specified interpolator. If the interpolator is
     * null, the default (viscous) interpolator will be used.
     * 
     * @param flywheel
     *            If flywheel is true, scrolling activity will take into account
     *            the previous activity and try to adjust.
     */
    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        this.interpolator = interpolator;
        physicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f;
        deceleration = computeDeceleration(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
    }

	
    private float computeDeceleration(float friction) {
        return physicalCoeff * 386.0878f * friction;
    }
    
    static float viscousFluid(float x) {
        float scaled = x * splineSize;
        if (scaled < 1.0f) {
            scaled -= (1.0f - (float) Math.exp(-scaled));
        } else {
            scaled = (1.0f - (float) Math.exp(1.0f - scaled)) * 0.63212055f + 0.36787945f;
        }
        return scaled * splineNormalization;
    }	

    /**
     * Update the scroll offsets of the curve for the time passed since the
     * start time, and return whether the scroll was still running.
     * 
     * 更新扫描时间后的 间隔应扫描的偏移量 以及返回扫描结束状态
     * 
     * @return false if the scroll had already finished, true otherwise.
     */
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }
        
        int timePassed = (int)(AnimationUtils.currentAnimationTimeMillis() - startTime);
        
        if (timePassed < duration) {
            switch (mode) {
            case 0:
            	/**
            	 * t 为已经过去的时间占总时长的比例，取值为 [0.0,1.0) 部分
            	 */
                float t = timePassed * durationReciprocal;
                float distanceCoefficient;
                if (interpolator == null) {
                	distanceCoefficient = viscousFluid(t);
                } else {
                	distanceCoefficient = interpolator.getInterpolation(t);
                }
                currX = startX + Math.round(distanceCoefficient * distanceX);
                currY = startY + Math.round(distanceCoefficient * distanceY);
                break;
            case 1:
                float timePassedRatio = timePassed / (float)duration;
                
                final int index = (int)(100 * timePassedRatio);
                final float t_inf = index / 100.0f;
                final float t_sup = (index + 1) / 100.0f;
                final float d_inf = splinePositions[index];
                final float d_sup = splinePositions[index + 1];
                float distanceCoef = d_inf + (timePassedRatio - t_inf) / (t_sup - t_inf) * (d_sup - d_inf);
                
                currX = startX +  Math.round(distanceCoef * (finalX - startX));
                // Pin to minX <= currX <= maxX
                currX = Math.min(currX, maxX);
                currX = Math.max(currX, minX);
                
                currY = startY +  Math.round(distanceCoef * (finalY - startY));
                // Pin to minY <= currY <= maxY
                currY = Math.min(currY, maxY);
                currY = Math.max(currY, minY);

                if (currX == finalX && currY == finalY) {
                    finished = true;
                }

                break;
            }
        }else {
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        return true;
    }
    
    /**
     * Start scrolling based on a fling gesture. The distance travelled will
     * depend on the initial velocity of the fling.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // Continue a scroll or fling in progress
        if (flywheel && !finished) {
            float oldVel = getCurrVelocity();

            float dx = (float) (finalX - this.startX);
            float dy = (float) (finalY - this.startY);
            float hyp = (float) Math.sqrt(dx * dx + dy * dy);

            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) &&
                    Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }
        	
        mode = 1;
        finished = false;
        
        float velocity = (float) Math.sqrt(velocityX * velocityX + velocityY * velocityY);
        currentVelocity = velocity;        
        
        duration = (int)(1000 * Math.exp(Math.log(startTension * velocity / inflexion) / (decelerationRate - 1.0)));
        
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        
        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;
        double totalDistance = inflexion * Math.exp(decelerationRate / (decelerationRate - 1.0) * Math.log(startTension * velocity / inflexion));
        
        int totalDistanceInt = (int)totalDistance;
        
        // Pin to minX <= finalX <= maxX
        this.minX = minX;
        this.maxX = maxX;        
        finalX = startX + Math.round(totalDistanceInt * coeffX);
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);
        
        // Pin to minY <= finalY <= maxY
        this.minY = minY;
        this.maxY = maxY;
        finalY = startY + Math.round(totalDistanceInt * coeffY);
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }    
    
	public final void setFinished(boolean finished) {
		this.finished = finished;
	}
	
	/**
	 * Returns the current velocity.
	 * 
	 * @return The original velocity less the deceleration.
	 */
	public float getCurrVelocity() {
		return currentVelocity - deceleration * timePassed() / 2000.0f;
	}
	
	/**
	 * Returns how long the scroll event took, in milliseconds.
	 * 
	 * @return The duration of the scroll in milliseconds.
	 */
	public int timePassed() {
		 return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
	}

	/**
     * Returns the current Y offset in the scroll.
     *
     * @return The new Y offset as an absolute distance from the origin.
     */
    public final int getCurrY() {
        return currY;
    }

	public final int getFinalY() {
		return finalY;
	}

	public final int getStartY() {
		return startY;
	}

	public final boolean isFinished() {
		return finished;
	}	

    /**
     * Start scrolling by providing a starting point and the distance to travel.
     * 
     * @param startX
     *            Starting horizontal scroll offset in pixels.
     * @param startY
     *            Starting vertical scroll offset in pixels.
     * @param dx
     *            Horizontal distance to travel.
     * @param dy
     *            Vertical distance to travel.
     * @param duration
     *            Duration of the scroll in milliseconds.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = 0;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        distanceX = dx;
        distanceY = dy;
        durationReciprocal = 1.0f / this.duration;
    }
}
