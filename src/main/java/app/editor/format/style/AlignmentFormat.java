package app.editor.format.style;

import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;
import android.widget.EditText;

import app.editor.text.TextLayoutUtils;

/**
 * 段落对齐实现在指定段落中的格式化效果。
 */
public class AlignmentFormat extends SpanFormat {
    /** 段落当前的对齐值。*/
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    @Override
    public void applyStyle(int start, int end) {
    }

    @Override
    public void updateFromSelection(int start, int end) {
        final Editable editable = editor.getEditableText();

        // 1. 读取光标所在行的对齐状态
        int lineStart = TextLayoutUtils.getLineStartOffset(editor, start);
        // The query covers only the first character of the line, so only spans touching the line
        // start are seen.
        int lineEnd = lineStart + 1;
        AlignmentSpan.Standard[] spans = editable.getSpans(lineStart,lineEnd, AlignmentSpan.Standard.class);
        // With no span on the first line the value resets to normal. On a later line with no span
        // the loop below does nothing and alignment keeps its previous value. When several spans
        // match, the last one returned wins.
        if (spans.length == 0 && lineStart == 0) {
            //正常状态
            alignment = Layout.Alignment.ALIGN_NORMAL;
        } else {
            for (AlignmentSpan.Standard span : spans) {
                alignment = span.getAlignment();
            }
        }

        // The repair and placeholder steps below run only for a collapsed cursor, not for a range
        // selection.
        if (start == end) {
            // 2. 修正前一段落的对齐范围
            if (start > 0 && start < editable.length()) {
                // For example, with "ab" and the cursor at 2, prePosition is 1 ('b'). The check
                // below skips the case where the cursor sits right after a newline.
                int prePosition = start - 1;
                //换行符除外
                if (editable.charAt(prePosition) != '\n') {
                    int preParaStart = TextLayoutUtils.getParagraphStart(prePosition,editor);
                    int preParaEnd = TextLayoutUtils.getParagraphEnd(prePosition,editor);
                    // Only the single character before the cursor is queried, and the last span
                    // returned decides the previous paragraph's alignment.
                    AlignmentSpan.Standard[] preParaAlignSpans = editable.getSpans(prePosition,start, AlignmentSpan.Standard.class);
                    if (preParaAlignSpans != null && preParaAlignSpans.length > 0) {
                        AlignmentSpan.Standard preParaAlignSpan = preParaAlignSpans[preParaAlignSpans.length - 1];
                        int spanStart = editable.getSpanStart(preParaAlignSpan);
                        int spanEnd = editable.getSpanEnd(preParaAlignSpan);
                        // If that span already covers the whole previous paragraph nothing
                        // changes. Otherwise the paragraph's spans are cleared and its alignment
                        // is stretched over the full paragraph, so text typed at its end stays
                        // aligned.
                        if (spanStart <= preParaStart && spanEnd >= preParaEnd) {
                            //不需处理
                        } else {
                            removeAlignmentSpans(editable,preParaStart,preParaEnd);
                            Layout.Alignment alignment = preParaAlignSpan.getAlignment();
                            AlignmentSpan aSpan = new AlignmentSpan.Standard(alignment);
                            editable.setSpan(aSpan,preParaStart,preParaEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    } else {
                        // With no span on that character, any alignment spans inside the previous
                        // paragraph are cleared. Parts of them lying outside it are kept by
                        // removeAlignmentSpans.
                        removeAlignmentSpans(editable,preParaStart,preParaEnd);
                    }
                }
            }
            // 3. 行尾是零宽字符（且不在行首）并带有 LeadingMarginSpan 时删除它
            int lineEndOffset = TextLayoutUtils.getLineEndOffset(editor,start);
            // Requires a placeholder as the last character of the cursor's line that is not also
            // the line's first character.
            if (lineEndOffset > 0 && lineEndOffset <= editable.length()
                    && (editable.charAt(lineEndOffset-1)=='\u200b')
                    && !((lineEndOffset-1)==lineStart)) {
                int lineEndAlignStart = lineEndOffset-1;
                LeadingMarginSpan[] lineEndSpans = editable.getSpans(lineEndAlignStart,lineEndOffset, LeadingMarginSpan.class);

                if (lineEndSpans != null && lineEndSpans.length > 0) {
                    // A placeholder carrying a LeadingMarginSpan is deleted, and the method
                    // returns without notifying the listener.
                    editable.delete(lineEndAlignStart,lineEndOffset);
                    return;
                }
            }
            // 4. 前一个字符是没有 LeadingMarginSpan 的零宽字符时，把光标移到它前面
            if (start > 0) {
                LeadingMarginSpan[] preCharSpans = null;
                int lineEndAlignStart = start - 1;
                // A placeholder without a LeadingMarginSpan just before the cursor makes the
                // cursor step back in front of it, again returning before any notification.
                if (editable.charAt(lineEndAlignStart) == '\u200b') {
                    preCharSpans = editable.getSpans(lineEndAlignStart,start, LeadingMarginSpan.class);
                    if (preCharSpans == null || preCharSpans.length == 0) {
                        editor.setSelection(lineEndAlignStart);
                        return;
                    }
                }
            }
            // 5. 光标位于段首时处理零宽占位字符
            if (start == 0 || (editable.charAt(start -1) == '\n')) {
                if(editable.length() != 0){
                    // 光标在文本末尾，非默认对齐时插入零宽字符
                    if (start == editable.length()) {
                        // At the end of non-empty text, a non-normal alignment gets a placeholder
                        // so the empty last paragraph has a character to align.
                        if(alignment != Layout.Alignment.ALIGN_NORMAL){
                            editable.replace(start,start,"\u200b");
                        }
                    }
                    // 文本只剩一个零宽字符且为默认对齐时删除它
                    else if ((start + 1 == editable.length())
                            && editable.charAt(start) == '\u200b'
                            && alignment == Layout.Alignment.ALIGN_NORMAL&& editable.length()==1) {
                        // Removes the placeholder only when it is the entire text and alignment is
                        // back to normal, leaving an empty editor.
                        editable.delete(start,editable.length());
                    }
                }
            }
        }

        // Reached only when none of the early returns above fired.
        notifyListener();
    }

    /**
     * Unlike the base version, this runs for a collapsed cursor too, because the range is first
     * widened to paragraph bounds.
     */
    @Override
    protected void applyToSelection() {
        EditText aEditText = editor;
        if (null == aEditText) {
            return;
        }
        Editable editable = aEditText.getEditableText();
        int selStart = aEditText.getSelectionStart();
        int selEnd = aEditText.getSelectionEnd();
        int startToTarget = TextLayoutUtils.getParagraphStart(selStart,aEditText);
        int endToTarget = TextLayoutUtils.getParagraphEnd(selEnd,aEditText);

        // An empty paragraph gets a placeholder carrying the new span, inside
        // beginChange/endChange; endToTarget is not updated, so the loop below does not run.
        if(startToTarget == endToTarget){
            if(alignment != Layout.Alignment.ALIGN_NORMAL){
                editor.beginChange();
                editable.insert(startToTarget,"\u200b");
                AlignmentSpan aSpan = new AlignmentSpan.Standard(alignment);
                editable.setSpan(aSpan,startToTarget,startToTarget+1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                editor.endChange();
            }
        }
        // 选中的段落只有一个零宽字符
        else if ((endToTarget- startToTarget == 1)
                && editable.charAt(startToTarget) == '\u200b') {
            final AlignmentSpan.Standard[] paraAlignSpans = editable.getSpans(startToTarget,
                    endToTarget, AlignmentSpan.Standard.class);
            for (AlignmentSpan.Standard alignSpan : paraAlignSpans) {
                int spanStart = editable.getSpanStart(alignSpan);
                int spanEnd = editable.getSpanEnd(alignSpan);
                editable.removeSpan(alignSpan);

                if (spanStart < startToTarget) {
                    AlignmentSpan aSpan = new AlignmentSpan.Standard(alignSpan.getAlignment());
                    editable.setSpan(aSpan, spanStart, startToTarget, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                if (spanEnd > endToTarget) {
                    AlignmentSpan aSpan = new AlignmentSpan.Standard(alignSpan.getAlignment());
                    editable.setSpan(aSpan, endToTarget, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            // Deleting the lone placeholder returns without recordChange. Otherwise the paragraph
            // gets the new span and still passes through the loop below.
            if(alignment== Layout.Alignment.ALIGN_NORMAL && editable.length()==1){
                // 删除零宽字符
                editable.delete(startToTarget, endToTarget);
                return;
            }else {
                AlignmentSpan aSpan = new AlignmentSpan.Standard(alignment);
                editable.setSpan(aSpan, startToTarget, endToTarget, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        // Walks paragraph by paragraph; each paragraph's end becomes the next start until
        // endToTarget is reached.
        while (startToTarget < endToTarget) {
            final int currentParaStart = startToTarget;
            final int currentParaEnd = TextLayoutUtils.getParagraphEnd(currentParaStart, aEditText);

            final AlignmentSpan.Standard[] paraAlignSpans = editable.getSpans(currentParaStart,
                    currentParaEnd, AlignmentSpan.Standard.class);

            // Removes each overlapping span but re-adds its parts lying outside the current
            // paragraph, so neighbouring paragraphs keep their alignment.
            for (AlignmentSpan.Standard alignSpan : paraAlignSpans) {
                int spanStart = editable.getSpanStart(alignSpan);
                int spanEnd = editable.getSpanEnd(alignSpan);
                editable.removeSpan(alignSpan);

                if (spanStart < currentParaStart) {
                    AlignmentSpan aSpan = new AlignmentSpan.Standard(alignSpan.getAlignment());
                    editable.setSpan(aSpan, spanStart, currentParaStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                if (spanEnd > currentParaEnd) {
                    AlignmentSpan aSpan = new AlignmentSpan.Standard(alignSpan.getAlignment());
                    editable.setSpan(aSpan, currentParaEnd, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            // A paragraph with a LeadingMarginSpan gets no new alignment span, even though its old
            // ones were removed above.
            final LeadingMarginSpan marginSpans[] = editable.getSpans(currentParaStart, currentParaEnd, LeadingMarginSpan.class);
            if (null == marginSpans || marginSpans.length == 0) {
                AlignmentSpan aSpan = new AlignmentSpan.Standard(alignment);
                editable.setSpan(aSpan, currentParaStart, currentParaEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            startToTarget = currentParaEnd;
        }
        // One history record for the whole multi-paragraph change.
        recordChange();
    }

    /**
     * 返回当前段落的对齐方式
     *
     * @return 当前段落的对齐方式。
     */
    public Layout.Alignment getAlignment2() {
        // Returns the cached value from the last updateFromSelection or setAlignment, not a fresh
        // read of the text.
        return alignment;
    }

    /**
     * Clears alignment from [selStart, selEnd) while keeping the outside parts. For example, a
     * span over [0,10) cleared for [3,6) becomes spans over [0,3) and [6,10) with the same
     * alignment.
     */
    protected void removeAlignmentSpans(Editable editable,int selStart,int selEnd){
        for (AlignmentSpan.Standard span : editable.getSpans(selStart, selEnd, AlignmentSpan.Standard.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            editable.removeSpan(span);

            if (spanStart < selStart) {
                AlignmentSpan aSpan = new AlignmentSpan.Standard(span.getAlignment());
                editable.setSpan(aSpan, spanStart, selStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (spanEnd > selEnd) {
                AlignmentSpan aSpan = new AlignmentSpan.Standard(span.getAlignment());
                editable.setSpan(aSpan, selEnd, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    /**
     *
     * 设置对齐方式。
     *
     * @param anAlignment 目标对齐方式。
     */
    public void setAlignment(Layout.Alignment anAlignment) {
        // Listeners hear the new value before the text is changed.
        alignment = anAlignment;
        notifyListener();
        applyToSelection();
    }
}
