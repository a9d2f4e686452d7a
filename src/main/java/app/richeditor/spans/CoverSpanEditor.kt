/*
 * Builds link spans for the rich editor and keeps two string fields of those spans in step for a
 * given uri. It plugs into SpanEditorBase by supplying the draw helper and the span type, and sets
 * itself as each span's listener so clicks reach the base class handlers. setCoverUrl and
 * setVideoUrl each update the current editor text first, then every state in the undo and redo
 * stacks, so undo or redo brings back the new value rather than an older one.
 */
package app.richeditor.spans

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import cn.pelnevik.module.richeditor.span.DrawableSpan
import cn.pelnevik.module.richeditor.span.IconDrawHelper
import cn.pelnevik.module.richeditor.span.LinkSpan
import cn.pelnevik.module.richeditor.span.ProgressIconDrawHelper
import cn.pelnevik.module.richeditor.span.SpanDrawHelper

/**
 * useAltStyle picks the draw helper: true gives ProgressIconDrawHelper and false gives
 * IconDrawHelper.
 */
class CoverSpanEditor(private val useAltStyle: Boolean) : SpanEditorBase() {
    override fun createDrawHelper(
        context: Context,
        maxWidth: Float,
        drawable: Drawable,
        progress: Int
    ): SpanDrawHelper {
        val drawHelper: SpanDrawHelper = if (useAltStyle) {
            ProgressIconDrawHelper(context, maxWidth)
        } else {
            IconDrawHelper(context, maxWidth)
        }
        // The helper receives its drawable and progress before any span holds it.
        drawHelper.setDrawableAndProgress(drawable, progress)
        return drawHelper
    }

    override fun createSpan(
        uri: String,
        drawHelper: SpanDrawHelper,
        time: Long
    ): DrawableSpan {
        val span = LinkSpan(uri, drawHelper, time)
        // With this listener set, preview, reload and delete clicks on the span go through
        // SpanEditorBase.
        span.setListener(this)
        return span
    }

    /**
     * With no editor nothing changes, because the history step also needs the editor; with an
     * editor but null text, only the history is updated.
     */
    fun setCoverUrl(uri: String, coverUrl: String) {
        val editor = editor
        if (editor != null) {
            val text = editor.text
            if (text != null) {
                updateCoverSpans(text, uri, coverUrl)
            }
        }
        updateRecordedCovers(uri, coverUrl)
    }

    /**
     * 将编辑历史中同一uri的封面url更新为coverUrl
     */
    protected fun updateRecordedCovers(uri: String, coverUrl: String) {
        // Both stacks are walked so that a state restored by undo or redo carries the same cover
        // url as the live text.
        val recorder = editor?.textRecorder ?: return
        for (state in recorder.undoStack) {
            val text = state.text
            updateCoverSpans(text, uri, coverUrl)
        }
        for (state in recorder.redoStack) {
            val text = state.text
            updateCoverSpans(text, uri, coverUrl)
        }
    }

    /**
     * 将同一uri的封面url更新为coverUrl
     */
    protected fun updateCoverSpans(
        spannable: Spannable,
        uri: String,
        coverUrl: String
    ) {
        // Every LinkSpan whose uri is equal is updated, so if the same uri was inserted twice,
        // both spans change.
        val spans = spannable.getSpans(0, spannable.length, LinkSpan::class.java)
        for (span in spans) {
            if (span.uri == uri) {
                // The cover url goes into the span's url field.
                span.url = coverUrl
            }
        }
    }
    /**
     * Follows the same live-text-then-history path as setCoverUrl.
     */
    fun setVideoUrl(uri: String, videoUrl: String) {
        val editor = editor
        if (editor != null) {
            val text = editor.text
            if (text != null) {
                updateVideoSpans(text, uri, videoUrl)
            }
        }
        updateRecordedVideos(uri, videoUrl)
    }

    /**
     * 将编辑历史中同一uri的视频url更新为videoUrl
     */
    protected fun updateRecordedVideos(uri: String, videoUrl: String) {
        val recorder = editor?.textRecorder ?: return
        for (state in recorder.undoStack) {
            val text = state.text
            updateVideoSpans(text, uri, videoUrl)
        }
        for (state in recorder.redoStack) {
            val text = state.text
            updateVideoSpans(text, uri, videoUrl)
        }
    }

    /**
     * 将同一uri的视频url更新为videoUrl
     */
    protected fun updateVideoSpans(
        spannable: Spannable,
        uri: String,
        videoUrl: String
    ) {
        val spans = spannable.getSpans(0, spannable.length, LinkSpan::class.java)
        for (span in spans) {
            if (span.uri == uri) {
                // The video url goes into title rather than url, so a span can hold a cover url
                // and a video url at the same time.
                span.title = videoUrl
            }
        }
    }
}
