/*
 * Builds the visibility flags and sizing values for a VelsaTor list. forMode sets flags in two
 * passes, first a shared group of modes and then per-mode overrides. setCompact then fills in the
 * sizing fields and returns the same instance, so the two calls can be chained. All fields are
 * public and can be changed after either call.
 */
package cn.pelnevik.module.velsator.sdk.widget;

public class VelsaTorDisplayConfig {

    /**
     * A bare instance's defaults differ from forMode results; for example showReplyCount defaults
     * to true, but forMode(1) sets it false.
     */
    public boolean showNames = true;
    public boolean compactLayout = false;
    public boolean showAvatar = false;
    public boolean showTime = true;
    public boolean showContent = false;
    public boolean showReplyCount = true;
    public boolean showActions = false;
    public boolean showLikes = true;
    public boolean showTags = false;
    public boolean showTop = false;
    public boolean showShare = false;
    public boolean showReport = false;
    public boolean showDivider = false;
    public boolean showOwnerOnly = false;
    public boolean showEmpty = false;
    /**
     * These sizing defaults equal the values setCompact(true) assigns.
     */
    public float textSize = 17f;
    public int maxLines = 2;
    public int spacingLevel = 3;
    public int paddingLevel = 3;
    public int marginLevel = 3;
    public int columns = 1;
    public int iconLevel = 3;
    public int layoutStyle = 1;

    /**
     * Only setCompact(false) sets this to true, and setCompact(true) does not reset it.
     */
    public boolean expanded = false;

    public int mode;

    public static VelsaTorDisplayConfig forMode(int mode) {
        VelsaTorDisplayConfig config = new VelsaTorDisplayConfig();
        // Tags and likes are enabled for every mode; a mode outside -1 to 4 gets only these two on
        // top of the field defaults.
        config.showTags = true;
        config.showLikes = true;
        switch (mode) {
            case -1:
            case 0:
            case 1:
                config.showTime = true;
                config.showAvatar = false;
                config.showContent = false;
                config.showReplyCount = false;
                config.showActions = false;
                config.showNames = true;
                config.compactLayout = false;
                config.showTop = false;
                config.showShare = false;
                config.showReport = false;
                config.showDivider = false;
                config.showOwnerOnly = false;
                break;
            case 2:
            case 3:
            case 4:
                config.showTime = true;
                config.showAvatar = false;
                config.showContent = true;
                config.showReplyCount = false;
                config.showActions = false;
                config.showNames = false;
                config.compactLayout = false;
                config.showTop = true;
                config.showShare = true;
                config.showReport = false;
                config.showDivider = true;
                config.showOwnerOnly = true;
                break;
        }

        // Overrides run after the group switch. For example, forMode(4) first gets showOwnerOnly
        // true from the 2–4 group and then ends with actions and report on and showOwnerOnly off;
        // forMode(1) turns time off, avatar on and compactLayout on.
        if (mode == 0) {
            config.showReplyCount = true;
        } else if (mode == 1) {
            config.showTime = false;
            config.showAvatar = true;
            config.compactLayout = true;
        } else if (mode == 4) {
            config.showActions = true;
            config.showReport = true;
            config.showOwnerOnly = false;
        }

        return config;
    }

    /**
     * Does not touch compactLayout, which only forMode sets.
     */
    public VelsaTorDisplayConfig setCompact(boolean compact) {
        if (compact) {
            textSize = 17f;
            maxLines = 2;
            spacingLevel = 3;
            paddingLevel = 3;
            marginLevel = 3;
            columns = 1;
            iconLevel = 3;
            layoutStyle = 1;
            // The divider follows showOwnerOnly here: forMode(2).setCompact(true) keeps the
            // divider on, while forMode(4).setCompact(true) turns it off because mode 4 cleared
            // showOwnerOnly.
            showDivider = showOwnerOnly;
        } else {
            textSize = 22f;
            // The expanded form sets maxLines and each level and count field to Integer.MAX_VALUE,
            // hides the reply count and marks the config expanded, leaving showDivider as forMode
            // set it.
            maxLines = Integer.MAX_VALUE;
            spacingLevel = Integer.MAX_VALUE;
            paddingLevel = Integer.MAX_VALUE;
            marginLevel = Integer.MAX_VALUE;
            columns = Integer.MAX_VALUE;
            iconLevel = Integer.MAX_VALUE;
            layoutStyle = Integer.MAX_VALUE;
            showReplyCount = false;
            expanded = true;
        }
        return this;
    }
}
