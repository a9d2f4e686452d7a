/*
 * Adds nothing to AspectRatioHelper: it passes the ratio through and measures exactly the same
 * way.
 */
package cn.pelnevik.www.covermedia.ui.widget;

/**
 * Fixed-ratio measuring; see AspectRatioHelper.
 */
public class RatioMeasureHelper extends AspectRatioHelper {

    public RatioMeasureHelper(double ratio) {
        super(ratio);
    }
}
