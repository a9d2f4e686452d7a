package cn.pelnevik.module.richeditor.span;

/**
 * Callbacks for preview (a click on the span), reload (retry of a failed upload) and delete, each
 * given the DrawableSpan involved.
 */
public interface RichSpanListener {
    void onPreviewClick(DrawableSpan span);

    void onReloadClick(DrawableSpan span);

    void onDeleteClick(DrawableSpan span);
}
