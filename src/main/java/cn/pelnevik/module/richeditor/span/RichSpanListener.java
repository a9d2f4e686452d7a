package cn.pelnevik.module.richeditor.span;

/**
 * Callbacks for click, edit and delete, each given the DrawableSpan involved.
 */
public interface RichSpanListener {
    void onSpanClick(DrawableSpan span);

    void onSpanEdit(DrawableSpan span);

    void onSpanDelete(DrawableSpan span);
}
