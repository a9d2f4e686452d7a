/*
 * Adds a clickable expand or collapse tag to the end of its text when showEndTag is set. Before a
 * draw, onPreDraw rebuilds the text once. If the text has more than five lines, the last visible
 * line is cut to fit an ellipsis and the tag; otherwise the tag is appended. Clicking the tag
 * flips expanded, restores the stored original text, tells the listener and allows the next
 * pre-draw to rebuild the tag. setText stores the first non-empty text as the original, so the
 * decorated text never replaces it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.bingtuan.android.app.R;

public class ExpandTextView extends AppCompatTextView {
    /**
     * Tags used when the text is cut carry a leading "..."; tags that are appended carry two
     * leading spaces. Only the words after these become clickable.
     */
    private final String ellipsisExpandHint = "...查看详情";
    private final String ellipsisCollapseHint = "...收起";
    private final String expandHint = "  查看详情";
    private final String collapseHint = "  收起";
    private CharSequence originText;
    public boolean expanded = false;
    private final int maxCollapsedLines = 5;
    /**
     * Allows one rewrite of the text at the next pre-draw; it is cleared before the rewrite so the
     * rewrite's own setText does not trigger another.
     */
    private boolean enableReplace=true;
    private boolean showEndTag;

    public interface ExpandStateListener {
        void onExpandChanged(boolean expand);
    }

    private ExpandStateListener spanClickListener;

    public void setEnableReplace(boolean enableReplace) {
        this.enableReplace = enableReplace;
    }


    public void setOriginText(CharSequence originText){
        this.originText = originText;
    }

    public void setShowEndTag(boolean showEndTag){
        this.showEndTag = showEndTag;
        if (this.showEndTag){
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setSpanClickListener(ExpandStateListener stateListener){
        spanClickListener = stateListener;
    }

    /**
     * Measures characters from the end until their total width reaches the suffix width, then
     * keeps the text before the current index and appends the suffix. Example: suffix 30 px and 12
     * px characters — after three characters the total is 36, and the cut also drops the fourth
     * one at the index. If index reaches 0 first, the text is returned unchanged without the
     * suffix.
     */
    private CharSequence cutTextWithSuffix(CharSequence sequence, String suffix, Paint originPaint, float suffixWidth){
        float textWidth = 0;
        CharSequence newSequence = sequence;
        int index = newSequence.length() - 1;
        // drop characters from the end until the suffix fits
        while (index > 0) {
            float charWidth = originPaint.measureText(newSequence, index, index + 1);
            if (textWidth < suffixWidth) {
                textWidth += charWidth;
                index--;
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(newSequence.subSequence(0, index)).append(suffix);
                newSequence = builder;
                break;
            }
        }
        return newSequence;
    }

    private void toggleExpand() {
        // Re-enabled before setText so the next pre-draw builds the tag for the new state.
        this.enableReplace = true;
        expanded = !expanded;
        setText(originText);
        if (spanClickListener != null) {
            spanClickListener.onExpandChanged(expanded);
        }
    }

    /**
     * Takes the text up to the end of line number lines. It measures with a plain Paint that
     * carries only the view's text size.
     */
    private CharSequence buildEllipsizedText(String suffix, int lines) {
        Paint originPaint = new Paint();
        originPaint.setTextSize(getTextSize());
        float suffixWidth = originPaint.measureText(suffix);
        float lineWidth = getLayout().getWidth();
        CharSequence sequence;
        int metLineStart = getLayout().getLineEnd(lines - 1);
        // When the last kept line does not end in a newline, it is full text, so characters are
        // removed to make room for the suffix.
        if (getText().subSequence(0, metLineStart).charAt(metLineStart - 1) != '\n') {

            sequence = cutTextWithSuffix(getText().subSequence(0, metLineStart), suffix, originPaint, suffixWidth);
        } else {
            // The newline is dropped, and the suffix is appended directly if the space left on
            // that short line can hold it. This branch reads the end of the line before it, so
            // lines must be at least 2.
            sequence = getText().subSequence(0, metLineStart - 1);
            int lastLineEnd = getLayout().getLineEnd(lines - 2);
            float unfulfilledWidth = lineWidth - originPaint.measureText(sequence, lastLineEnd, sequence.length());
            if (unfulfilledWidth >= suffixWidth) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(sequence).append(suffix);
                sequence = builder;
            } else {
                sequence = cutTextWithSuffix(sequence, suffix, originPaint, suffixWidth);
            }

        }
        return sequence;
    }

    private void initView() {
        // Replaces any layout params set from XML with full width and wrap-content height.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A highlight colour of 0 hides the highlight that a clicked span would otherwise show.
        setHighlightColor(0);
        // Clears whatever the superclass constructor passed through setText, so the first setText
        // after construction becomes the original text.
        setOriginText("");
        setMaxLines(maxCollapsedLines);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void appendToggleText() {
        int lines = getLineCount();
        // Never more than the line count allowed by maxLines, which initView sets to five.
        int endLine = Math.min(lines, getMaxLines());
        if (lines > maxCollapsedLines) {
            String ellipsisHint;
            if (expanded) {
                ellipsisHint = ellipsisCollapseHint;
            } else {
                ellipsisHint = ellipsisExpandHint;
            }
            CharSequence replace = buildEllipsizedText(ellipsisHint, endLine);
            // The +3 skips the "..." so only the tag's words get the span; for "...收起" (5
            // characters) the span covers the last two.
            setToggleSpan(replace, replace.length() - ellipsisHint.length()+3, replace.length());
        } else {
            SpannableStringBuilder appendText = new SpannableStringBuilder();
            String toggleText;
            if (expanded) {
                toggleText=collapseHint;
            } else {
                toggleText = expandHint;
            }
            appendText.append(getText()).append(toggleText);
            // The +2 skips the two leading spaces of the appended tag.
            setToggleSpan(appendText,appendText.length() - toggleText.length()+2, appendText.length());
        }
    }

    private void setToggleSpan(CharSequence originText, int toggleTextStart, int end) {
        // A start past the end means there is no room for a span, so the text is left unchanged.
        if (toggleTextStart>end){
            return;
        }
        SpannableStringBuilder toggleBuilder = new SpannableStringBuilder(originText);
        toggleBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggleExpand();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link is drawn in the view's current text colour, in the bold custom font and
                // underlined.
                super.updateDrawState(ds);
                ds.setColor(getCurrentTextColor());
                ds.setTypeface(ResourcesCompat.getFont(getContext(),R.font.custom_font_bold));
                ds.setUnderlineText(true);
            }
        }, toggleTextStart,end , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Because originText is already set, this call does not overwrite the stored original
        // text.
        setText(toggleBuilder);
    }

    @Override
    public boolean onPreDraw() {

        // Returning false cancels this draw so the view draws again with the rewritten text.
        if (showEndTag&&enableReplace) {
            enableReplace = false;
            appendToggleText();
            return false;
        }
        return super.onPreDraw();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The original is captured only while it is empty; to show new text, call setOriginText
        // first, or the earlier text is restored on toggle.
        if (TextUtils.isEmpty(originText)) {
            setOriginText(text);
        }
        super.setText(text, type);
    }
}
