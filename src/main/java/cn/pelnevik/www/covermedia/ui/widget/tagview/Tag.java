/*
 * Tag holds a label id and name plus per-tag display settings, and TagColors supplies its default
 * colors. The label constructor fills every setting through init; the no-arg constructor leaves
 * all fields at Java defaults. The display fields carry @Expose with both flags false, which makes
 * Gson skip them only when Gson is built to honor @Expose.
 */
package cn.pelnevik.www.covermedia.ui.widget.tagview;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Tag implements Serializable{
    public int label_id;
    public String label_name;

    @Expose(serialize = false, deserialize = false)
    public int layoutColor;
    @Expose(serialize = false, deserialize = false)
    public int layoutColorPress;
    @Expose(serialize = false, deserialize = false)
    public float radius;
    @Expose(serialize = false, deserialize = false)
    public int tagTextColor;
    @Expose(serialize = false, deserialize = false)
    public float tagTextSize;
    @Expose(serialize = false, deserialize = false)
    public int layoutBorderColor;
    @Expose(serialize = false, deserialize = false)
    public float layoutBorderSize;
    @Expose(serialize = false, deserialize = false)
    public boolean isDeletable;
    @Expose(serialize = false, deserialize = false)
    public int deleteIndicatorColor;
    @Expose(serialize = false, deserialize = false)
    public String deleteIcon;
    @Expose(serialize = false, deserialize = false)
    public float deleteIndicatorSize;
    @Expose(serialize = false, deserialize = false)
    public Drawable background;

    /**
     * Leaves ids and sizes at 0, isDeletable false and the Strings null, unlike the label
     * constructor.
     */
    public Tag() {
    }

    /**
     * Sets id 0, text size 14, not deletable, delete indicator size 14f, radius 100, "×" as the
     * delete icon and border size 0, with colors from TagColors; background stays null.
     */
    public Tag(String label_name) {
        init(0, label_name, TagColors.defaultTextColor, 14, TagColors.defaultLayoutColor, TagColors.defaultLayoutColorPress, false, TagColors.defaultDeleteColor, 14f, 100, "×", 0, TagColors.defaultBorderColor);
    }

    /**
     * Parameter order differs from field order, for example text color and size come before layout
     * colors, so callers must match arguments by position.
     */
    private void init(int label_id, String label_name, int tagTextColor, float tagTextSize, int layoutColor, int layoutColorPress, boolean isDeletable, int deleteIndicatorColor, float deleteIndicatorSize, float radius, String deleteIcon, float layoutBorderSize, int layoutBorderColor) {
        this.label_id = label_id;
        this.label_name = label_name;
        this.tagTextColor = tagTextColor;
        this.tagTextSize = tagTextSize;
        this.layoutColor = layoutColor;
        this.layoutColorPress = layoutColorPress;
        this.isDeletable = isDeletable;
        this.deleteIndicatorColor = deleteIndicatorColor;
        this.deleteIndicatorSize = deleteIndicatorSize;
        this.radius = radius;
        this.deleteIcon = deleteIcon;
        this.layoutBorderSize = layoutBorderSize;
        this.layoutBorderColor = layoutBorderColor;
    }

}
