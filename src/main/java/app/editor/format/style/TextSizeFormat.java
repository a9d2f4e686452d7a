/*
 * Tracks a text size in sp and applies it through AbsoluteSizeSpan. setEditor converts the
 * editor's pixel text size to sp as the starting value. updateFromSelection reads the size at the
 * cursor or selection and notifies the listener. setSize stores a new size and applies it to a
 * non-empty selection. applyStyle merges same-size spans next to or over the range and trims other
 * sizes back to the parts outside it.
 */
package app.editor.format.style;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

import app.editor.format.StyleFormat;
import cn.pelnevik.module.richeditor.view.RichEditor;

/**
 * 设置文本字号的格式。
 */
public class TextSizeFormat extends SpanFormat {
    /** 对应的文字字号。比如 16，单位为 sp。*/
    private int size = 16;

    @Override
    public void setEditor(RichEditor aTextEditor) {
        // Pixels are divided by scaledDensity and rounded; for example, 42 px at a scale of 2.625
        // gives 16.0 + 0.5, which truncates to 16.
        final float fScale = aTextEditor.getResources().getDisplayMetrics().scaledDensity;
        // 将文字尺寸的像素换算为 sp，四舍五入取整。
        size = (int) (aTextEditor.getTextSize() / fScale + 0.5f);

        // Called after size is computed, because super.setEditor notifies the listener.
        super.setEditor(aTextEditor);
    }

    @Override
    protected int getStyleFlag() {
        return StyleFormat.STYLE_SIZE;
    }

    /**
     * For example, with size 20 on [0,10) and 16 applied to [4,6), the old span becomes [0,4) and
     * [6,10) and a 16 span covers [4,6).
     */
    @Override
    public void applyStyle(int start, int end) {
        // 获取编辑框中的文字对象，设置文字尺寸需要在文字中新增相应的样式。
        Editable text = editor.getEditableText();

        // 在本次设置的范围周边查找 AbsoluteSizeSpan，范围上下扩展一个字符，如果前后有相同尺寸的
        // AbsoluteSizeSpan，新的范围随之扩充。
        AbsoluteSizeSpan[] spans = text.getSpans(start - 1, end + 1, AbsoluteSizeSpan.class);

        int newSpanStart = start;
        int newSpanEnd = end;

        // 检查选中文字范围的文字尺寸，出现了两种情况要处理：
        // 1. 新的文字尺寸与老的文字尺寸不同，对于和选中范围有交叉的老的文字尺寸设置，需要先截除老的尺寸，
        // 然后在后面重新设置新的文字尺寸。
        // 2. 新的文字尺寸与老的文字尺寸相同，对于选中范围的设置进一步扩展该样式的范围，然后移除老的设置，
        // 避免出现重复的标记。
        for (AbsoluteSizeSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);

            // Sizes are compared as the plain int passed to AbsoluteSizeSpan, so equal numbers
            // merge.
            if (span.getSize() == size) {
                // 扩大选中文字的文字尺寸设置的范围。
                if (spanStart < start) {
                    newSpanStart = spanStart;
                }
                if (spanEnd > end) {
                    newSpanEnd = spanEnd;
                }

                if (spanStart == spanEnd) {
                    // 长度为 0 的 SPAN 不处理。
                    continue;
                } else if (spanStart <= start && spanEnd >= end) {
                    // 已经包含指定的区域，不需要重复设置，直接退出。
                    return;
                }

                // 相同尺寸的设置已合并到新的范围中，把这部分移除。
                text.removeSpan(span);
                // Skips trimming because this same-size span has already been folded into the new
                // range.
                continue;
            } else if (spanEnd <= start || spanStart >= end) {
                // 范围没有重叠，直接跳过。
                continue;
            } else {
                // 设置的文字尺寸和现有的文字尺寸不同，移除了以后使用新的文字尺寸，这儿先移除。
                text.removeSpan(span);
            }

            // 对于上面截除的SPAN，选中范围以外的两侧部分保留原来的文字尺寸，需要重新添加上去。
            if (spanStart < start) {
                // The second argument true makes the span's size a device-independent value rather
                // than pixels.
                AbsoluteSizeSpan left = new AbsoluteSizeSpan(span.getSize(), true);
                text.setSpan(left, spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                AbsoluteSizeSpan right = new AbsoluteSizeSpan(span.getSize(), true);
                text.setSpan(right, end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 全部检查完以后，对指定范围设置新的文字尺寸样式，前面已经处理完其他可能的样式。
        AbsoluteSizeSpan newSpan = new AbsoluteSizeSpan(size, true);
        // EXCLUSIVE_EXCLUSIVE, so text typed at the edges of the range keeps its own size.
        text.setSpan(newSpan, newSpanStart, newSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 根据指定区域的文字设置，更新当前的数据并通知监听者。
     *
     * @param start 选中文字范围的起始位置。
     * @param end 选中文字范围的结束位置。
     */
    @Override
    public void updateFromSelection(int start, int end) {
        EditText aText = editor;

        if (null == aText) {
            return;
        }
        // 光标处的尺寸取自光标前一个字符，选中范围的尺寸取自完整包含该范围的设置。
        Editable aEditable = aText.getEditableText();
        //1 从输入框开始输入
        if (start > 0 && start == end) {
            // A cursor takes the size of a non-empty span on the character before it. With none,
            // or at offset 0, size is left unchanged.
            AbsoluteSizeSpan[] sizeSpans = aEditable.getSpans(start - 1, start, AbsoluteSizeSpan.class);
            for (AbsoluteSizeSpan aSizeSpan : sizeSpans) {
                int aStart = aEditable.getSpanStart(aSizeSpan);
                int aEnd = aEditable.getSpanEnd(aSizeSpan);
                if (aStart == aEnd) {
                    //0宽不处理
                    continue;
                }
                size = aSizeSpan.getSize();
            }

        }
        else if(start!=end){
            AbsoluteSizeSpan[] sizeSpans = aEditable.getSpans(start, end, AbsoluteSizeSpan.class);
            for (AbsoluteSizeSpan aSizeSpan : sizeSpans) {
                int aStart = aEditable.getSpanStart(aSizeSpan);
                int aEnd = aEditable.getSpanEnd(aSizeSpan);
                // Only a non-empty span enclosing the whole selection updates size, so a
                // mixed-size selection keeps the old value.
                if (aStart<=start && aEnd >=end && aStart != aEnd ) {
                    size = aSizeSpan.getSize();
                }
            }
        }

        notifyListener();
    }

    /**
     * 获得当前的文字尺寸数值，单位为 sp。
     *
     * @return 当前从选择范围中获得的文字尺寸数值。
     */
    public int getSize() {
        // The cached value from setEditor, setSize or the last updateFromSelection.
        return size;
    }

    /**
     * 设置需要设置的文字尺寸。
     *
     * @param size 以sp为单位的新的尺寸。
     */
    public void setSize(int size) {
        // Listeners are notified before the text changes, and a collapsed cursor leaves the text
        // untouched.
        this.size = size;
        notifyListener();
        applyToSelection();
    }
}
