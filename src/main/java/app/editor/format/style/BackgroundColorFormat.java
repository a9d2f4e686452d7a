/*
 * Tracks and applies a background colour through BackgroundColorSpan. updateFromSelection reads
 * the colour at the cursor or selection into color and notifies the listener. setting a colour of
 * 0 makes applyStyle remove backgrounds from the range; any other value makes it paint that
 * colour. Painting merges with adjacent or overlapping spans of the same colour. Other colours are
 * trimmed back to the parts outside the range.
 */
package app.editor.format.style;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;

import app.editor.format.StyleFormat;

/**
 * Manages the STYLE_BACKGROUND flag; color 0 stands for no background.
 */
public class BackgroundColorFormat extends SpanFormat {
    /** 当前选中部分的背景色，0 表示没有背景色。*/
    private int color = 0;

    @Override
    protected int getStyleFlag() {
        return StyleFormat.STYLE_BACKGROUND;
    }

    /**
     * Reached through SpanFormat.applyFormat, possibly once per gap between matching FormatSpan
     * fragments.
     */
    @Override
    public void applyStyle(int start, int end) {

        //移除
        if (color == 0) {
            removeBackgroundSpans(start, end);
            return;
        }

        //添加
        applyBackgroundSpans(start, end);
    }

    /**
     * Empty spans are ignored. Each other overlapping span is cut out of the range, e.g. a span
     * over [2,10) cleared for [4,6) leaves [2,4) and [6,10) in the old colour.
     */
    private void removeBackgroundSpans(int startPosition, int endPosition) {
        Editable aText = editor.getEditableText();
        BackgroundColorSpan[] aSpans = aText.getSpans(startPosition, endPosition, BackgroundColorSpan.class);
        for (BackgroundColorSpan aSpan : aSpans) {
            int aStart = aText.getSpanStart(aSpan);
            int aEnd = aText.getSpanEnd(aSpan);
            if (aStart == aEnd) {
                continue;
            }

            aText.removeSpan(aSpan);
            if (aStart < startPosition) {
                BackgroundColorSpan aLeft = new BackgroundColorSpan(aSpan.getBackgroundColor());
                aText.setSpan(aLeft, aStart, startPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (aEnd > endPosition) {
                BackgroundColorSpan aRight = new BackgroundColorSpan(aSpan.getBackgroundColor());
                aText.setSpan(aRight, endPosition, aEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * The search is widened by one character on each side so same-colour spans that only touch the
     * range are found and merged.
     */
    private void applyBackgroundSpans(int selStart, int selEnd) {
        Editable text = editor.getEditableText();

        // 在扩展的范围内查找BackgroundColorSpan。
        BackgroundColorSpan[] spans = text.getSpans(selStart - 1, selEnd + 1, BackgroundColorSpan.class);

        // 新背景色的范围，遇到相同颜色的相邻设置时会向两侧扩展。
        int newSpanStart = selStart;
        int newSpanEnd = selEnd;

        // 检查选中文字范围的背景色，出现了两种情况要处理：
        // 1. 新的背景色与老的背景色不同，对于和选中范围有交叉的老的背景色设置，需要先截除老的背景色，
        // 然后在后面重新设置新的背景色。
        // 2. 新的背景色与老的背景色相同，对于选中范围的设置进一步扩展该样式的范围，然后移除老的设置，
        // 避免出现重复的标记。
        for (BackgroundColorSpan span : spans) {
            // For example, with red on [0,3) and red applied to [3,5), the span is found through
            // the widened query. newSpanStart becomes 0 and the old span is replaced by one over
            // [0,5).
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);

            // Matching-colour spans extend the target range before the empty and containment
            // checks below run.
            if (span.getBackgroundColor() == color) {
                // 扩大选中文字的背景色设置的范围。
                if (spanStart < selStart) {
                    newSpanStart = spanStart;
                }
                if (spanEnd > selEnd) {
                    newSpanEnd = spanEnd;
                }

                // A same-colour span that already covers the whole range means nothing needs to
                // change, so the method returns without adding a span.
                if (spanStart == spanEnd) {
                    // 长度为 0 的 SPAN 不处理。
                    continue;
                } else if (spanStart <= selStart && spanEnd >= selEnd) {
                    // 已经包含指定的区域，不需要重复设置，直接退出。
                    return;
                }

                // 相同颜色的设置已合并到新的范围中，把这部分移除。
                text.removeSpan(span);
                // Skips the trimming below because this span's extent is already folded into the
                // new range.
                continue;
            } else if (spanEnd <= selStart || spanStart >= selEnd) {
                // 范围没有重叠，直接跳过。
                continue;
            } else {
                // 设置的背景色和现有的背景色不同，移除了以后使用新的背景色，这儿先移除。
                text.removeSpan(span);
            }

            // 对于上面截除的SPAN，选中范围以外的两侧部分保留原来的背景色，需要重新添加上去。
            if (spanStart < selStart) {
                // Keeps the old colour on the part of a different-colour span that lies before the
                // range.
                BackgroundColorSpan left = new BackgroundColorSpan(span.getBackgroundColor());
                text.setSpan(left, spanStart, selStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > selEnd) {
                BackgroundColorSpan right = new BackgroundColorSpan(span.getBackgroundColor());
                text.setSpan(right, selEnd, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Added once, after every overlapping span has been merged or trimmed.
        BackgroundColorSpan newSpan = new BackgroundColorSpan(color);
        text.setSpan(newSpan, newSpanStart, newSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * At a collapsed cursor the colour comes from the character before it. For a selection it
     * comes from a non-empty span covering the whole selection; otherwise it is left unchanged.
     */
    @Override
    public void updateFromSelection(int start, int end) {
        // 获取编辑框对象，如果编辑框没有准备好，直接退出。
        EditText aText = editor;
        if (null == aText) {
            return;
        }
        Editable aEditable = aText.getEditableText();

        //1 从输入框开始输入
        if (start> 0 && start == end) {
            BackgroundColorSpan[] anSpans = aEditable.getSpans(start - 1, start, BackgroundColorSpan.class);
            for (BackgroundColorSpan aSpan : anSpans) {
                int aStart = aEditable.getSpanStart(aSpan);
                int aEnd = aEditable.getSpanEnd(aSpan);
                if (aStart == aEnd) {
                    continue;
                }
                color = aSpan.getBackgroundColor();
            }
            // With no span before the cursor the colour resets to 0, so typing there gets no
            // background. A cursor at offset 0 leaves color unchanged.
            if(anSpans.length==0){
                color = 0;
            }
        }
        else if(start!=end){
            BackgroundColorSpan[] anSpans = aEditable.getSpans(start, end, BackgroundColorSpan.class);
            for (BackgroundColorSpan aSpan : anSpans) {
                int aStart = aEditable.getSpanStart(aSpan);
                int aEnd = aEditable.getSpanEnd(aSpan);
                if (aStart<=start && aEnd >=end && aStart != aEnd ) {
                    color = aSpan.getBackgroundColor();
                }
            }
        }

        notifyListener();
    }
}
