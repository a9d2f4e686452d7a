/*
 * Builds caption spans for images in the rich editor and writes an image url into the caption of
 * every span with a given uri. It supplies the draw helper and span type to SpanEditorBase and
 * sets itself as each span's listener. setImageUrl updates the live text first and then each state
 * in the undo and redo stacks.
 */
package app.richeditor.spans

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import cn.pelnevik.module.richeditor.span.CaptionSpan
import cn.pelnevik.module.richeditor.span.DrawableSpan
import cn.pelnevik.module.richeditor.span.ProgressDrawHelper
import cn.pelnevik.module.richeditor.span.RoundedDrawHelper
import cn.pelnevik.module.richeditor.span.SpanDrawHelper

/**
 * useAltStyle true selects ProgressDrawHelper; false selects RoundedDrawHelper.
 */
class ImageSpanEditor(private val useAltStyle: Boolean) : SpanEditorBase() {
    override fun createDrawHelper(
        context: Context,
        maxWidth: Float,
        drawable: Drawable,
        progress: Int
    ): SpanDrawHelper {
        val drawHelper: SpanDrawHelper = if (useAltStyle) {
            ProgressDrawHelper(context, maxWidth)
        } else {
            RoundedDrawHelper(context, maxWidth)
        }
        drawHelper.setDrawableAndProgress(drawable, progress)
        return drawHelper
    }

    override fun createSpan(
        uri: String,
        drawHelper: SpanDrawHelper,
        time: Long
    ): DrawableSpan {
        val span = CaptionSpan(uri, drawHelper, time)
        // Routes this span's click events to the SpanEditorBase handlers.
        span.setListener(this)
        return span
    }

    /**
     * With no editor nothing changes; with an editor but null text, only the history is updated.
     */
    fun setImageUrl(uri: String, imageUrl: String) {
        val editor = editor
        if (editor != null) {
            val text = editor.text
            if (text != null) {
                updateImageUrlSpans(text, uri, imageUrl)
            }
        }
        updateRecordedImageUrls(uri, imageUrl)
    }

    /**
     * 将编辑历史中同一图片url的url更新为imageUrl
     */
    protected fun updateRecordedImageUrls(uri: String, imageUrl: String) {
        // Updating recorded states keeps undo and redo from restoring a caption without the url.
        val recorder = editor?.textRecorder ?: return
        for (state in recorder.undoStack) {
            val text = state.text
            updateImageUrlSpans(text, uri, imageUrl)
        }
        for (state in recorder.redoStack) {
            val text = state.text
            updateImageUrlSpans(text, uri, imageUrl)
        }
    }

    /**
     * 将同一图片url的url更新为imageUrl
     */
    protected fun updateImageUrlSpans(
        spannable: Spannable,
        uri: String,
        imageUrl: String
    ) {
        // Only CaptionSpan instances are found, so spans of other types that share the uri are
        // left as they are.
        val spans = spannable.getSpans(0, spannable.length, CaptionSpan::class.java)
        for (span in spans) {
            if (span.uri == uri) {
                // The image url is stored in the caption field of each matching span.
                span.caption = imageUrl
            }
        }
    }
}
