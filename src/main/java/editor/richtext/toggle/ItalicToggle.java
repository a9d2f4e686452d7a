/*
 * Tracks and edits italic formatting through ItalicStyleSpan ranges whose style is
 * Typeface.ITALIC. updateFromSelection works out the state from the spans at the caret or
 * selection and passes it to setActive, which notifies the listener. When the base class applies
 * the style, applyStyleToRange widens the range over neighbouring italic spans and replaces them
 * with one, while removeStyleInRange cuts the selection out of a span that covers it. Empty spans
 * are ignored in every check.
 */
package editor.richtext.toggle;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;

import app.editor.format.StyleFormat;
import cn.pelnevik.module.richeditor.span.ItalicStyleSpan;

public class ItalicToggle extends StyleToggle {


    @Override
    protected int getStyleFlag() {
        return StyleFormat.STYLE_ITALIC;
    }

    @Override
    public void updateFromSelection(int selectionStart, int selectionEnd) {
        if (editor == null) {
            return;
        }

        Editable text = editor.getEditableText();
        boolean allActive;
        // A caret after position 0 takes its state from the character before it; a caret at
        // position 0 goes to the final branch and is inactive.
        if (selectionStart > 0 && selectionStart == selectionEnd) {
            boolean hasSpan = false;
            StyleSpan[] spans = text.getSpans(selectionStart - 1, selectionStart, ItalicStyleSpan.class);
            for (StyleSpan span : spans) {
                if (span.getStyle() == Typeface.ITALIC) {
                    boolean active = text.getSpanStart(span) != text.getSpanEnd(span);
                    if (active) {
                        hasSpan = true;
                        // Join the span before the caret with another italic span right after it
                        spans = text.getSpans(
                                selectionStart, selectionStart + 1, ItalicStyleSpan.class);
                        // Example: italic [1,4) and [4,9) with the caret at 4 lead to
                        // applyStyleToRange(3,5), which removes both spans and sets one over
                        // [1,9). The outer loop keeps its original array even though spans is
                        // reassigned, since an enhanced for evaluates the array once.
                        for (StyleSpan span2 : spans) {
                            if (span2.getStyle() == Typeface.ITALIC &&
                                    text.getSpanStart(span2) != text.getSpanEnd(span2)) {
                                if (span2 != span) {
                                    applyStyleToRange(selectionStart - 1, selectionStart + 1);
                                }
                            }
                        }
                    }
                }
            }
            allActive = hasSpan;
        } else if (selectionStart != selectionEnd) {
            boolean hasSpan = false;
            StyleSpan[] spans = text.getSpans(selectionStart, selectionEnd, ItalicStyleSpan.class);
            if(spans.length > 0){
                for(StyleSpan span : spans){
                    // Active only if one non-empty italic span stretches over the full selection;
                    // two adjacent spans that together cover it still give false.
                    if(span.getStyle() == Typeface.ITALIC && text.getSpanStart(span) <= selectionStart
                            && text.getSpanEnd(span) >= selectionEnd
                            &&  text.getSpanStart(span)!= text.getSpanEnd(span)){
                            hasSpan = true;
                    }
                }
            }
            allActive =hasSpan;
        } else {
            allActive = false;
        }

        setActive(allActive);
    }


    @Override
    protected void removeStyleInRange(int selectionStart, int selectionEnd) {
        Editable text = editor.getEditableText();
        // Spans that only partly overlap the selection are not changed. Example: italic [0,8) with
        // selection [3,5) is replaced by [0,3) and [5,8).
        StyleSpan[] spans = text.getSpans(selectionStart, selectionEnd, ItalicStyleSpan.class);
        for (StyleSpan span : spans) {
            if (span.getStyle() == Typeface.ITALIC) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                if(spanStart!=spanEnd){
                    if (spanStart <= selectionStart && spanEnd >= selectionEnd) {
                        text.removeSpan(span);
                        text.setSpan(new ItalicStyleSpan(), spanStart, selectionStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        text.setSpan(new ItalicStyleSpan(), selectionEnd, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
    }



    @Override
    protected void applyStyleToRange(int selectionStart, int selectionEnd) {
        Editable text = editor.getEditableText();
        int finalStart = selectionStart;
        int finalEnd = selectionEnd;

        // The range is widened by one on each side so spans ending at selectionStart or starting
        // at selectionEnd are merged too.
        StyleSpan[] spans = text.getSpans(selectionStart - 1, selectionEnd + 1,
                ItalicStyleSpan.class);
        for (StyleSpan span : spans) {
            if (span.getStyle() == Typeface.ITALIC) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                if(spanStart!=spanEnd){
                    if (spanStart < selectionStart) {
                        finalStart = spanStart;
                    }
                    if (spanEnd > selectionEnd) {
                        finalEnd = spanEnd;
                    }
                    // Returning here leaves the text as it is when one span already holds the
                    // whole range.
                    if (spanStart <= selectionStart && spanEnd >= selectionEnd) {
                        return;
                    }
                    text.removeSpan(span);
                }
            }
        }
        // finalStart and finalEnd now span the range plus every touching span that was removed,
        // giving one continuous italic span.
        text.setSpan(new ItalicStyleSpan(), finalStart, finalEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
