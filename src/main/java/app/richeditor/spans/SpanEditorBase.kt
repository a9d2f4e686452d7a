/*
 * Inserts drawable spans into the editor inherited from StyleFormat, updates them by uri, deletes
 * them together with their placeholder text, and forwards click events to an optional outside
 * listener. Subclasses supply createDrawHelper and createSpan, which the base class calls when it
 * inserts a span at the cursor and when it rebuilds spans whose drawable or progress changed. Each
 * update touches the live text first and then every state in the undo and redo stacks.
 */
package app.richeditor.spans

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.util.Log
import app.editor.format.StyleFormat
import cn.pelnevik.module.richeditor.span.DrawableSpan
import cn.pelnevik.module.richeditor.span.RichSpanListener
import cn.pelnevik.module.richeditor.span.SpanDefaults
import cn.pelnevik.module.richeditor.span.SpanDrawHelper

abstract class SpanEditorBase : StyleFormat(), RichSpanListener {
    /**
     * Set through setSpanListener; while it is null, clicks are only logged, though a delete click
     * still removes the span and its text.
     */
    private var listener: RichSpanListener? = null
    override fun onPreviewClick(span: DrawableSpan) {
        Log.d("editor_dev42", "onPreviewClick: " + span.time)
        if (listener != null) {
            listener?.onPreviewClick(span)
        }
    }

    override fun onReloadClick(span: DrawableSpan) {
        Log.d("editor_dev42", "onReloadClick: " + span.time)
        if (listener != null) {
            listener?.onReloadClick(span)
        }
    }

    override fun onDeleteClick(span: DrawableSpan) {
        Log.d("editor_dev42", "onDeleteClick: " + span.time)
        // The text is removed before the listener hears of it, so the listener sees the text
        // without the span.
        this.removeSpanAndText(span)
        if (listener != null) {
            listener?.onDeleteClick(span)
        }
    }

    /**
     * The live spans for the uri are rebuilt with new helpers, then the text is set again between
     * beginRefresh and endRefresh with the earlier selection restored, so the new spans are drawn
     * and the cursor stays put. Recorded states only update their existing helpers in place.
     */
    fun insertImage(uri: String, drawable: Drawable, progress: Int) {
        val editor = editor
        if (editor != null) {
            val text = editor.text
            if (text != null) {
                updateSpansByUri(text, uri, drawable, progress, true)
                val start = editor.selectionStart
                val end = editor.selectionEnd
                editor.beginRefresh()
                editor.setText(text)
                editor.setSelection(start, end)
                editor.endRefresh()
            }
        }
        updateRecordedSpans(uri, drawable, progress)
    }

    /**
     * A null drawable makes the rebuilt helper keep the old helper's drawable; unlike insertImage,
     * the text is not set again here.
     */
    fun refreshImageSize(uri: String, progress: Int) {
        val editor = editor
        if (editor != null) {
            val text = editor.text
            if (text != null) {
                updateSpansByUri(text, uri, null, progress, true)
            }
        }
        updateRecordedSpans(uri, null, progress)
    }

    /**
     * 将编辑历史中同一图片url的drawable和进度更新
     */
    protected open fun updateRecordedSpans(uri: String, drawable: Drawable?, progress: Int) {
        // Calls updateSpansByUri with replaceHelper left at its default of false, so history spans
        // keep their helper objects.
        val recorder = editor?.textRecorder ?: return
        for (state in recorder.undoStack) {
            val text = state.text
            updateSpansByUri(text, uri, drawable, progress)
        }
        for (state in recorder.redoStack) {
            val text = state.text
            updateSpansByUri(text, uri, drawable, progress)
        }
    }

    /**
     * 将同一图片url的drawable和进度更新
     */
    protected open fun updateSpansByUri(
        spannable: Spannable,
        uri: String,
        drawable: Drawable?,
        progress: Int,
        replaceHelper: Boolean = false
    ) {
        // Finds every DrawableSpan subclass whose uri matches; with replaceHelper true, each match
        // is replaced by a span from this editor's createSpan.
        val spans = spannable.getSpans(0, spannable.length, DrawableSpan::class.java)
        for (span in spans) {
            if (span.uri == uri) {
                if (replaceHelper) {
                    // 替换drawHelper
                    val oldHelper = span.drawHelper
                    // The new span keeps the old span's time, and its helper keeps the old context
                    // and max width; the drawable falls back to the old one when null.
                    val newSpan = createSpan(
                        uri,
                        this.createDrawHelper(
                            oldHelper.context,
                            oldHelper.maxWidth,
                            drawable ?: oldHelper.drawable,
                            progress
                        ),
                        span.time
                    )
                    // Copies from the old span before the swap.
                    newSpan.copyFrom(span)
                    replaceSpan(spannable, span, newSpan)
                } else {
                    // The existing helper gets the drawable as passed, which may be null.
                    span.drawHelper.setDrawableAndProgress(drawable, progress)
                }
            }
        }
    }

    abstract fun createDrawHelper(
        context: Context,
        maxWidth: Float,
        drawable: Drawable,
        progress: Int
    ): SpanDrawHelper

    /**
     * New spans get a fresh time from SpanDefaults.instance.nextId(); rebuilt spans pass the old
     * time instead.
     */
    abstract fun createSpan(
        uri: String,
        drawHelper: SpanDrawHelper,
        time: Long = SpanDefaults.instance.nextId()
    ): DrawableSpan


    /**
     * Spans that are not in the text (-1) or that cover an empty range are ignored. If the span
     * starts right after a newline, deletion begins one character earlier: in "ab\n[image]\n" the
     * span covers 3..10, the character at 2 is a newline, so 2..10 is deleted and "ab\n" is left.
     */
    fun removeSpanAndText(span: DrawableSpan) {
        val editor = editor
        val text: Editable = editor?.text ?: return
        val s = text.getSpanStart(span)
        val e = text.getSpanEnd(span)
        if (s == -1 || e == -1 || s == e) {
            return
        }
        text.removeSpan(span)
        text.delete(if (isLineStartAt(s)) s - 1 else s, e)
    }

    fun insertImageSpan(uri: String, drawable: Drawable, progress: Int) {
        try {
            val editor = editor
            if (editor != null) {
                val context = editor.context
                if (context != null) {
                    // Max width is the editor width minus both horizontal paddings; for example,
                    // 1080 with 48 on each side gives 984.
                    val drawHelper = createDrawHelper(
                        context,
                        (editor.width - editor.paddingStart - editor.paddingEnd).toFloat(),
                        drawable, progress
                    )
                    val span = createSpan(uri, drawHelper)
                    insertSpanAtCursor(span)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The placeholder "[image]" is followed by a newline and preceded by one when the cursor is
     * mid-line, so it always fills its own line. Mid-line, the text is "\n[image]\n" with offset
     * 1, and the span covers 1..8, the seven placeholder characters only.
     */
    protected fun insertSpanAtCursor(span: DrawableSpan) {
        val editor = editor
        if (editor != null) {
            val builder = StringBuilder()
            var offset = 0
            val replaceString = "[image]"
            if (!isCursorAtLineStart) {
                builder.append("\n")
                offset++
            }
            builder.append(replaceString).append("\n")
            val spannable = SpannableString(builder)
            spannable.setSpan(
                span,
                offset,
                offset + replaceString.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            insertText(spannable, editor.selectionStart)
        }
    }

    /**
     * True when there is no editor, no valid cursor or no text, when the cursor is at 0, or when
     * the preceding character is a newline.
     */
    private val isCursorAtLineStart: Boolean
        get() {
            val editor = editor ?: return true
            val cursor = editor.selectionStart
            if (cursor < 0 || editor.length() <= 0) {
                return true
            }
            val text = editor.editableText
            return text == null || cursor == 0 || text[cursor - 1] == '\n'
        }

    /**
     * Unlike isCursorAtLineStart, position 0 gives false, so removeSpanAndText never starts its
     * deletion at -1.
     */
    private fun isLineStartAt(cursor: Int): Boolean {
        val editor = editor ?: return false
        if (cursor <= 0 || editor.length() <= 0) {
            return false
        }
        val text = editor.editableText
        return text != null && text[cursor - 1] == '\n'
    }

    /**
     * The target takes the origin's exact range before the origin is removed; after removal,
     * getSpanStart(origin) would return -1.
     */
    protected open fun replaceSpan(spannable: Spannable, origin: DrawableSpan, target: DrawableSpan) {
        spannable.setSpan(
            target,
            spannable.getSpanStart(origin),
            spannable.getSpanEnd(origin), SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.removeSpan(origin)
    }

    /**
     * Passing null stops the forwarding of events.
     */
    fun setSpanListener(listener: RichSpanListener?) {
        this.listener = listener
    }
}
