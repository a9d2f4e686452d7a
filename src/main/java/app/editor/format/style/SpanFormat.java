/*
 * Base for formats that store their style as spans, adding a single FormatListener and history
 * recording to StyleFormat. setEditor and the subclasses' setters call notifyListener so the
 * listener can read the new state. applyToSelection sends a non-empty selection to applyFormat and
 * then records the change. applyFormat calls the subclass's applyStyle only on the gaps between
 * existing FormatSpan fragments whose flags include this format's flag.
 */
package app.editor.format.style;

import android.text.Editable;
import android.widget.EditText;

import app.editor.format.StyleFormat;
import cn.pelnevik.module.richeditor.span.FormatSpan;
import cn.pelnevik.module.richeditor.view.RichEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主要用于处理和 SPAN 有关的样式。
 */
public abstract class SpanFormat extends StyleFormat {
    /**
     * At most one listener; setListener replaces it, and while it is null notifications are
     * dropped.
     */
    private FormatListener listener;

    @Override
    public void setEditor(RichEditor editor) {
        super.setEditor(editor);
        // Notifies after the editor is set, so subclasses that read state from the editor first
        // report that state here.
        notifyListener();
    }

    /**
     * With NO_STYLE the whole range is formatted in one applyStyle call.
     */
    public void applyFormat(int start, int end) {
        int styleFlag = getStyleFlag();
        if (styleFlag == NO_STYLE) {
            //片段按照相同的样式格式化
            applyStyle(start, end);
            return;
        }

        Editable buffer = editor.getEditableText();

        // 提取指定范围（前后各扩展一个字符）内的所有样式片段，变成一个列表。
        List<FormatSpan> setSpanFormats = new ArrayList<>();
        // Collects FormatSpans from one character before start to one after end, stepping segment
        // by segment through nextSpanTransition.
        for (int i = start - 1; i < end + 1; ) {
            int nextSpanBoundary = buffer.nextSpanTransition(i, end + 1, FormatSpan.class);
            FormatSpan[] spans = buffer.getSpans(i, nextSpanBoundary, FormatSpan.class);
            if (spans.length > 0) {
                setSpanFormats.addAll(Arrays.asList(spans));
            }
            i = nextSpanBoundary;
        }
        if (setSpanFormats.size() == 0) {
            // 如果列表是空的，直接简单地格式化
            //片段按照相同的样式格式化
            applyStyle(start, end);
            return;
        }

        // 对范围内的样式片段进行分析，跳过已经带有该样式的片段，只格式化其余区域。
        for (FormatSpan setSpanFormat : setSpanFormats) {
            // Only fragments carrying this format's bit are skipped over. For example, flags
            // STYLE_BOLD | STYLE_COLOR = 20, and 20 & 16 = 16, so a colour format matches.
            if (!matchesSpan(setSpanFormat)) {
                continue;
            }
            int setSpanFormatStart = buffer.getSpanStart(setSpanFormat);
            int setSpanFormatEnd = buffer.getSpanEnd(setSpanFormat);
            if (setSpanFormatStart == setSpanFormatEnd) {
                continue;
            }
            // 格式化该片段之前的区域，然后从片段的结束位置继续。
            if (start < setSpanFormatStart) {
                applyStyle(start, setSpanFormatStart);
            }
            start = setSpanFormatEnd;
        }
        // Formats whatever remains after the last matching fragment.
        if (start < end) {
            applyStyle(start, end);
        }
    }

    /**
     * 设置指定范围文本的样式。
     *
     * @param start 设置样式的起始位置
     * @param end 设置样式的结束位置
     */
    protected abstract void applyStyle(int start, int end);

    /**
     * 从编辑的指定的光标范围内获取样式。
     *
     * @param start 选中文本的指定的开始边界。
     * @param end 选中文本的指定的结束边界。
     */
    public abstract void updateFromSelection(int start, int end);

    /**
     * 根据样式片段包含的标识，判断该片段是否采用了和样式管理器对应的格式。
     *
     * @param span 指定的样式片段。
     * @return 如果两者匹配，返回 true；否则返回 false。
     */
    protected boolean matchesSpan(FormatSpan span) {
        // True only when the span has a non-zero flag set containing every bit of this format's
        // flag.
        return span.getFlags() != NO_STYLE && ((span.getFlags() & getStyleFlag()) == getStyleFlag());
    }

    /**
     * 通知编辑器记录本次格式修改。
     */
    protected void recordChange() {
        // Saves a history state only when both the editor and its text recorder exist.
        if (editor != null && editor.getTextRecorder() != null) {
            editor.getTextRecorder().saveState();
        }
    }

    /**
     * 通知监听者格式状态已改变。
     */
    protected void notifyListener() {
        if(listener!=null){
            listener.onFormatChanged(this);
        }
    }

    /**
     * 将当前样式应用于选中的文本，如果没有选中内容，什么也不做。
     */
    protected void applyToSelection() {
        EditText aEditText = editor;
        if (null == aEditText) {
            return;
        }
        int startPosition = aEditText.getSelectionStart();
        int endPosition = aEditText.getSelectionEnd();
        // A collapsed cursor (start == end) neither formats nor records.
        if (startPosition < endPosition) {
            applyFormat(startPosition, endPosition);
            recordChange();
        }
    }

    public void setListener(FormatListener listener) {
        this.listener = listener;
    }
}
