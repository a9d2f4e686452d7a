/*
 * Lets code read a span's style flags without knowing its concrete class.
 */
package cn.pelnevik.module.richeditor.span;

/**
 * A span that carries the StyleFormat flags (StyleFormat.STYLE_*) of the styles it applies.
 */
public interface FormatSpan {
    int getFlags();
}
