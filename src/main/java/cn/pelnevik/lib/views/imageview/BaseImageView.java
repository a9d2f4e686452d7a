/*
 * Optionally forces an image view to a fixed width-to-height ratio chosen through an XML
 * attribute. When a ratio is set, onMeasure hands the measure specs to an AspectRatioMeasurer and
 * takes its dimensions. When none is set, ImageView's own measuring is used.
 */
package cn.pelnevik.lib.views.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.pelnevik.lib.views.StyleableIds;

public class BaseImageView extends ImageView {
    /**
     * These final fields have literal initialisers, so they count as constant variables and can be
     * used as switch case labels in getRatio. They match the integer read into ratioType.
     */
    protected final int ratioNone = 0;
    protected final int ratio4x3 = 1;
    protected final int ratio16x9 = 2;
    protected final int ratio1x1 = 3;
    protected final int ratio2x1 = 4;
    protected final int ratio2p5x1 = 5;
    int ratioType;
    private AspectRatioMeasurer measurer;



    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.baseImageViewAttrs);
            try {
                ratioType = array.getInt(StyleableIds.baseImageViewRatioType, 0);
            } finally {
                array.recycle();
            }
        }

    }

    protected boolean hasRatio() {
        return this.ratioType != 0;
    }

    /**
     * Returns width divided by height. For example, ratio4x3 gives 4/3 = 1.3333334. Any unlisted
     * type returns 0.
     */
    protected float getRatio() {
        switch (this.ratioType) {
            case ratio4x3:
                return 1.3333334F;
            default:
                return 0.0F;
            case ratio2x1:
                return 2.0F;
            case ratio16x9:
                return 1.7777778F;
            case ratio1x1:
                return 1.0F;
            case ratio2p5x1:
                return 2.5F;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.hasRatio()) {
            // The measurer is built once with the ratio current at the first measure, and it is
            // reused afterwards.
            if (this.measurer == null) {
                this.measurer = new AspectRatioMeasurer((double)this.getRatio());
            }

            this.measurer.measure2(widthMeasureSpec, heightMeasureSpec);
            this.setMeasuredDimension(this.measurer.getMeasuredWidth(), this.measurer.getMeasuredHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
