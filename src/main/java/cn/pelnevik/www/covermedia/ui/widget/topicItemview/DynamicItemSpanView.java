/*
 * A text view that shows a feed item as an optional leading image tag (a badge or a money amount),
 * an optional clickable "#topic#" tag and emoji-expanded content. Callers set options with
 * setTagOptions before bindData, because bindData reads tagType, topicEnabled and collapsible
 * while building the text and choosing visibility. When collapsible, every pre-draw runs
 * ellipsize, which cuts the text at the fifth line and appends a colored "...全文". A tap on the
 * topic span sets spanClicked, so the view's own click listener skips reporting that tap as an
 * expand click.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import cn.pelnevik.lib.common.manager.EmojiManager;
import cn.pelnevik.lib.common.utils.LogUtils;

import com.bingtuan.android.app.R;

public class DynamicItemSpanView extends AppCompatTextView {
    private int tagType = 0;//标签类型 0位空标志，1标签，2金额
    /**
     * Held in hundredths; getImageTag shows Math.round(money / 100f), so 250 is shown as 3.
     */
    private int money;
    private String topicName;
    private boolean topicEnabled = false;
    private String content;
    private boolean collapsible = true;
    private final String expandText = "...全文";
    /**
     * ellipsize hardcodes line indexes 4 and 3, which match this value of 5.
     */
    private final byte maxLines = 5;
    private SpanClickListener clickListener;
    /**
     * Set by the topic span and cleared by the view's click listener, so one tap is reported once.
     */
    private boolean spanClicked = false;

    public DynamicItemSpanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicItemSpanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setMovementMethod(LinkMovementMethod.getInstance());//响应点击事件
        // Hides the highlight that LinkMovementMethod draws behind a tapped span.
        setHighlightColor(Color.TRANSPARENT);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spanClicked) {
                    // Cleared here so the next plain tap reports an expand click again.
                    spanClicked = false;
                    return;
                }
                if (clickListener != null) {
                    clickListener.onExpandClick();
                }
            }
        });
    }

    /**
     * Keeps text up to the end of the fifth line, then walks backward, summing character widths
     * until they reach the suffix width, and cuts there. With a 60px suffix and 20px characters, w
     * reaches 60 after three characters, and the fourth pass cuts at len-4, dropping four
     * characters.
     */
    private void ellipsize() {
        if (getLineCount() > maxLines) {
            // A fresh Paint carrying only the view's text size is used to measure widths.
            Paint paint = new Paint();
            paint.setTextSize(getTextSize());
            float expandWidth = paint.measureText(expandText);
            float w = 0;
            SpannableStringBuilder finalBuilder = new SpannableStringBuilder();
            CharSequence lastLineBuilder = getText().subSequence(0, getLayout().getLineEnd(4));
            if (lastLineBuilder.charAt(lastLineBuilder.length() - 1) != '\n') {
                //向字符串后追加"...全文"
                for (int i = lastLineBuilder.length() - 1; i > 0; i--) {
                    float currentWidth = paint.measureText(lastLineBuilder, i, i + 1);
                    if (w < expandWidth) {
                        w += currentWidth;
                    } else {
                        lastLineBuilder = finalBuilder.append(lastLineBuilder.subSequence(0, i)).append(expandText);
                        break;
                    }
                }
            } else {
                //对于末尾为换行的消息特殊处理，计算真实长度，不计换行符
                lastLineBuilder = lastLineBuilder.subSequence(0, lastLineBuilder.length() - 1);
                // Isolates the fifth line alone, from the end of line index 3.
                CharSequence subSequence = lastLineBuilder.subSequence(getLayout().getLineEnd(3), lastLineBuilder.length());
                // If the fifth line plus the suffix fits the layout width, the suffix is appended
                // without cutting.
                if (paint.measureText(subSequence, 0, subSequence.length()) + expandWidth <= getLayout().getWidth()) {
                    lastLineBuilder = finalBuilder.append(lastLineBuilder).append(expandText);
                } else {
                    for (int i = lastLineBuilder.length() - 1; i > 0; i--) {
                        float currentWidth = paint.measureText(lastLineBuilder, i, i + 1);
                        if (w < expandWidth) {
                            w += currentWidth;
                        } else {
                            //向字符串后追加"...全文"
                            lastLineBuilder = finalBuilder.append(lastLineBuilder.subSequence(0, i)).append(expandText);
                            break;
                        }
                    }
                }
            }
            // Colors the last two characters, "全文" when the suffix was added, and setText replaces
            // the view's text with the cut version.
            setSpanColor(lastLineBuilder, lastLineBuilder.length() - 2, lastLineBuilder.length(), 0xff398CE7);
        }
    }

    /**
     * Builds the leading span for tagType: in "1 " an image replaces the "1"; in the money form an
     * image replaces "¥" and the amount follows. Any other type gives an empty string.
     */
    private SpannableString getImageTag() {
        SpannableString imgStr;
        if (tagType == 1) {
            imgStr = new SpannableString("1 ");
            ImageSpan imgSpan = new ImageSpan(getContext(), R.mipmap.topic_item_span_view_tag) {
                @Override
                public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                    //图片垂直居中
                    Drawable d = getDrawable();
                    canvas.save();
                    // Aligns the image bottom with the line bottom, raised by half the font
                    // descent.
                    int transY = bottom - d.getBounds().bottom - paint.getFontMetricsInt().descent / 2;
                    canvas.translate(x, transY);
                    d.draw(canvas);
                    canvas.restore();
                }
            };
            imgStr.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (tagType == 2) {
            int showMoney = Math.round(money / 100f);
            imgStr = new SpannableString("¥ " + showMoney + " ");
            ImageSpan moneyImageSpan = new ImageSpan(getContext(), R.mipmap.topic_channel_good_selection_money) {
                @Override
                public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                    //图片垂直居中
                    Drawable d = getDrawable();
                    canvas.save();
                    // Centers the image on the midpoint of ascent and descent around baseline y.
                    // For example, y=100, ascent=-40 and descent=10 give a midpoint of 85, so a
                    // 30px-high image gets transY 70.
                    int transY = (y + paint.getFontMetricsInt().descent + y + paint.getFontMetricsInt().ascent) / 2 - d.getBounds().bottom / 2;
                    canvas.translate(x, transY);
                    d.draw(canvas);
                    canvas.restore();
                }
            };
            imgStr.setSpan(moneyImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Starts at index 2 to skip "¥ ", so only the amount and the trailing space turn
            // amber.
            imgStr.setSpan(new ForegroundColorSpan(0xffffb900), 2, imgStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            imgStr = new SpannableString("");
        }
        return imgStr;
    }

    /**
     * Gives the clickable "#name# " tag only when the topic is enabled and the name is non-empty;
     * otherwise it gives an empty string.
     */
    private SpannableString getTopicTag() {
        if (topicEnabled) {
            if (TextUtils.isEmpty(topicName)) {
                return new SpannableString("");
            } else {
                SpannableString tagStr;
                String text = "#" + topicName + "# ";
                tagStr = new SpannableString(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        LogUtils.i("devuser", "跳转");
                        // Marks the tap as consumed by the span so the view's own click listener
                        // skips it.
                        spanClicked = true;
                        if (clickListener != null) {
                            clickListener.onTagClick();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        //设置颜色
                        ds.setColor(Color.parseColor("#ff398ce7"));
                    }
                };
                //让自定义的ClickableSpan生效
                tagStr.setSpan(clickableSpan, 0, tagStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return tagStr;
            }

        }
        return new SpannableString("");
    }

    /**
     * Copies the text into a new builder, colors [start, end) and sets it as the view's text; it
     * does nothing when start > end.
     */
    private void setSpanColor(CharSequence content, int start, int end, int color) {
        if (start > end) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(
                colorSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(builder);
    }

    public void bindData(String topicName, String content, int money) {
        this.topicName = topicName;
        this.content = content;
        this.money = money;
        // A non-collapsible view gets no practical line limit, and onPreDraw skips ellipsize for
        // it.
        setMaxLines(collapsible ? maxLines : Integer.MAX_VALUE);
        // Emoji images are sized to four-fifths of the line height.
        CharSequence contentCharSequence = EmojiManager.buildEmojiText(getContext(), content, getLineHeight() * 4f / 5f);
        setText(new SpannableStringBuilder()
                .append(getImageTag())
                .append(getTopicTag())
                .append(contentCharSequence)
        );
        // The view is hidden only when there is no tag type, no shown topic and no content.
        setVisibility((tagType != 0 || (topicEnabled && !TextUtils.isEmpty(topicName)) || !TextUtils.isEmpty(content)) ? VISIBLE : GONE);
    }

    /**
     * 动态样式
     *
     * @param type          标签样式
     * @param topicEnabled  话题样式
     * @param collapsible   是否可以折叠
     */
    public void setTagOptions(int type, boolean topicEnabled, boolean collapsible) {
        // These settings are only stored; they take effect at the next bindData.
        tagType = type;
        this.topicEnabled = topicEnabled;
        this.collapsible = collapsible;
    }

    @Override
    public boolean onPreDraw() {
        // Runs before every draw, so text cut by an earlier pass is measured again by ellipsize.
        if (collapsible) {
            ellipsize();
        }
        return super.onPreDraw();
    }

    public void setClickListener(SpanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onTagClick comes from the topic span and onExpandClick from taps elsewhere on the view.
     */
    public interface SpanClickListener {
        void onTagClick();

        void onExpandClick();
    }
}
