/*
 * Tracks and edits underline formatting through UnderlineSpan ranges, where any UnderlineSpan
 * counts with no style value checked. updateFromSelection derives the state from spans at the
 * caret or selection and reports it through setActive, which notifies the listener. The base class
 * then calls applyStyleToRange or removeStyleInRange, which either merge touching underline spans
 * into one or split a covering span around the selection. Zero-length spans are skipped in every
 * check.
 */
package editor.richtext.toggle;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import app.editor.format.StyleFormat;

public class UnderlineToggle extends StyleToggle {

    @Override
    protected int getStyleFlag() {
        return StyleFormat.STYLE_UNDERLINE;
    }

    @Override
    public void updateFromSelection(int selectionStart, int selectionEnd) {
        if (editor == null) {
            return;
        }

        Editable text = editor.getEditableText();
        boolean allActive;
        // A caret beyond position 0 reflects the character before it; a caret at 0 falls through
        // to the last branch and is inactive.
        if (selectionStart > 0 && selectionStart == selectionEnd) {
            boolean hasSpan = false;
            UnderlineSpan[] spans = text.getSpans(selectionStart - 1, selectionStart, UnderlineSpan.class);
            for (UnderlineSpan span : spans) {
                boolean active = text.getSpanStart(span) != text.getSpanEnd(span);
                if (active) {
                    hasSpan = true;
                    // Join the span before the caret with another underline span right after it
                    spans = text.getSpans(
                            selectionStart, selectionStart + 1, UnderlineSpan.class);
                    // Example: underline [0,4) and [4,7) with the caret at 4 call
                    // applyStyleToRange(3,5), which replaces both with [0,7). The outer loop keeps
                    // its own array despite the reassignment, since an enhanced for reads it only
                    // once.
                    for (UnderlineSpan span2 :  spans) {
                        if (text.getSpanStart(span2) != text.getSpanEnd(span2)) {
                            if (span2 != span) {
                                applyStyleToRange(selectionStart - 1, selectionStart + 1);
                            }
                        }
                    }
                }

            }
            allActive = hasSpan;
        } else if (selectionStart != selectionEnd) {
            boolean hasSpan = false;
            UnderlineSpan[] spans = text.getSpans(selectionStart, selectionEnd, UnderlineSpan.class);
            if(spans.length > 0){
                for(UnderlineSpan span : spans){
                    // Only a single non-empty span covering the full selection makes it active;
                    // adjacent spans sharing the selection give false.
                    if( text.getSpanStart(span)<= selectionStart
                            &&  text.getSpanEnd(span)>= selectionEnd
                            &&   text.getSpanStart(span)!= text.getSpanEnd(span)){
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
        // Spans that overlap only one end of the selection are left alone. Example: [1,9) with
        // selection [3,6) becomes [1,3) and [6,9).
        UnderlineSpan[] spans = text.getSpans(selectionStart, selectionEnd, UnderlineSpan.class);
        for (UnderlineSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if(spanStart!=spanEnd){
                if (spanStart <= selectionStart && spanEnd >= selectionEnd) {
                    text.removeSpan(span);
                    text.setSpan(new UnderlineSpan(), spanStart, selectionStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.setSpan(new UnderlineSpan(), selectionEnd, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }



    @Override
    protected void applyStyleToRange(int selectionStart, int selectionEnd) {
        Editable text = editor.getEditableText();
        int finalStart = selectionStart;
        int finalEnd = selectionEnd;

        // One extra character on each side brings in spans that merely touch the range so they are
        // merged.
        UnderlineSpan[] spans = text.getSpans(selectionStart - 1, selectionEnd + 1,
                UnderlineSpan.class);
        for (UnderlineSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if(spanStart!=spanEnd){
                if (spanStart < selectionStart) {
                    finalStart = spanStart;
                }
                if (spanEnd > selectionEnd) {
                    finalEnd = spanEnd;
                }
                // If one span already covers the range, the method returns and adds nothing.
                if (spanStart <= selectionStart && spanEnd >= selectionEnd) {
                    return;
                }
                text.removeSpan(span);
            }
        }
        // The single new span covers the range plus every touching span removed above.
        text.setSpan(new UnderlineSpan(), finalStart, finalEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
