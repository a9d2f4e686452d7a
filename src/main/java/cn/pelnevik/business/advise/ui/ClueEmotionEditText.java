package cn.pelnevik.business.advise.ui;

import android.content.Context;
import android.util.AttributeSet;

import cn.pelnevik.lib.views.emoji.EmotionEditText;

/**
 * 报料内容输入框，支持表情
 */
public class ClueEmotionEditText extends EmotionEditText {

    public ClueEmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
