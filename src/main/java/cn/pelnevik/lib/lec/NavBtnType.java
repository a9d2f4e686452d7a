package cn.pelnevik.lib.lec;


/**
 * Layout choice for a navigation button: icon only, text only, both, or no button.
 */
public enum NavBtnType {
    /**
     * 图标
     */
    ICON,
    /**
     * 文字
     */
    TEXT,
    /**
     * 图标+文字
     */
    ICON_TEXT,
    /**
     * 无
     */
    NONE;
}
