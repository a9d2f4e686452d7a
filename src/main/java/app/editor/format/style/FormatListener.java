/*
 * Callback that SpanFormat.notifyListener invokes with the format whose state changed.
 */
package app.editor.format.style;

public interface FormatListener {
    void onFormatChanged(SpanFormat format);
}
