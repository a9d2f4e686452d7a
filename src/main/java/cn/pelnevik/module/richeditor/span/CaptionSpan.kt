/*
 * A drawable span that carries one caption string, which copyFrom takes over from another
 * CaptionSpan.
 */
package cn.pelnevik.module.richeditor.span

/**
 * # [CaptionSpan]
 *
 * 带一段说明文字的 Span。
 */
open class CaptionSpan(
    uri: String,
    drawHelper: SpanDrawHelper,
    time: Long,
) : DrawableSpan(uri, drawHelper, time) {

    var caption: String = ""

    override fun copyFrom(span: DrawableSpan) {
        // Any other span type is ignored, leaving the caption unchanged.
        if (span !is CaptionSpan) return
        caption = span.caption
    }
}
