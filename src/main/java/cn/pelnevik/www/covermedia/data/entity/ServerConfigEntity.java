/*
 * Server-side switches and styling for the app. It holds a colour style code, a bottom channel
 * descriptor, help tip text, robot config URL and several boolean feature flags.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class ServerConfigEntity {
    /**
     * Values for color_style, read through getColor_style.
     */
    public static final int COLOR_STYLE_NORMAL = 0;
    public static final int COLOR_STYLE_GREY = 1;
    public static final int COLOR_STYLE_RED = 2;
    public static final int COLOR_STYLE_HOME_GREY = 3;
    public static final int COLOR_STYLE_INDEX_GREY = 4;

    private int color_style;
    public BottomChannelEntity bottom_channel;
    public String cloud_help_tips;
    public String robot_config_url;
    /**
     * The only flag that defaults to true; the other booleans default to false.
     */
    public boolean suggest_top_fold = true;
    public boolean banner_bg_switch;
    public boolean boot_flash_switch;
    public boolean live_switch;
    public boolean robot_config_switch;


    /**
     * Bottom channel target: a channel id, a type code and a web page URL, all public fields.
     */
    public static class BottomChannelEntity {
        public int channel_id;
        public int type;
        public String webview_url;
    }

    public int getColor_style() {
        return color_style;
    }

    public void setColor_style(int color_style) {
        this.color_style = color_style;
    }
}
