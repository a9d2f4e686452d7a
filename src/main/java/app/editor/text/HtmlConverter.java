/*
 * Converts between the editor's spanned text and a small HTML dialect. In both directions each
 * newline-separated line is one paragraph, and each media item is one object character under its
 * span. toHtml writes each paragraph in runs cut at every span boundary, so inline tags are
 * reopened for each run instead of nesting across runs. fromHtml reads the HTML with a
 * regular-expression tokenizer and keeps open tags on a stack with the output offset where each
 * began. It sets their spans when the tag closes or the input ends, and the TagHandler is called
 * only while reading.
 */
package app.editor.text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import cn.pelnevik.module.richeditor.span.BoldStyleSpan;
import cn.pelnevik.module.richeditor.span.CaptionSpan;
import cn.pelnevik.module.richeditor.span.DrawableSpan;
import cn.pelnevik.module.richeditor.span.ItalicStyleSpan;
import cn.pelnevik.module.richeditor.span.LinkSpan;
import cn.pelnevik.module.richeditor.span.LinkSpan2;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本与 HTML 的互相转换。每段文字是一个 &lt;p&gt;（对齐方式写在 text-align 里），行内样式写成
 * b/i/u/s/a 与带 color、background-color、font-size 的 span；图片是 &lt;img src&gt;，视频是
 * &lt;video src poster&gt;。读入时图片、视频和链接的 span 由 TagHandler 创建。
 */
public class HtmlConverter {

    /**
     * Creates the spans for the media and links found while reading HTML. A null result leaves the
     * item out.
     */
    public interface TagHandler {
        /** Text size in dip that font sizes in em are relative to. */
        int getTextSize();

        /**
         * title is the text read between the a tags, and the call is made only when that text is
         * not empty; url is null when href is missing or unquoted.
         */
        Object createLink(String url, String title);

        /**
         * src, and poster for videos, are null when the attribute is missing or written without
         * quotes.
         */
        Object createImage(String src);

        Object createVideo(String src, String poster);
    }

    /**
     * The Unicode object replacement character. fromHtml puts one under each media span, and
     * toHtml drops every one from written text, so media appear only as img or video tags.
     */
    private static final char OBJECT_CHAR = '\uFFFC';

    // ---------------------------------------------------------------- Spanned -> HTML

    public static String toHtml(Spanned text) {
        StringBuilder out = new StringBuilder();
        int len = text.length();
        int start = 0;
        // Traced: "ab\n" writes one p because nothing follows the trailing newline; "a\n\nb"
        // writes three, the middle one empty; empty text still writes "<p></p>" because the start
        // > 0 test lets the first pass through.
        while (start <= len) {
            int end = TextUtils.indexOf(text, '\n', start);
            if (end < 0) {
                end = len;
            }
            // A trailing newline does not open another empty paragraph.
            if (start == len && start > 0) {
                break;
            }
            writeParagraph(out, text, start, end);
            start = end + 1;
        }
        return out.toString();
    }

    private static void writeParagraph(StringBuilder out, Spanned text, int start, int end) {
        String align = null;
        // The search runs through the paragraph's newline, so a span on an empty paragraph is
        // still found. When several overlap, the last one returned decides, and ALIGN_NORMAL or
        // any other value is written as left.
        AlignmentSpan[] aligns = text.getSpans(start, Math.min(end + 1, text.length()), AlignmentSpan.class);
        for (AlignmentSpan span : aligns) {
            Layout.Alignment alignment = span.getAlignment();
            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                align = "center";
            } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                align = "right";
            } else {
                align = "left";
            }
        }
        out.append(align == null ? "<p>" : "<p style=\"text-align:" + align + ";\">");
        int i = start;
        while (i < end) {
            // nextSpanTransition gives the next offset where any span starts or ends, so every run
            // has one fixed set of spans. A media span in the run wins over text: its tag is
            // written and the run is stretched to the span's end, capped at the paragraph end.
            int next = text.nextSpanTransition(i, end, Object.class);
            DrawableSpan[] media = text.getSpans(i, next, DrawableSpan.class);
            if (media.length > 0) {
                DrawableSpan span = media[0];
                writeMedia(out, span);
                // The whole replaced range is written once.
                next = Math.max(next, Math.min(end, text.getSpanEnd(span)));
            } else {
                writeText(out, text, i, next);
            }
            i = next;
        }
        out.append("</p>");
    }

    private static void writeMedia(StringBuilder out, DrawableSpan span) {
        // Only LinkSpan, written as video, and CaptionSpan, written as img, produce output, and
        // LinkSpan is tested first. Any other DrawableSpan writes nothing, though its range is
        // still skipped.
        if (span instanceof LinkSpan) {
            LinkSpan video = (LinkSpan) span;
            out.append("<video src=\"").append(escape(video.getTitle())).append("\" poster=\"")
                    .append(escape(video.getUrl())).append("\"></video>");
        } else if (span instanceof CaptionSpan) {
            CaptionSpan image = (CaptionSpan) span;
            // A null or empty caption falls back to the uri for src.
            String src = TextUtils.isEmpty(image.getCaption()) ? image.getUri() : image.getCaption();
            out.append("<img src=\"").append(escape(src)).append("\"/>");
        }
    }

    private static void writeText(StringBuilder out, Spanned text, int start, int end) {
        StringBuilder open = new StringBuilder();
        // Each opened tag pushes its closer, and popping closes them in reverse order: bold then
        // underline gives <b><u>text</u></b>. Tags are reopened for every run, so one bold span
        // across two runs becomes two b elements.
        Deque<String> close = new ArrayDeque<>();
        for (Object span : text.getSpans(start, end, Object.class)) {
            // Only a span of non-zero length that covers the whole run becomes a tag here.
            if (text.getSpanStart(span) > start || text.getSpanEnd(span) < end
                    || text.getSpanStart(span) == text.getSpanEnd(span)) {
                continue;
            }
            // The two style bits are tested separately, so BOLD_ITALIC opens b and then i, and a
            // style with neither bit writes nothing.
            if (span instanceof StyleSpan) {
                int style = ((StyleSpan) span).getStyle();
                if ((style & Typeface.BOLD) != 0) {
                    open.append("<b>");
                    close.push("</b>");
                }
                if ((style & Typeface.ITALIC) != 0) {
                    open.append("<i>");
                    close.push("</i>");
                }
            } else if (span instanceof UnderlineSpan) {
                open.append("<u>");
                close.push("</u>");
            } else if (span instanceof StrikethroughSpan) {
                open.append("<s>");
                close.push("</s>");
            } else if (span instanceof ForegroundColorSpan) {
                open.append("<span style=\"color:").append(colorString(((ForegroundColorSpan) span).getForegroundColor())).append(";\">");
                close.push("</span>");
            } else if (span instanceof BackgroundColorSpan) {
                open.append("<span style=\"background-color:").append(colorString(((BackgroundColorSpan) span).getBackgroundColor())).append(";\">");
                close.push("</span>");
            } else if (span instanceof AbsoluteSizeSpan) {
                open.append("<span style=\"font-size:").append(((AbsoluteSizeSpan) span).getSize()).append("px;\">");
                close.push("</span>");
            } else if (span instanceof LinkSpan2) {
                open.append("<a href=\"").append(escape(((LinkSpan2) span).getUrl())).append("\">");
                close.push("</a>");
            } else if (span instanceof URLSpan) {
                open.append("<a href=\"").append(escape(((URLSpan) span).getURL())).append("\">");
                close.push("</a>");
            }
        }
        out.append(open);
        // The run's characters, with object characters removed, then escaped. A run never holds a
        // newline, because every paragraph ends before its newline.
        out.append(escape(text.subSequence(start, end).toString().replace(String.valueOf(OBJECT_CHAR), "")));
        while (!close.isEmpty()) {
            out.append(close.pop());
        }
    }

    private static String colorString(int color) {
        // Drops the alpha and writes six lower-case hex digits: 0x80FF0000 and 0xFFFF0000 both
        // give #ff0000.
        return String.format(Locale.US, "#%06x", color & 0xFFFFFF);
    }

    /**
     * Null becomes the empty string. Single quotes are left as they are; every attribute here is
     * written in double quotes.
     */
    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '&':
                    out.append("&amp;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- HTML -> Spanned

    private static final Pattern TOKEN = Pattern.compile("<(/?)([a-zA-Z0-9]+)([^>]*?)(/?)>|([^<]+)");
    /**
     * An attribute is a name of letters and hyphens, then =, then a value in double or single
     * quotes. An unquoted value never matches, so attr returns null for color=red.
     */
    private static final Pattern ATTR = Pattern.compile("([a-zA-Z-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");

    /**
     * An element waiting for its close: its lower-cased name, its raw attribute text, and the
     * output length when it opened, which becomes the start of its spans.
     */
    private static class OpenTag {
        final String name;
        final String attrs;
        final int start;

        OpenTag(String name, String attrs, int start) {
            this.name = name;
            this.attrs = attrs;
            this.start = start;
        }
    }

    /**
     * handler must be non-null whenever the HTML holds img, video, a with text, or span or font
     * tags, since those call it; null html returns empty text before any call.
     */
    public static Spanned fromHtml(String html, TagHandler handler) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (html == null) {
            return out;
        }
        Deque<OpenTag> stack = new ArrayDeque<>();
        Matcher m = TOKEN.matcher(html);
        // Each match is either a tag (groups 1 to 4: closing slash, name, attribute text,
        // self-closing slash) or a run of text (group 5). A '<' that starts no tag, as in "1 < 2",
        // is skipped, and comments or doctypes lose their '<' while the rest is read as text. An
        // attribute value containing '>' ends the tag early.
        while (m.find()) {
            if (m.group(5) != null) {
                // Source line breaks are dropped rather than turned into spaces, so "a\nb" reads
                // as "ab"; other whitespace is kept, and entities are decoded after that.
                String text = unescape(m.group(5).replaceAll("[\\r\\n]+", ""));
                out.append(text);
                continue;
            }
            boolean closing = "/".equals(m.group(1));
            String name = m.group(2).toLowerCase(Locale.US);
            String attrs = m.group(3);
            boolean selfClosing = "/".equals(m.group(4));
            if (!closing) {
                // br, img and video are never pushed, and their closing tags are ignored below.
                switch (name) {
                    case "br":
                        out.append('\n');
                        continue;
                    case "img":
                        appendObject(out, handler.createImage(attr(attrs, "src")));
                        continue;
                    case "video":
                        appendObject(out, handler.createVideo(attr(attrs, "src"), attr(attrs, "poster")));
                        // The closing tag, if any, has nothing to add.
                        continue;
                    case "p":
                    case "div":
                        // A paragraph starts on a new line.
                        if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
                            out.append('\n');
                        }
                        break;
                    default:
                        break;
                }
                // Every other tag that is not self-closing is pushed, including names that
                // applyTag ignores, so it still takes part in matching closes.
                if (!selfClosing) {
                    stack.push(new OpenTag(name, attrs, out.length()));
                }
            } else if (!"video".equals(name) && !"img".equals(name) && !"br".equals(name)) {
                // Closes the nearest matching tag; tags left open inside it are closed with it.
                while (!stack.isEmpty()) {
                    // If no open tag has this name, the whole stack is popped, so a stray closing
                    // tag ends every element still open.
                    OpenTag tag = stack.pop();
                    applyTag(out, tag, handler);
                    if (tag.name.equals(name)) {
                        break;
                    }
                }
            }
        }
        // Elements never closed are applied innermost first and run to the end of the text.
        while (!stack.isEmpty()) {
            applyTag(out, stack.pop(), handler);
        }
        // No empty line after the last paragraph.
        while (out.length() > 0 && out.charAt(out.length() - 1) == '\n') {
            out.delete(out.length() - 1, out.length());
        }
        return out;
    }

    /**
     * Traced: "a" followed by an image gives "a", newline, object character, newline, with the
     * span on the object character alone at offsets 2 to 3. A p that follows finds the line
     * already ended and adds no newline.
     */
    private static void appendObject(SpannableStringBuilder out, Object span) {
        if (span == null) {
            return;
        }
        // Media sit on their own line.
        if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
            out.append('\n');
        }
        int start = out.length();
        out.append(OBJECT_CHAR);
        out.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        out.append('\n');
    }

    private static void applyTag(SpannableStringBuilder out, OpenTag tag, TagHandler handler) {
        int start = tag.start;
        int end = out.length();
        switch (tag.name) {
            case "p":
            case "div":
                // The alignment covers the paragraph's text but not the newline added below.
                // center and right map to their Layout values, and any other text-align maps to
                // ALIGN_NORMAL.
                String align = style(tag.attrs, "text-align");
                if (align != null && end > start) {
                    Layout.Alignment alignment = "center".equals(align) ? Layout.Alignment.ALIGN_CENTER
                            : "right".equals(align) ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
                    setSpan(out, new AlignmentSpan.Standard(alignment), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // Traced: <p>a</p><p></p><p>b</p> gives "a\n", then the empty paragraph adds "\n",
                // then "b\n", and the trailing newline is trimmed at the end, leaving "a\n\nb",
                // the same lines toHtml splits on.
                if (end == start || out.charAt(end - 1) != '\n') {
                    out.append('\n');
                }
                return;
            case "b":
            case "strong":
                setSpan(out, new BoldStyleSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return;
            case "i":
            case "em":
                setSpan(out, new ItalicStyleSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return;
            case "u":
                setSpan(out, new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return;
            case "s":
            case "strike":
            case "del":
                setSpan(out, new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return;
            case "a":
                if (end > start) {
                    // The link text goes in as title; the call is skipped for an empty link.
                    Object link = handler.createLink(attr(tag.attrs, "href"), out.subSequence(start, end).toString());
                    if (link != null) {
                        setSpan(out, link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                return;
            case "span":
            case "font":
                // A color in style wins over a font tag's color attribute; the background color is
                // read from style only.
                String color = style(tag.attrs, "color");
                if (color == null) {
                    color = attr(tag.attrs, "color");
                }
                Integer fg = parseColor(color);
                if (fg != null) {
                    setSpan(out, new ForegroundColorSpan(fg), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                Integer bg = parseColor(style(tag.attrs, "background-color"));
                if (bg != null) {
                    setSpan(out, new BackgroundColorSpan(bg), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // getTextSize is called for every span or font tag, even one without a font-size,
                // and the resulting size is in dip.
                int size = parseSize(style(tag.attrs, "font-size"), handler.getTextSize());
                if (size > 0) {
                    setSpan(out, new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return;
            default:
        }
    }

    private static void setSpan(Spannable out, Object span, int start, int end, int flags) {
        // Zero-length ranges, such as <b></b>, leave no span.
        if (end > start) {
            out.setSpan(span, start, end, flags);
        }
    }

    private static String attr(String attrs, String name) {
        // The name match ignores case, and the first matching attribute wins. Traced: for
        // data-src="a" src="b&amp;c" and name src, data-src is passed over and the second match
        // returns "b&c".
        Matcher m = ATTR.matcher(attrs == null ? "" : attrs);
        while (m.find()) {
            if (m.group(1).equalsIgnoreCase(name)) {
                return unescape(m.group(3) != null ? m.group(3) : m.group(4));
            }
        }
        return null;
    }

    private static String style(String attrs, String property) {
        // Returns the first declaration whose trimmed property matches, with its value trimmed and
        // lower-cased: for style="Color: #FF0000; font-size:16px", color gives "#ff0000". A
        // property that is not present gives null.
        String style = attr(attrs, "style");
        if (style == null) {
            return null;
        }
        for (String declaration : style.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon > 0 && declaration.substring(0, colon).trim().equalsIgnoreCase(property)) {
                return declaration.substring(colon + 1).trim().toLowerCase(Locale.US);
            }
        }
        return null;
    }

    private static Integer parseColor(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            // rgb(r, g, b) with whole numbers is handled here, and anything else goes to
            // Color.parseColor. NumberFormatException is an IllegalArgumentException, so overlong
            // digits, unknown names and forms such as rgba(...) all give null.
            Matcher rgb = Pattern.compile("rgb\\s*\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)").matcher(value);
            if (rgb.matches()) {
                return Color.rgb(Integer.parseInt(rgb.group(1)), Integer.parseInt(rgb.group(2)), Integer.parseInt(rgb.group(3)));
            }
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Size in dip from "16px", "16" or "1.2em"; 0 when absent or unreadable. */
    private static int parseSize(String value, int baseSize) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Traced with a base of 16: "1.2em" gives round(19.2) = 19, and "16px" and "16" give
            // 16. "12pt" and "1.5rem" fail to parse and give 0, while "-2px" gives -2, which the
            // caller's size > 0 test drops.
            if (value.endsWith("em")) {
                return Math.round(Float.parseFloat(value.substring(0, value.length() - 2)) * baseSize);
            }
            if (value.endsWith("px")) {
                value = value.substring(0, value.length() - 2);
            }
            return Math.round(Float.parseFloat(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String unescape(String text) {
        // Decodes in one pass from left to right, so "&amp;lt;" becomes "&lt;", not "<", while
        // "&#65;" and "&#x41;" both give A. Named entities outside the list, such as &copy;, stay
        // as written.
        if (text == null || text.indexOf('&') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        Matcher m = Pattern.compile("&(#x?[0-9a-fA-F]+|[a-zA-Z]+);").matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            String entity = m.group(1);
            String value;
            if (entity.startsWith("#x") || entity.startsWith("#X")) {
                value = charEntity(entity.substring(2), 16, m.group());
            } else if (entity.startsWith("#")) {
                value = charEntity(entity.substring(1), 10, m.group());
            } else {
                switch (entity) {
                    case "lt":
                        value = "<";
                        break;
                    case "gt":
                        value = ">";
                        break;
                    case "amp":
                        value = "&";
                        break;
                    case "quot":
                        value = "\"";
                        break;
                    case "apos":
                        value = "'";
                        break;
                    case "nbsp":
                        value = "\u00a0";
                        break;
                    default:
                        value = m.group();
                }
            }
            out.append(value);
            last = m.end();
        }
        out.append(text.substring(last));
        return out.toString();
    }

    private static String charEntity(String digits, int radix, String fallback) {
        try {
            // Digits that do not parse in the radix return the entity text unchanged, as with
            // &#1f;, which is read as decimal.
            return String.valueOf((char) Integer.parseInt(digits, radix));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
