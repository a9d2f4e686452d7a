/*
 * A drawable span holding a title and a URL string; copyFrom copies both only when the source is
 * also a LinkSpan.
 */
package cn.pelnevik.module.richeditor.span

/**
 * # [LinkSpan]
 *
 * 带标题与链接两段文字的 Span。
 */
open class LinkSpan(
    uri: String,
    drawHelper: SpanDrawHelper,
    time: Long,
) : DrawableSpan(uri, drawHelper, time) {

    var title: String = ""
    var url: String = ""

    override fun copyFrom(span: DrawableSpan) {
        if (span !is LinkSpan) return
        title = span.title
        url = span.url
    }
}
