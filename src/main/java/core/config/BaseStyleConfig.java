/*
 * Stores four int style values that subclasses fill through the protected apply methods; each is a
 * plain assignment with no check, so any value, negatives included, is kept as given and a later
 * call replaces the earlier one.
 */
package core.config;

import core.api.base.invoke.handler.BaseCustomData;

/**
 * Text style shared by the style configs a module hands out: font size, text colour, line spacing
 * and border style, each 0 until set.
 */
public class BaseStyleConfig extends BaseCustomData {

    protected int fontSize;
    protected int textColor;
    protected int lineSpacing;
    protected int borderStyle;

    protected void applyFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    protected void applyTextColor(int textColor) {
        this.textColor = textColor;
    }

    protected void applyLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    protected void applyBorderStyle(int borderStyle) {
        this.borderStyle = borderStyle;
    }
}
