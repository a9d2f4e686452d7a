/*
 * A text view that runs every text it is given through EmojiManager.buildEmojiText, sized by the
 * current line height, before storing it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.pelnevik.lib.common.manager.EmojiManager;

/**
 * Text view of the assistant and comment texts; emoji codes in the text are drawn as pictures the
 * size of a line.
 */
public class RobotEmotionTextView extends AppCompatTextView {

    public RobotEmotionTextView(Context context) {
        super(context);
    }

    public RobotEmotionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The other setText overloads of TextView lead here, so text set from XML or from code passes
     * through the conversion; the line height is read at the time of each call.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(EmojiManager.buildEmojiText(getContext(), text, getLineHeight()), type);
    }
}
