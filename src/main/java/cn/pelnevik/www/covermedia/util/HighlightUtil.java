/*
 * Returns the text as a SpannableStringBuilder with every case-insensitive match of a keyword
 * coloured in the app's accent colour; the second method simply forwards to the first.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.bingtuan.android.app.R;

/**
 * Marks the search keyword in a text with the accent colour.
 */
public class HighlightUtil {

    private HighlightUtil() {
    }

    /**
     * Every occurrence of keyword (case ignored) is coloured.
     */
    public static SpannableStringBuilder highlight(Context context, String text, String keyword) {
        // A null text yields an empty builder; an empty text or keyword returns the text
        // uncoloured.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return builder;
        }
        int color = ContextCompat.getColor(context, R.color.colorAccent);
        String lowerText = text.toLowerCase();
        // Both strings are lowercased only for searching, while the spans go on the original text.
        String lowerKey = keyword.toLowerCase();
        int index = lowerText.indexOf(lowerKey);
        while (index >= 0) {
            // Each match needs its own span object, because one span instance is attached at one
            // place only.
            builder.setSpan(new ForegroundColorSpan(color), index, index + lowerKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of a match, so matches never overlap; "aaa" with
            // "aa" colours only the first two characters. "Cat cat" with "cat" colours positions 0
            // and 4.
            index = lowerText.indexOf(lowerKey, index + lowerKey.length());
        }
        return builder;
    }

    public static SpannableStringBuilder highlightKeyword(Context context, String text, String keyword) {
        return highlight(context, text, keyword);
    }
}
