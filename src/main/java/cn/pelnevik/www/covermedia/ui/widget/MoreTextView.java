/*
 * Text view that shows a shortened form of its text with a ShowMoreText link, and after a tap the
 * whole text with a ShowLessText link. setText converts emoji markup through EmojiManager, keeps
 * the result as originalText and builds trimmedText. updateText then passes whichever form the
 * expanded flag selects to the superclass. The link spans flip expanded and call updateText, and
 * ClickableMovementMethod routes taps on span text to them.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.pelnevik.lib.common.manager.EmojiManager;
import cn.pelnevik.www.covermedia.common.CustomNormalTextView;

import com.bingtuan.android.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoreTextView extends CustomNormalTextView {


    // Sub Classes
    public static class ColoredClickableSpan extends ClickableSpan {

        private Context context;

        public ColoredClickableSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(context.getResources().getColor(R.color.textview_more));
            ds.setTextSize(context.getResources().getDimensionPixelSize(cn.pelnevik.lib.record.R.dimen.S));
        }

        @Override
        public void onClick(View widget) {

        }
    }


    /**
     * Movement method that reacts only to spans. It maps a touch point to a character offset,
     * highlights the span on down and runs its click on up.
     */
    public static class ClickableMovementMethod extends BaseMovementMethod {

        @Override
        public boolean canSelectArbitrarily() {
            return false;
        }

        public void initialize(TextView widget, Spannable text) {
            Selection.removeSelection(text);
        }

        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] span = buffer.getSpans(off, off, ClickableSpan.class);

                // Only the first span at the offset is used. Returning true claims the event; a
                // touch outside any span clears the highlight and returns false.
                if (span.length > 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        span[0].onClick(widget);
                    }
                    else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(span[0]),
                                buffer.getSpanEnd(span[0]));
                    }
                    return true;
                }
                else {
                    Selection.removeSelection(buffer);
                }
            }

            return false;
        }
    }

    // Local Fields
    private CharSequence originalText;
    private CharSequence trimmedText;
    private BufferType bufferType;
    /**
     * True shows trimmedText; false shows the full text with the ShowLessText link. Both links
     * flip it.
     */
    private boolean expanded = true;
    private int trimLength;
    // Constructors
    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.E1);
        trimLength = a.getInt(0, DefaultTrimLength);
        a.recycle();
        // The superclass constructor can pass text through setText while trimLength is still 0,
        // before the attribute is read; that text is trimmed again here with the styled length,
        // which defaults to 100.
        if (originalText != null) {
            setTrimLength(trimLength);
        }
        // Spans are served by the custom movement method, while the view itself is neither
        // focusable nor clickable.
        setMovementMethod(new ClickableMovementMethod());
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
    }

    // Private Methods
    private CharSequence getDisplayableText() {
        CharSequence displayTextStr = originalText;
        SpannableStringBuilder ssb = new SpannableStringBuilder(originalText);
        // The ShowLessText link is added only when originalText is longer than trimLength in raw
        // chars, a different measure from the unit count used for trimming. Its span starts at
        // originalText.length() + 1, after the inserted newline, so only the label is clickable.
        if (ssb.length() > trimLength) {
            ssb.append("\n" + ShowLessText);
            ssb.setSpan(new ColoredClickableSpan(getContext()) {
                @Override
                public void onClick(View widget) {
                    expanded = !expanded;
                    updateText();
                }
            }, originalText.length() + 1, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            displayTextStr = ssb;
        }
        return expanded ? trimmedText : displayTextStr;
    }


    private void updateText() {
        super.setText(getDisplayableText(), bufferType);
    }

    // Public Methods
    public CharSequence getOriginalText() {
        return originalText;
    }

    public int getTrimLength() {
        return trimLength;
    }

    /**
     * Keeps the first length units of source: a bracketed tag and an emoji match each count as one
     * unit, like any other char. nextTag and nextEmoji hold each matcher's next start until the
     * scan reaches it; a match starting before i is stepped past by one char and dropped. Example,
     * ab[x]cd with length 3: a, b, then [x] moves i from 2 to 5, count reaches 3 with text left,
     * so fullText is true and ab[x] is kept. An empty or null source gives an empty string.
     */
    public final CharSequence buildTrimmedText(Context context, String source, int length) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }

        Matcher tagMatcher = Pattern.compile("\\[[^\\[\\]]+\\]").matcher(source);
        Matcher emojiMatcher = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(source);
        int i = 0;
        int count = 0;
        int nextTag = -1;
        int nextEmoji = -1;
        boolean fullText;
        // 逐字计数，表情标签和 emoji 各算一个字符
        while (true) {
            // Reaching the end first means everything fit, so no link is added: for abc with
            // length 3 the scan stops with i at 3 and fullText false.
            if (i >= source.length()) {
                fullText = false;
                break;
            }
            // 超出保留长度，需要添加“全文”
            if (count >= length) {
                fullText = true;
                break;
            }
            if (nextTag == -1 && tagMatcher.find()) {
                nextTag = tagMatcher.start();
            }
            if (nextEmoji == -1 && emojiMatcher.find()) {
                nextEmoji = emojiMatcher.start();
            }
            if (i >= nextTag && nextTag != -1) {
                if (i == nextTag) {
                    i = tagMatcher.end();
                } else {
                    i++;
                }
                nextTag = -1;
            } else if (i >= nextEmoji && nextEmoji != -1) {
                if (i == nextEmoji) {
                    i = emojiMatcher.end();
                } else {
                    i++;
                }
                nextEmoji = -1;
            } else {
                i++;
            }
            count++;
        }

        String text = source.substring(0, i);

        SpannableStringBuilder ssb =
                new SpannableStringBuilder(
                        EmojiManager.buildEmojiText(getContext(), text, getLineHeight())
                );

        // The link label follows a newline, and the span starts at subEnd + 1 so the newline
        // itself is not clickable.
        if (fullText) {
            int subEnd = ssb.length();
            ssb.append("\n" + ShowMoreText);
            ssb.setSpan(new ColoredClickableSpan(context) {
                            @Override
                            public void onClick(View widget) {
                                expanded = !expanded;
                                updateText();
                            }
                        }, subEnd + 1, ssb.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return ssb;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // originalText and trimmedText are both rebuilt on every setText, and the trimmed form is
        // built with trimLength.
        originalText = EmojiManager.buildEmojiText(getContext(), text, getLineHeight());
        trimmedText = buildTrimmedText(getContext(), originalText.toString(), trimLength);
        // The caller's buffer type is kept so every later updateText reuses it.
        bufferType = type;
        updateText();
    }

    /**
     * Rebuilds only the trimmed form. originalText must already be set, because it is read here.
     */
    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        this.trimmedText = buildTrimmedText(getContext(), originalText.toString(), trimLength);
        updateText();
    }

    // Local Constants
    private static final int DefaultTrimLength = 100;
    private static final String ShowMoreText = "全文";
    private static final String ShowLessText = "收起";
}
