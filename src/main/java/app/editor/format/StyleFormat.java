/*
 * Base class for the editor's format managers, which all share the RichEditor held in editor.
 * setEditor must run before any method that edits text; insertText only returns early while no
 * editor is set, and subclasses read editor directly. getStyleFlag gives each subclass a
 * single-bit flag so several styles can be combined in one int. Equality and hashing depend only
 * on the runtime class, so two managers of the same class count as the same format.
 */
package app.editor.format;

import android.text.Editable;
import android.widget.EditText;

import cn.pelnevik.module.richeditor.view.RichEditor;

import java.util.Objects;

/**
 * 样式管理负责维护整篇文档中每段文字的样式设置。
 */
public abstract class StyleFormat {
    /** 无样式枚举。*/
    public static int NO_STYLE = 0;
    /** 段落对齐方式样式。*/
    public static int STYLE_ALIGNMENT = 1;
    /** 超链接样式。*/
    public static int STYLE_LINK = 2;
    /** 粗体文字样式。*/
    public static int STYLE_BOLD = 4;
    /** 斜体文字样式。*/
    public static int STYLE_ITALIC = 8;
    /** 前景色样式。*/
    public static int STYLE_COLOR = 16;
    /** 字号样式。*/
    public static int STYLE_SIZE = 32;
    /** 背景色样式。*/
    public static int STYLE_BACKGROUND = 64;
    /** 下划线样式。*/
    public static int STYLE_UNDERLINE = 128;
    /** 删除线样式。*/
    public static int STYLE_STRIKETHROUGH = 256;
    /** 关联的富文本编辑器。*/
    protected RichEditor editor;

    /**
     * 设置关联的编辑器实例。
     *
     * @param editor 关联的编辑器
     */
    public void setEditor(RichEditor editor) {
        // Stored as-is and read by every subclass; RichEditor is assigned to EditText fields
        // elsewhere, so it is an EditText.
        this.editor = editor;
    }

    /**
     * 返回对应样式的唯一标识符，用于记录当前已经应用了哪些样式。<br/>
     * 默认返回 {@link #NO_STYLE}。标识用 int 类型表示，通过位运算记录多个样式。
     *
     * @return 返回当前样式的标识
     */
    protected int getStyleFlag() {
        // Subclasses return one power of two, so flags can be OR'ed, e.g. STYLE_BOLD |
        // STYLE_ITALIC = 4 | 8 = 12; NO_STYLE (0) makes SpanFormat.applyFormat format the whole
        // range at once.
        return NO_STYLE;
    }

    /**
     * 在光标 aLocation 位置嵌入文字内容。如果 aLocation <0 或超出已有文字范围，表示在文字
     * 尾部插入。
     *
     * @param text 被插入的文字
     * @param aLocation 插入的位置
     */
    protected void insertText(CharSequence text, int aLocation) {
        // 获取内容编辑框对象，如果编辑器还没有设置，aText 为空作为保护不做任何事情。
        EditText aText = editor;
        if (null == aText) {
            return;
        }
        Editable aEditable = aText.getEditableText();

        // A location equal to the length is also treated as the tail, e.g. length 5 with aLocation
        // 5 or -1 appends and puts the cursor at the new end.
        if (aLocation < 0 || aLocation >= aEditable.length()) {
            aEditable.append(text);
            aText.setSelection(aEditable.length());
            return;
        }
        // For example, inserting "ab" at 2 leaves the cursor at 4, just after the new text.
        aEditable.insert(aLocation, text);
        // 向后移动光标到新插入的位置。
        aText.setSelection(aLocation + text.length());
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Only the runtime class is compared, so two instances of the same subclass are equal even
        // with different editors or state.
        return (obj.getClass() == getClass());
    }

    @Override
    public int hashCode() {
        // Hashes the class name alone, which keeps it consistent with equals.
        return Objects.hash(getClass().getName());
    }
}
