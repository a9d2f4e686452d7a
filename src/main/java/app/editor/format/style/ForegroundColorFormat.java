/*
 * Tracks and applies a text colour through ForegroundColorSpan. setEditor seeds color from the
 * editor's current text colour. updateFromSelection reads the colour at the cursor or selection
 * and notifies the listener. setColor stores a new colour and applies it to a non-empty selection.
 * applyStyle merges same-colour spans next to or over the range and trims other colours back to
 * the parts outside it.
 */
package app.editor.format.style;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import app.editor.format.StyleFormat;
import cn.pelnevik.module.richeditor.view.RichEditor;

/**
 * 设置前景色格式时，首先设置需要操作的颜色对象。
 */
public class ForegroundColorFormat extends SpanFormat {
    /** 当前选中部分的前景色。*/
    private int color = Color.BLACK;

    /**
     * The colour is read before super.setEditor, because that call notifies the listener, which
     * then already sees the editor's colour.
     */
    @Override
    public void setEditor(RichEditor aTextEditor) {
        // 使用编辑器当前的文字颜色作为初始值。
        color = aTextEditor.getCurrentTextColor();
        super.setEditor(aTextEditor);
    }

    @Override
    protected int getStyleFlag() {
        return StyleFormat.STYLE_COLOR;
    }

    /**
     * For example, with blue on [2,8) and red applied to [4,6), the blue span is removed and
     * re-added as [2,4) and [6,8), then red is set on [4,6).
     */
    @Override
    public void applyStyle(int start, int end) {
        // 获取编辑框中的文字对象，设置前景色需要在文字中新增相应的样式。
        Editable text = editor.getEditableText();

        // 在本次设置的范围周边查找ForegroundColorSpan，范围上下扩展一个字符，如果前后有相同颜色的
        // ForegroundColorSpan，新的范围随之扩充。
        ForegroundColorSpan[] spans = text.getSpans(start - 1, end + 1, ForegroundColorSpan.class);

        // 新前景色的范围，遇到相同颜色的相邻设置时会向两侧扩展。
        int newSpanStart = start;
        int newSpanEnd = end;

        // 检查选中文字范围的前景色，出现了两种情况要处理：
        // 1. 新的前景色与老的前景色不同，对于和选中范围有交叉的老的前景色设置，需要先截除老的前景色，
        // 然后在后面重新设置新的前景色。
        // 2. 新的前景色与老的前景色相同，对于选中范围的设置进一步扩展该样式的范围，然后移除老的设置，
        // 避免出现重复的标记。
        for (ForegroundColorSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);

            if (span.getForegroundColor() == color) {
                // 扩大选中文字的前景色设置的范围。
                if (spanStart < start) {
                    newSpanStart = spanStart;
                }
                if (spanEnd > end) {
                    newSpanEnd = spanEnd;
                }

                // An empty same-colour span can still widen the range above, but is otherwise left
                // in place.
                if (spanStart == spanEnd) {
                    // 长度为 0 的 SPAN 不处理。
                    continue;
                } else if (spanStart <= start && spanEnd >= end) {
                    // 已经包含指定的区域，不需要重复设置，直接退出。
                    return;
                }

                // 相同颜色的设置已合并到新的范围中，把这部分移除。
                text.removeSpan(span);
                // Skips trimming because this same-colour span has already been folded into the
                // new range.
                continue;
            } else if (spanEnd <= start || spanStart >= end) {
                // 范围没有重叠，直接跳过。
                continue;
            } else {
                // 设置的前景色和现有的前景色不同，移除了以后使用新的前景色，这儿先移除。
                text.removeSpan(span);
            }

            // 对于上面截除的SPAN，选中范围以外的两侧部分保留原来的前景色，需要重新添加上去。
            if (spanStart < start) {
                ForegroundColorSpan left = new ForegroundColorSpan(span.getForegroundColor());
                text.setSpan(left, spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                ForegroundColorSpan right = new ForegroundColorSpan(span.getForegroundColor());
                text.setSpan(right, end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 全部检查完以后，对指定范围设置新的前景色样式，前面已经处理完其他可能的样式。
        ForegroundColorSpan newSpan = new ForegroundColorSpan(color);
        // The span is EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not pick up the
        // colour.
        text.setSpan(newSpan, newSpanStart, newSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void updateFromSelection(int start, int end) {
        EditText aText = editor;
        if (null == aText) {
            return;
        }
        // 光标处的前景色取自光标前一个字符，选中范围的前景色取自完整包含该范围的设置。
        Editable aEditable = aText.getEditableText();
        //1 从输入框开始输入
        if (start > 0 && start == end) {
            // Unlike the background format, a cursor with no span before it keeps the previous
            // colour rather than resetting it.
            ForegroundColorSpan[] anSpans = aEditable.getSpans(start - 1, start, ForegroundColorSpan.class);
            for (ForegroundColorSpan aSpan : anSpans) {
                int aStart = aEditable.getSpanStart(aSpan);
                int aEnd = aEditable.getSpanEnd(aSpan);
                if (aStart == aEnd) {
                    continue;
                }
                color = aSpan.getForegroundColor();
            }

        }
        else if(start!=end){
            ForegroundColorSpan[] anSpans = aEditable.getSpans(start, end, ForegroundColorSpan.class);
            for (ForegroundColorSpan aSpan : anSpans) {
                int aStart = aEditable.getSpanStart(aSpan);
                int aEnd = aEditable.getSpanEnd(aSpan);
                // Only a non-empty span enclosing the whole selection counts. A selection spanning
                // two colours keeps the old value.
                if (aStart<=start && aEnd >=end && aStart != aEnd ) {
                    color = aSpan.getForegroundColor();
                }
            }
        }

        notifyListener();
    }

    /**
     * 返回颜色的整数值。
     *
     * @return 颜色的整数值。
     */
    public int getColor() {
        // The cached value, which can be the editor's default colour rather than one read from a
        // span.
        return color;
    }

    /**
     * 设置需要设置的颜色值。
     *
     * @param color 新的颜色值。
     */
    public void setColor(int color) {
        // applyToSelection does nothing for a collapsed cursor, so the colour then only takes
        // effect through later calls.
        this.color = color;
        notifyListener();
        applyToSelection();
    }
}
