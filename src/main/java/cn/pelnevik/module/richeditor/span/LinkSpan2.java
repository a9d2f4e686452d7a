/*
 * Character span for links in the rich editor. It paints its text in a fixed colour with no
 * underline and carries an optional LinkData. When map is called it notifies the listener, but
 * only if both a listener and link data are set.
 */
package cn.pelnevik.module.richeditor.span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import app.editor.format.StyleFormat;
import app.editor.listener.PositionMapper;

import cn.pelnevik.module.richeditor.data.LinkData;

public class LinkSpan2 extends CharacterStyle implements SpanColorProvider, PositionMapper {

    private LinkData linkData;
    private LinkSpanListener listener;
    private final int color;

    public LinkSpan2(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        // Returns StyleFormat.STYLE_COLOR to callers of getColor. The colour passed to the
        // constructor is used only in updateDrawState.
        return StyleFormat.STYLE_COLOR;
    }

    @Override
    public int map(int position, int spanDataPosition) {
        // The listener fires only when both a listener and link data are present. The result is 0
        // in every case.
        if (listener != null && linkData != null) {
            listener.onClick(this);
        }
        return 0;
    }

    public long getId() {
        // Returns 0 when no link data is attached.
        return linkData != null ? linkData.getId() : 0;
    }

    public LinkData getLinkData() {
        return linkData;
    }

    public String getUrl() {
        // Returns "" both when link data is missing and when its URL is null.
        return linkData == null ? "" : (linkData.getUrl() != null ? linkData.getUrl() : "");
    }

    public void setListener(LinkSpanListener listener) {
        this.listener = listener;
    }

    public void setLinkData(LinkData linkData) {
        this.linkData = linkData;
    }

    public interface LinkSpanListener {
        void onClick(LinkSpan2 span);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets the constructor colour on the paint and removes the underline.
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }

}
