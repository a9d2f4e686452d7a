/*
 * Gives the SingleImageView styleable array and its attribute indexes fixed names; a view reads
 * these attributes by passing the array to obtainStyledAttributes and the indexes to the typed
 * getters.
 */
package lib.app.common.community.res;

import com.bingtuan.android.app.R;

/**
 * Styleable array and attribute indexes of the circle image view.
 */
public final class CircleStyleables {

    public static final int[] SingleImageView = R.styleable.SingleImageView;
    public static final int SingleImageView_type = R.styleable.SingleImageView_type;
    public static final int SingleImageView_radius = R.styleable.SingleImageView_radius;
    public static final int SingleImageView_ratio = R.styleable.SingleImageView_ratio;
    public static final int SingleImageView_leftTopEnable = R.styleable.SingleImageView_leftTopEnable;
    public static final int SingleImageView_leftBottomEnable = R.styleable.SingleImageView_leftBottomEnable;
    public static final int SingleImageView_rightTopEnable = R.styleable.SingleImageView_rightTopEnable;
    public static final int SingleImageView_rightBottomEnable = R.styleable.SingleImageView_rightBottomEnable;
}
