/*
 * Text view that passes each text given to setText(CharSequence, BufferType) through
 * EmojiManager.buildEmojiText, together with the current line height, before the superclass stores
 * it.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.pelnevik.lib.common.manager.EmojiManager;

public class EmotionTextView extends AppCompatTextView {


    public EmotionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(EmojiManager.buildEmojiText(getContext(), text, getLineHeight()), type);
    }
}
