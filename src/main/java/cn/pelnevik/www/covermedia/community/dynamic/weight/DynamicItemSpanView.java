/*
 * Text view for a feed post. It builds one spannable from an optional image tag, an optional
 * clickable topic tag and the emoji-rendered content, with the search keyword highlighted when the
 * content contains it. When the view is collapsible, text is limited to five lines, and before
 * each draw the fifth line is trimmed so the expand hint fits at its end. Call setTagOptions and
 * setKeyWord before setContent, because setContent reads those fields. A flag set by the topic
 * span stops the whole-view click from also reporting a content click.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import cn.pelnevik.lib.common.manager.EmojiManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.util.HighlightUtil;

import com.bingtuan.android.app.R;

public class DynamicItemSpanView extends AppCompatTextView {

     /**
      * 1 draws an image tag, 2 draws a price tag, and any other value draws no tag.
      */
     private int tagType = 0;
     private String topicName;
     private boolean hasTopic = false;
     private String content;
     private int price;
     private boolean collapsible = true;
     private String keyWord;

     /**
      * The expand hint's last two characters get the link color in appendExpandHint.
      */
     private final String expandHint = "...全文";
     /**
      * Line limit used both for setMaxLines and for where the hint is placed.
      */
     private final byte collapsedLines = 5;
     private SpanClickListener clickListener;
     /**
      * Set by the topic span's click, then consumed by the view's click listener, so one tap on
      * the topic does not also fire onContentClick.
      */
     private boolean spanClicked = false;

     public DynamicItemSpanView(Context context, AttributeSet attrs) {
          this(context, attrs, 0);
     }

     public DynamicItemSpanView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
     }

     private void initView() {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent
            // highlight stops the pressed span from being tinted.
            setMovementMethod(LinkMovementMethod.getInstance());
            setHighlightColor(Color.TRANSPARENT);
            setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the flag here, so only the click that follows a topic tap is
                        // skipped.
                        if (spanClicked) {
                            spanClicked = false;
                            return;
                        }
                        if (clickListener != null) {
                            clickListener.onContentClick();
                        }
                    }
                });
     }

     /**
      * Returns early when the layout reports no more lines than the collapsed limit. Otherwise it
      * cuts the text at the end of the fifth line, frees room for the hint on that line, and sets
      * the result with the hint colored.
      */
     private void appendExpandHint() {
            if (getLineCount() <= collapsedLines) {
                 return;
            }

            // A fresh Paint at the view's text size measures the hint and characters. It does not
            // read the view's own paint.
            Paint paint = new Paint();
            paint.setTextSize(getTextSize());
            float hintWidth = paint.measureText(expandHint);
            float usedWidth = 0;

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // End offset of the last visible line; the fifth line has index 4.
            int end = getLayout().getLineEnd(collapsedLines - 1);//最后一行的结束位置
            CharSequence newText = getText().subSequence(0, end);
            // Text ending in a newline has its newline dropped first, so the hint is placed on
            // that line instead of starting a new one.
            if (newText.charAt(newText.length() - 1) == '\n') {
                 //如果字符为换行，不再继续换行
                newText = newText.subSequence(0, newText.length() - 1);
                //获取最后一行文字
                int start2 = getLayout().getLineEnd(collapsedLines - 2);
                CharSequence string2 = newText.subSequence(start2, newText.length());
                // If that line plus the hint fit within the layout width, the hint is simply
                // appended; otherwise characters are removed from the end as in the other branch.
                if (paint.measureText(string2, 0, string2.length()) + hintWidth <= getLayout().getWidth()) {
                     //最后一行剩余宽度足够容下“全文”
                    newText = builder.append(newText).append(expandHint);
                } else {
                     //在最后一行剩余位置添加“全文”
                    for (int i = newText.length() - 1; i > 0; i--) {
                          float w = paint.measureText(newText, i, i + 1);
                          if (usedWidth < hintWidth) {
                              usedWidth += w;
                          } else {
                              newText = builder.append(newText.subSequence(0, i)).append(expandHint);
                              break;
                         }
                    }
                }
            } else {
                 //裁剪最后一行内容，在之后追加“全文”
                for (int i = newText.length() - 1; i > 0; i--) {
                    // Walks backwards, adding character widths until they reach the hint width,
                    // then cuts one character further. With a 40px hint and 15px characters, it
                    // measures three characters (45px) and then removes four.
                    float w = paint.measureText(newText, i, i + 1);
                    if (usedWidth < hintWidth) {
                         usedWidth += w;
                    } else {
                         newText = builder.append(newText.subSequence(0, i)).append(expandHint);
                         break;
                    }
                }
            }
            // Colors only the last two characters of the text, which after trimming are the end of
            // the hint.
            applyColorSpan(newText, newText.length() - 2, newText.length(), Color.parseColor("#ff398ce7"));
     }


     /**
      * Builds the leading tag. For type 1, an image replaces the placeholder character, followed
      * by a space.
      */
     private SpannableString getImageTag() {
            SpannableString string = null;
            if (tagType == 1) {
                  string = new SpannableString("1 ");
                  string.setSpan(new ImageSpan(getContext(), R.mipmap.topic_item_span_view_tag) {
                         @Override
                         public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                              Drawable b = getDrawable();
                              canvas.save();
                              // Draws the drawable with its bottom at the line bottom, raised by
                              // half the font descent.
                              int transY = bottom - b.getBounds().bottom - paint.getFontMetricsInt().descent / 2;
                              canvas.translate(x, transY);
                              b.draw(canvas);
                              canvas.restore();
                         }
                  }, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (tagType == 2) {
                   // price is divided by 100 and rounded. For example, 1250 becomes 12.5, which
                   // rounds to 13 and gives "¥ 13 ". The image covers index 0, and the color span
                   // covers "13 " from index 2.
                   int money = Math.round(price / 100f);
                   String source = "¥ " + money + " ";
                   string = new SpannableString(source);
                   string.setSpan(new ImageSpan(getContext(), R.mipmap.topic_channel_good_selection_money) {
                          @Override
                          public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                                Drawable b = getDrawable();
                                canvas.save();
                                // (y + y + ascent + descent) / 2 is the midpoint between the text
                                // top and bottom around baseline y. Subtracting half the
                                // drawable's bounds bottom centers the image on it.
                                int transY = (y + y + paint.getFontMetricsInt().ascent + paint.getFontMetricsInt().descent) / 2 - b.getBounds().bottom / 2;
                                canvas.translate(x, transY);
                                b.draw(canvas);
                                canvas.restore();
                          }
                   }, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                  string.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffb900")), 2, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                  string = new SpannableString("");
            }
            return string;
     }

     /**
      * Gives an empty string unless hasTopic is set and topicName is non-empty. Otherwise it gives
      * "#name# ", with the whole text as one clickable span.
      */
     private SpannableString getTopicTag() {
           SpannableString string = null;
           if (hasTopic) {
                 if (TextUtils.isEmpty(topicName)) {
                        string = new SpannableString("");
                 } else {
                        string = new SpannableString("#" + topicName + "# ");
                        string.setSpan(new ClickableSpan() {
                               @Override
                               public void onClick(@NonNull View widget) {
                                 LogUtils.i("zhubo", "跳转");
                                     // Raises the flag before the view's own click listener runs
                                     // for the same tap.
                                     spanClicked = true;
                                     if (clickListener != null) {
                                            clickListener.onTopicClick();
                                     }
                               }

                               @Override
                               public void updateDrawState(@NonNull TextPaint ds) {

                                     // Drops the default link underline and uses the same color as
                                     // the expand hint.
                                     ds.setUnderlineText(false);
                                     ds.setColor(Color.parseColor("#ff398ce7"));
                               }
                        }, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
           } else {
                string = new SpannableString("");
           }
            return string;
     }

     /**
      * Wraps the text in a new builder, adds the color span and replaces the displayed text. It
      * does nothing if start is after end.
      */
     private void applyColorSpan(CharSequence text, int start, int end, int color) {
            if (start > end) {
                 return;
            }
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(sb);
     }

     /**
      * Never returns null; an unset keyword reads as empty.
      */
     public String getKeyWord() {
            if (keyWord == null) {
                 return "";
            }
            return keyWord;
     }

     /**
      * Stores the values and rebuilds the text. When there is no keyword, or the content does not
      * contain it, the content goes straight to emoji rendering; otherwise the highlighted builder
      * is rendered instead.
      */
     public void setContent(String topicName, String content, int price) {
            this.topicName = topicName;
            this.content = content;
            this.price = price;
            // Collapsible views are capped at five lines; others are effectively unlimited.
            setMaxLines(collapsible ? collapsedLines : Integer.MAX_VALUE);
            CharSequence sequence;
            CharSequence charSequence;
            if (TextUtils.isEmpty(keyWord) || !content.contains(keyWord)) {
                   SpannableStringBuilder builder = new SpannableStringBuilder();
                   // Emoji are given a size of four fifths of the line height; for a 50px line
                   // that is 40px.
                   sequence = EmojiManager.buildEmojiText(getContext(), content, getLineHeight() * 4f / 5f);
                   charSequence = builder.append(getImageTag()).append(getTopicTag()).append(sequence);
            } else {
                   SpannableStringBuilder builder = HighlightUtil.highlightKeyword(getContext(), content, keyWord);
                   sequence = EmojiManager.buildEmojiText(getContext(), builder, getLineHeight() * 4f / 5f);
                   SpannableStringBuilder builder2 = new SpannableStringBuilder();
                   charSequence = builder2.append(getImageTag()).append(getTopicTag()).append(sequence);
            }
            setText(charSequence);
            //隐藏View
            setVisibility((tagType == 0 && (!hasTopic || TextUtils.isEmpty(topicName)) && TextUtils.isEmpty(content)) ? GONE : VISIBLE);

     }

     /**
      * Only stores the options. They take effect on the next setContent call.
      */
     public void setTagOptions(int tagOption, boolean hasTopic, boolean collapsible) {
            this.tagType = tagOption;
            this.hasTopic = hasTopic;
            this.collapsible = collapsible;
     }

     /**
      * 设置全文
      */
     @Override
     public boolean onPreDraw() {

            // Runs on every pre-draw, so the expand hint is recomputed from the current layout
            // each time.
            if (collapsible) {
                  appendExpandHint();
            }

            return super.onPreDraw();
     }

     public void setClickListener(SpanClickListener clickListener) {
            this.clickListener = clickListener;
     }

     public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
     }

     /**
      * onTopicClick fires from the topic span; onContentClick fires from any other tap on the
      * view.
      */
     public interface SpanClickListener {

            void onTopicClick();

            void onContentClick();
     }
}
