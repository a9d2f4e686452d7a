/*
 * An EmotionEditText with only the constructor used when inflating from XML, so it can be declared
 * in layouts but not created in code from a context alone; all its behaviour comes from the
 * parent.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.pelnevik.lib.views.emoji.EmotionEditText;

/**
 * Input of the assistant and publish pages; emoji codes are shown as pictures while typing.
 */
public class RobotEmotionEditText extends EmotionEditText {

    public RobotEmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
