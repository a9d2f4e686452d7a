/*
 * Text view for a countdown whose only addition is switching between the regular and bold custom
 * fonts.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.bingtuan.android.app.R;

/**
 * 倒计时组件
 */
public class CountdownView extends AppCompatTextView {

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Picks custom_font_bold when bold is true and custom_font otherwise, replacing the whole
     * typeface rather than adding a style.
     */
    public void setTextBold(boolean bold) {
        Typeface typeface = bold ? ResourcesCompat.getFont(getContext(), R.font.custom_font_bold) : ResourcesCompat.getFont(getContext(), R.font.custom_font);
        setTypeface(typeface);
    }
}
