/*
 * Style span that renders its text in bold.
 */
package cn.pelnevik.module.richeditor.span;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class BoldStyleSpan extends StyleSpan {

    public BoldStyleSpan() {
        super(Typeface.BOLD);
    }
}
