/*
 * Inserts, updates and removes hyperlinks built from LinkSpan2 spans carrying LinkData. Each new
 * span is given this format as its listener. onClick therefore records the clicked link's data and
 * displayed text in link and notifies the listener. removeLink and updateLink locate a span by
 * comparing LinkData ids across the whole text. The flag is NO_STYLE and applyStyle is empty, so
 * range formatting through applyFormat does not change links.
 */
package app.editor.format.style;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.editor.ColorRes;
import cn.pelnevik.module.richeditor.data.LinkData;
import cn.pelnevik.module.richeditor.span.LinkSpan2;
import cn.pelnevik.module.richeditor.span.SpanDefaults;

/**
 * 超链接格式，负责插入、更新和移除编辑框中的链接。
 */
public class LinkFormat extends SpanFormat implements LinkSpan2.LinkSpanListener {
    /**
     * Set only by onClick, holding the clicked span's data with its title overwritten by the
     * displayed text.
     */
    private LinkData link;

    @Override
    public void onClick(LinkSpan2 span) {
        // 链接被点击时，记录该链接的数据以及当前显示的文字。
        if (null == editor || null == editor.getEditableText()) {
            return;
        }
        Editable text = editor.getEditableText();

        // 找到链接所在的范围。
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);

        // Stops when the span is no longer attached (start -1) or covers no text.
        if (start >= end || start < 0 || end > text.length()) {
            return;
        }

        link = span.getLinkData();
        // Writes the current displayed text into the span's LinkData object, so later reads
        // reflect edits made to the link text.
        link.setTitle(text.subSequence(start,end).toString());
        notifyListener();
    }

    public void insertLink(LinkData linkData) {
        try {
            if (null == editor || null == editor.getContext()) {
                return;
            }
            // At least one of title or url must be non-empty. The displayed text falls back to the
            // url when the title is empty.
            if (TextUtils.isEmpty(linkData.getTitle()) && TextUtils.isEmpty(linkData.getUrl())) {
                return;
            }

            String text = TextUtils.isEmpty(linkData.getTitle()) ? linkData.getUrl() : linkData.getTitle();

            LinkSpan2 linkSpan = createLinkSpan(linkData);

            // The id drawn from SpanDefaults.instance.nextId() is what removeLink and updateLink
            // match against later.
            linkData.setId(SpanDefaults.instance.nextId());
            SpannableString spannableText = new SpannableString(text);
            spannableText.setSpan(linkSpan, 0, spannableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Inserted at the selection start. insertText appends instead when that position is
            // negative or at the end of the text.
            insertText(spannableText,editor.getSelectionStart());
        } catch (Exception e) {
            // Any failure while building or inserting the link is printed and swallowed, leaving
            // the text as it was at the point of failure.
            e.printStackTrace();
        }
    }

    public void removeLink(LinkData linkData) {

        if (null == editor || null == editor.getEditableText()) {
            return;
        }

        Editable text = editor.getEditableText();
        int length = text.length();
        // Scans the whole text; only the first span with a matching id is removed.
        LinkSpan2[] linkSpans = text.getSpans(0, length, LinkSpan2.class);

        for (LinkSpan2 linkSpan : linkSpans) {
            if (linkSpan.getId() == linkData.getId()) {
                removeLinkSpan(linkSpan);
                break;
            }
        }
    }

    /**
     * Finds the span whose LinkData id matches, then replaces its text range with the new title
     * carrying a fresh span. The link text can change length.
     */
    public void updateLink(LinkData data) {
        if (null == editor || null == editor.getText()) {
            return;
        }
        LinkSpan2[] linkSpans = editor.getText()
                .getSpans(0, editor.getText().length(), LinkSpan2.class);
        for (LinkSpan2 linkSpan : linkSpans) {
            if (linkSpan.getLinkData() != null && linkSpan.getLinkData().getId() == data.getId()) {
                int start = editor.getText().getSpanStart(linkSpan);
                int end = editor.getText().getSpanEnd(linkSpan);
                editor.getText().removeSpan(linkSpan);
                String text = data.getTitle();
                if (TextUtils.isEmpty(text)) {
                    removeLinkSpan(linkSpan);
                } else {
                    linkSpan = createLinkSpan(data);
                    SpannableString spannableText = new SpannableString(text);
                    spannableText.setSpan(linkSpan, 0, spannableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // replace swaps the old range for the new SpannableString, so the new span
                    // covers exactly the new title.
                    editor.getText().replace(start, end, spannableText);
                }
                return;
            }
        }
    }

    public LinkSpan2 createLinkSpan(LinkData linkData) {
        // The colour comes from the ColorRes.link resource. Registering this format as listener
        // routes clicks back to onClick.
        LinkSpan2 linkSpan = new LinkSpan2(ContextCompat.getColor(editor.getContext(), ColorRes.link));
        linkSpan.setLinkData(linkData);
        linkSpan.setListener(this);
        return linkSpan;
    }

    /**
     * Strips the link by replacing its range with the stored title; with no LinkData the range is
     * replaced by an empty string, deleting the text.
     */
    private void removeLinkSpan(LinkSpan2 linkSpan) {
        Editable editable = editor.getEditableText();
        int start = editable.getSpanStart(linkSpan);
        int end = editable.getSpanEnd(linkSpan);
        // Returns when the span is detached (start -1) or empty.
        if (start < 0 || start >= end) {
            return;
        }
        editable.removeSpan(linkSpan);
        CharSequence replaceSpan = "";
        if (linkSpan.getLinkData() != null) {
            replaceSpan = linkSpan.getLinkData().getTitle();
        }
        // 将链接的文字替换成没有链接信息的状态。
        editable.replace(start, end, replaceSpan);
    }

    public LinkData getLink() {
        return link;
    }

    @Override
    public void updateFromSelection(int start, int end) {

    }

    @Override
    protected void applyStyle(int start, int end) {

    }
}
