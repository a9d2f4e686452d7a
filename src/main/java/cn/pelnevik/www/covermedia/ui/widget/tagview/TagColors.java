/*
 * Default tag colors as ARGB ints, parsed once when the class loads; Tag's label constructor reads
 * all five.
 */
package cn.pelnevik.www.covermedia.ui.widget.tagview;

import android.graphics.Color;

public class TagColors {
    public static final int defaultLayoutColor = Color.parseColor("#AED374");              //AED374原颜色
    /**
     * An eight-digit value is AARRGGBB, so alpha 0x88 makes the press color partly transparent.
     */
    public static final int defaultLayoutColorPress = Color.parseColor("#88363636");       //背景按压颜色
    public static final int defaultTextColor = Color.parseColor("#ffffff");                 //字体颜色
    public static final int defaultDeleteColor = Color.parseColor("#ffffff");
    public static final int defaultBorderColor = Color.parseColor("#ffffff");             //边框颜色
}
