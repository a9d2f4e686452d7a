/*
 * Exposes one int colour for spans, such as LinkSpan2.
 */
package cn.pelnevik.module.richeditor.span;

public interface SpanColorProvider {
    int getColor();
}
