/*
 * Holds one mutable set of display settings for the advise screens, mostly as public fields that
 * callers read and assign directly. The theme colour and default avatar are private instead, and
 * each backs two getters, so one setter changes what both getters return.
 */
package advise.view;

import com.bingtuan.android.app.R;

/**
 * Custom data of {@link AdviseViewFactory}: names, texts, icons, colours and links the advise
 * (报料/问政) screens show. The defaults are this app's; a factory's updateCustomData overrides them.
 */
public class AdviseRuleConfig {
    /** Tabs shown on the advise home, in order: 1 primary (报料), 2 secondary (问政). */
    public int[] tabTypes = new int[]{1, 2};
    /** Advise types the app offers. */
    public int[] adviseTypes = new int[]{1, 2};
    /**
     * allowAnonymous has no initialiser, so it starts false, while enabled and showRuleEntry start
     * true.
     */
    public boolean enabled = true;
    public boolean allowAnonymous;
    public boolean showRuleEntry = true;

    /**
     * nameResId and nameStringId start on the same string resource but are separate fields, so
     * changing one leaves the other as it was.
     */
    public int nameResId = R.string.advise_news_clue;
    public int nameStringId = R.string.advise_news_clue;
    /**
     * None of the URL fields has a default, so each stays null until a caller assigns it.
     */
    public String ruleUrl;
    public String reportRuleUrl;
    public String politicsRuleUrl;
    public String bananaUrl;

    /**
     * Primary and secondary names start on the same strings as typeOneTitleRes and
     * otherTypeTitleRes, but they are separate fields.
     */
    public int primaryNameRes = R.string.advise_news_clue;
    public int secondaryNameRes = R.string.advise_news_politics;
    public int otherNameRes = R.string.advise_news_innovate;
    public String primaryActionUrl;
    public String secondaryActionUrl;

    public int typeOneTitleRes = R.string.advise_news_clue;
    public int otherTypeTitleRes = R.string.advise_news_politics;
    public int titleRes = R.string.news_clue;
    public int myAdviseTitleRes = R.string.my_advise;

    /** An empty list shows this image when set (> 0), else a text built from the label below. */
    public int emptyImageRes;
    /**
     * These labels default to the same three strings as primaryNameRes, secondaryNameRes and
     * otherNameRes, in that order.
     */
    public int emptyTextLabel1Res = R.string.advise_news_clue;
    public int emptyTextLabel2Res = R.string.advise_news_politics;
    public int emptyTextDefaultRes = R.string.advise_news_innovate;

    /**
     * postIconLabel1Res, publishIconRes, publishIcon and listIcon all start on one mipmap, and the
     * two second-type fields on another; each field is set on its own.
     */
    public int postIconLabel1Res = R.mipmap.advise_rmt_ic_clue_publish;
    public int postIconLabel2Res = R.mipmap.advise_ic_multi_floating;
    public int publishIconRes = R.mipmap.advise_rmt_ic_clue_publish;
    public int secondPublishIconRes = R.mipmap.advise_ic_multi_floating;
    public int publishIcon = R.mipmap.advise_rmt_ic_clue_publish;
    public int listIcon = R.mipmap.advise_rmt_ic_clue_publish;

    public int tabBarColorRes = R.color.white;
    /** Toolbar and status bar colour of "my advise"; 0 keeps the layout's own. */
    public int toolbarColorRes;
    public int accentColor = R.color.color_main_default;
    public int textColor = R.color.color_main_default;

    /**
     * These four start at 0 rather than at a resource id.
     */
    public int titleString;
    public int cancelString;
    public int confirmString;
    public int emptyString;

    /** Square size in pixels that list images are loaded at. */
    public int imageSize = 240;

    /**
     * Read only through getThemeColorId and getColorSchemeRes, so setMainColor changes both at
     * once.
     */
    private int mainColor = R.color.color_main_default;
    /**
     * Read only through getDefaultHeadRes and getAvatarPlaceholder, so setDefaultAvatar changes
     * both.
     */
    private int defaultAvatar = R.mipmap.advise_rmt_ic_avatar_default;
    private int titleIcon;
    private int backgroundIcon;

    /**
     * Takes a colour resource id, like the default, not a packed colour value.
     */
    public void setMainColor(int mainColor) {
        this.mainColor = mainColor;
    }

    /** Colour resource of the theme (selected buttons, outlines). */
    public int getThemeColorId() {
        return mainColor;
    }

    /** Colour resources of the pull-to-refresh spinner. */
    public int getColorSchemeRes() {
        // Returns the same id as getThemeColorId.
        return mainColor;
    }

    public void setDefaultAvatar(int defaultAvatar) {
        this.defaultAvatar = defaultAvatar;
    }

    /** Avatar shown for a poster without a picture. */
    public int getDefaultHeadRes() {
        return defaultAvatar;
    }

    /** Avatar shown while a ranked user's picture loads and when it fails. */
    public int getAvatarPlaceholder() {
        return defaultAvatar;
    }

    public void setTitleIcon(int titleIcon) {
        this.titleIcon = titleIcon;
    }

    public void setBackgroundIcon(int backgroundIcon) {
        this.backgroundIcon = backgroundIcon;
    }

    public void setTextColor(int textColor) {
        // Writes the public textColor field, which callers may also assign directly.
        this.textColor = textColor;
    }

    public int getImageSize() {
        // Returns 240 unless imageSize has been reassigned.
        return imageSize;
    }
}
