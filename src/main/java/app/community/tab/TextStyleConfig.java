/*
 * Collects styling values for tab and circle screens, mostly resource ids and dimensions seeded
 * from TabDefaults, TabColors, CircleColors and ResIds. Most getters return the stored value but
 * fall back to that same default whenever it is zero or less, so storing 0 restores the default
 * instead of clearing it. Setters return this for chaining. setTextSize, setSelectedColor and
 * setDefaultAvatar write fields here, while the font size, text colour, line spacing and border
 * style setters hand their value to inherited apply methods.
 */
package app.community.tab;

import android.graphics.Typeface;

import app.community.res.CircleColors;
import app.community.res.ResIds;
import app.community.res.TabColors;
import app.community.res.TabDefaults;

import core.config.BaseStyleConfig;

import com.bingtuan.android.app.R;

public class TextStyleConfig extends BaseStyleConfig {
    public int textSize;
    public float lineSpacing;

    public int normalColor = TabDefaults.normalColor;
    private int selectedColor = TabDefaults.selectedColor;
    private int hintColor = TabDefaults.hintColor;
    private int backgroundColor = TabDefaults.backgroundColor;
    private int borderColor = TabDefaults.borderColor;

    private int cornerRadius = TabDefaults.cornerRadius;
    private int borderWidth = TabDefaults.borderWidth;
    private int iconSize = TabDefaults.iconSize;
    private int iconPadding = TabDefaults.iconPadding;
    /**
     * Holds a drawable resource id, not a colour value; getStrokeColor returns it, with the same
     * drawable as fallback.
     */
    private int strokeColor = ResIds.darkIconRes;
    private int shadowColor = CircleColors.shadowColor;
    private int dividerColor = TabDefaults.dividerColor;
    private int textColor = TabColors.textColor;
    private int indicatorColor = TabColors.indicatorColor;

    /**
     * Placeholder and error drawable for circle covers; the circle screens pass it as the two size
     * arguments of ImageLoader.loadRoundedSized, which uses them as placeholder and error ids.
     */
    public int coverSize = R.mipmap.circle_icon_avatar_default;

    /**
     * Both typefaces are resolved once per instance from the platform default family.
     */
    public Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
    public Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);

    public TextStyleConfig setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getIconSize() {
        // Example: an iconSize of 0 or -4 yields TabDefaults.iconSize, while 24 is returned as is.
        return iconSize <= 0 ? TabDefaults.iconSize : iconSize;
    }

    public int getImageSize() {
        // Returns the mipmap resource id held in coverSize with no fallback, so a value of zero or
        // less is passed on unchanged.
        return coverSize;
    }

    public int getShadowColor() {
        return shadowColor <= 0 ? CircleColors.shadowColor : shadowColor;
    }

    public int getBackgroundColor() {
        return backgroundColor <= 0 ? TabDefaults.backgroundColor : backgroundColor;
    }

    public int getBorderColor() {
        return borderColor <= 0 ? TabDefaults.borderColor : borderColor;
    }

    public int getIconPadding() {
        return iconPadding <= 0 ? TabDefaults.iconPadding : iconPadding;
    }

    public int getDividerColor() {
        return dividerColor <= 0 ? TabDefaults.dividerColor : dividerColor;
    }

    public int getHintColor() {
        return hintColor <= 0 ? TabDefaults.hintColor : hintColor;
    }

    public int getCornerRadius() {
        return cornerRadius <= 0 ? TabDefaults.cornerRadius : cornerRadius;
    }

    public int getBorderWidth() {
        return borderWidth <= 0 ? TabDefaults.borderWidth : borderWidth;
    }

    public int getStrokeColor() {
        return strokeColor <= 0 ? ResIds.darkIconRes : strokeColor;
    }

    public int getSelectedColor() {
        return selectedColor <= 0 ? TabDefaults.selectedColor : selectedColor;
    }

    public TextStyleConfig setFontSize(int fontSize) {
        applyFontSize(fontSize);
        return this;
    }

    public TextStyleConfig setTextColor(int textColor) {
        // Goes only to the inherited applyTextColor; the private textColor field above keeps its
        // initial value.
        applyTextColor(textColor);
        return this;
    }

    /**
     * Takes an int although the lineSpacing field is a float; the value is not stored in that
     * field here.
     */
    public TextStyleConfig setLineSpacing(int lineSpacing) {
        applyLineSpacing(lineSpacing);
        return this;
    }

    public TextStyleConfig setBorderStyle(int borderStyle) {
        applyBorderStyle(borderStyle);
        return this;
    }

    /**
     * The placeholder of the member avatars in the circle header, read back through dividerColor.
     */
    public TextStyleConfig setDefaultAvatar(int defaultAvatar) {
        this.dividerColor = defaultAvatar;
        return this;
    }

    public TextStyleConfig setSelectedColor(int color) {
        this.selectedColor = color;
        return this;
    }
}
