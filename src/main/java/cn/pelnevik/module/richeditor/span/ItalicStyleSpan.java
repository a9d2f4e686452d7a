/*
 * Style span that renders its text in italics.
 */
package cn.pelnevik.module.richeditor.span;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * 斜体
 */
public class ItalicStyleSpan extends StyleSpan {

    public ItalicStyleSpan() {
        super(Typeface.ITALIC);
    }
}
