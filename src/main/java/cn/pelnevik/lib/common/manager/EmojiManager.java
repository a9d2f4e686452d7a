/*
 * Keeps a static registry of emoji tabs and finds emoji keys in text. A static block turns a fixed
 * list of Unicode code points into strings and registers them as one unnamed tab. Each scan method
 * walks regex matches over the text and keeps a match only when isEmoji finds it as the value of
 * an EmotionEntity in some registered tab. addEmojiSpans then covers each kept match with an
 * ImageSpan whose drawable comes from getEmojiResource. The tab list is shared static state, so
 * tabs added through addTab change what every later call recognises.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.data.entity.EmotionPosition;
import cn.pelnevik.lib.common.data.entity.EmotionTabEntity;
import cn.pelnevik.lib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiManager {

    /**
     * The raw emoji strings. The static block fills this list, and it backs both the first
     * emojiTabs entry and the defaultTabs entry.
     */
    public static final List emojiStrings = new ArrayList();
    /**
     * Every tab searched by isEmoji and getEmojiResource, in insertion order; the first tab
     * holding an entity with a matching value wins.
     */
    public static final List<EmotionTabEntity> emojiTabs = new ArrayList<>();
    /**
     * Holds only the built-in tab; addTab never adds to it.
     */
    public static final List<EmotionTabEntity> defaultTabs = new ArrayList<>();

    static {
        // Character.toChars gives a surrogate pair for code points above 0xFFFF, so most strings
        // here are two chars long, while the few below 0x10000 are one char.
        emojiStrings.add( new String(Character.toChars( 0x1F603)));
        emojiStrings.add( new String(Character.toChars( 0x1F60D)));
        emojiStrings.add( new String(Character.toChars( 0x1F612)));
        emojiStrings.add( new String(Character.toChars( 0x1F633)));
        emojiStrings.add( new String(Character.toChars( 0x1F601)));
        emojiStrings.add( new String(Character.toChars( 0x1F618)));
        emojiStrings.add( new String(Character.toChars( 0x1F609)));
        emojiStrings.add( new String(Character.toChars( 0x1F620)));
        emojiStrings.add( new String(Character.toChars( 0x1F61E)));
        emojiStrings.add( new String(Character.toChars( 0x1F625)));
        emojiStrings.add( new String(Character.toChars( 0x1F62D)));
        emojiStrings.add( new String(Character.toChars( 0x1F61D)));
        emojiStrings.add( new String(Character.toChars( 0x1F621)));
        emojiStrings.add( new String(Character.toChars( 0x1F623)));
        emojiStrings.add( new String(Character.toChars( 0x1F614)));
        emojiStrings.add( new String(Character.toChars( 0x1F604)));
        emojiStrings.add( new String(Character.toChars( 0x1F637)));
        emojiStrings.add( new String(Character.toChars( 0x1F61A)));
        emojiStrings.add( new String(Character.toChars( 0x1F613)));
        emojiStrings.add( new String(Character.toChars( 0x1F602)));
        emojiStrings.add( new String(Character.toChars( 0x1F60A)));
        emojiStrings.add( new String(Character.toChars( 0x1F622)));
        emojiStrings.add( new String(Character.toChars( 0x1F61C)));
        emojiStrings.add( new String(Character.toChars( 0x1F628)));
        emojiStrings.add( new String(Character.toChars( 0x1F630)));
        emojiStrings.add( new String(Character.toChars( 0x1F632)));
        emojiStrings.add( new String(Character.toChars( 0x1F60F)));
        emojiStrings.add( new String(Character.toChars( 0x1F631)));
        emojiStrings.add( new String(Character.toChars( 0x1F62A)));
        emojiStrings.add( new String(Character.toChars( 0x1F616)));
        emojiStrings.add( new String(Character.toChars( 0x1F60C)));
        emojiStrings.add( new String(Character.toChars( 0x1F47F)));
        emojiStrings.add( new String(Character.toChars( 0x1F47B)));
        emojiStrings.add( new String(Character.toChars( 0x1F385)));
        emojiStrings.add( new String(Character.toChars( 0x1F467)));
        emojiStrings.add( new String(Character.toChars( 0x1F466)));
        emojiStrings.add( new String(Character.toChars( 0x1F469)));
        emojiStrings.add( new String(Character.toChars( 0x1F468)));
        emojiStrings.add( new String(Character.toChars( 0x1F436)));
        emojiStrings.add( new String(Character.toChars( 0x1F431)));
        emojiStrings.add( new String(Character.toChars( 0x1F44D)));
        emojiStrings.add( new String(Character.toChars( 0x1F44E)));
        emojiStrings.add( new String(Character.toChars( 0x1F44A)));
        emojiStrings.add( new String(Character.toChars( 0x270A)));
        emojiStrings.add( new String(Character.toChars( 0x270C)));
        emojiStrings.add( new String(Character.toChars( 0x1F4AA)));
        emojiStrings.add( new String(Character.toChars( 0x1F44F)));
        emojiStrings.add( new String(Character.toChars( 0x1F448)));
        emojiStrings.add( new String(Character.toChars( 0x1F446)));
        emojiStrings.add( new String(Character.toChars( 0x1F449)));
        emojiStrings.add( new String(Character.toChars( 0x1F447)));
        emojiStrings.add( new String(Character.toChars( 0x1F44C)));
        emojiStrings.add( new String(Character.toChars( 0x2764)));
        emojiStrings.add( new String(Character.toChars( 0x1F494)));
        emojiStrings.add( new String(Character.toChars( 0x1F64F)));
        emojiStrings.add( new String(Character.toChars( 0x2600)));
        emojiStrings.add( new String(Character.toChars( 0x1F319)));
        emojiStrings.add( new String(Character.toChars( 0x1F31F)));
        emojiStrings.add( new String(Character.toChars( 0x26A1)));
        emojiStrings.add( new String(Character.toChars( 0x2601)));
        emojiStrings.add( new String(Character.toChars( 0x2614)));
        emojiStrings.add( new String(Character.toChars( 0x1F341)));
        emojiStrings.add( new String(Character.toChars( 0x1F33B)));
        emojiStrings.add( new String(Character.toChars( 0x1F343)));
        emojiStrings.add( new String(Character.toChars( 0x1F457)));
        emojiStrings.add( new String(Character.toChars( 0x1F380)));
        emojiStrings.add( new String(Character.toChars( 0x1F444)));
        emojiStrings.add( new String(Character.toChars( 0x1F339)));
        emojiStrings.add( new String(Character.toChars( 0x2615)));
        emojiStrings.add( new String(Character.toChars( 0x1F382)));
        emojiStrings.add( new String(Character.toChars( 0x1F559)));
        emojiStrings.add( new String(Character.toChars( 0x1F37A)));
        emojiStrings.add( new String(Character.toChars( 0x1F50D)));
        emojiStrings.add( new String(Character.toChars( 0x1F4F1)));
        emojiStrings.add( new String(Character.toChars( 0x1F3E0)));
        emojiStrings.add( new String(Character.toChars( 0x1F697)));
        emojiStrings.add( new String(Character.toChars( 0x1F381)));
        emojiStrings.add( new String(Character.toChars( 0x26BD)));
        emojiStrings.add( new String(Character.toChars( 0x1F4A3)));
        emojiStrings.add( new String(Character.toChars( 0x1F48E)));
        // This must run after every string is added, because the tab is built from this list.
        addTab("", emojiStrings);
        defaultTabs.add(EmotionTabEntity.makeNormal("", emojiStrings));
    }

    /**
     * Appends and never replaces. Adding a name twice gives two tabs, and a key in a later tab is
     * shadowed by an earlier tab holding the same value.
     */
    public static void addTab(String name, List entities) {
        emojiTabs.add(EmotionTabEntity.makeNormal(name, entities));
    }

    /**
     * Returns the start (inclusive) and end (exclusive) offsets of each recognised match, in text
     * order. Null input gives an empty list.
     */
    public static final List<EmotionPosition> findEmojiPositions(CharSequence content) {
        List<EmotionPosition> positions = new ArrayList<>();
        CharSequence message = content == null ? new SpannableString("") : content;
        // The pattern is compiled on every call. Each match is only a candidate and is kept only
        // if isEmoji accepts it.
        Matcher matcher = Pattern.compile("").matcher(message);
        for (; matcher.find(); ) {
            String key = matcher.group();
            if (isEmoji(key)) {
                EmotionPosition position = new EmotionPosition();
                position.setStart(matcher.start());
                position.setEnd(matcher.end());
                positions.add(position);
            }
        }
        return positions;
    }

    /**
     * A linear search over every tab and entity that returns the resource of the first entity
     * whose value equals the key. It returns 0 for an empty key, no tabs or no match.
     */
    private static final int getEmojiResource(String key) {
        if (TextUtils.isEmpty(key)) return 0;
        if (emojiTabs == null || emojiTabs.isEmpty()) return 0;
        for (EmotionTabEntity tab : emojiTabs) {
            if (ListUtils.isNullOrEmpty(tab.getDataList())) continue;
            for (int i = 0; i < tab.getDataList().size(); i++) {
                // Scanning of a tab stops at its first element that isn't an EmotionEntity, so
                // entries after that one are never compared.
                if (!(tab.getDataList().get(i) instanceof EmotionEntity)) break;
                if (key.equals(((EmotionEntity) tab.getDataList().get(i)).getValue())) {
                    return ((EmotionEntity) tab.getDataList().get(i)).getRes();
                }
            }
        }
        return 0;
    }

    /**
     * Changes and returns the SpannableString it is given. Null is replaced by a new empty one.
     */
    public static final CharSequence addEmojiSpans(final Context context, SpannableString message, float emojiSize) {
        message = message == null ? new SpannableString("") : message;
        Matcher matcher = Pattern.compile("").matcher(message);
        for (; matcher.find(); ) {
            String key = matcher.group();
            if (isEmoji(key)) {
                // The drawable is made emojiSize square, cut down to an int, so 20.7 becomes 20
                // pixels.
                Drawable drawable = ContextCompat.getDrawable(context, getEmojiResource(key));
                drawable.setBounds(0, 0, (int)emojiSize, (int)emojiSize);
                ImageSpan span = new ImageSpan(drawable) {
                    @Override
                    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                        Drawable b = getDrawable();
                        // save and restore bracket the translate, so later drawing on the same
                        // canvas is not shifted.
                        canvas.save();
                        // Example: with bottom 60, a drawable bottom of 20 and a font descent of
                        // 8, transY is 60 - 20 - 4 = 36, so the image sits half the descent above
                        // the line bottom.
                        int transY = bottom - b.getBounds().bottom;
                        transY -= paint.getFontMetricsInt().descent / 2;
                        canvas.translate(x, transY);
                        b.draw(canvas);
                        canvas.restore();
                    }
                };
                // With INCLUSIVE_EXCLUSIVE, text inserted at the match start joins the span, while
                // text inserted at its end does not.
                message.setSpan(span, matcher.start(), matcher.end(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return message;
    }

    public static final CharSequence buildEmojiText(Context context, CharSequence content, float emojiSize) {
        // Null or empty content gives a plain empty string with no spans.
        if (TextUtils.isEmpty(content)) return "";
        // Wraps the content in a new SpannableString, so spans are added to the copy and not to
        // the caller's text.
        SpannableString message = new SpannableString(content);
        return addEmojiSpans(context, message, emojiSize);
    }

    /**
     * Returns at the first recognised match, so a yes/no check costs less than findEmojiPositions.
     */
    public static boolean containsEmoji(CharSequence content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        SpannableString message = new SpannableString(content);
        Matcher matcher = Pattern.compile("").matcher(message);
        for (; matcher.find(); ) {
            String key = matcher.group();
            if (isEmoji(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same lookup as getEmojiResource, returning only whether a match exists. The two must
     * stay in step, or addEmojiSpans could accept a key for which no resource is found.
     */
    private static final boolean isEmoji(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        if (emojiTabs == null || emojiTabs.isEmpty()) {
            return false;
        }
        for (EmotionTabEntity tab : emojiTabs) {
            if (ListUtils.isNullOrEmpty(tab.getDataList())) {
                continue;
            }
            for (int i = 0; i < tab.getDataList().size(); i++) {
                if (!(tab.getDataList().get(i) instanceof EmotionEntity)) {
                    break;
                }
                if (key.equals(((EmotionEntity) tab.getDataList().get(i)).getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

}
