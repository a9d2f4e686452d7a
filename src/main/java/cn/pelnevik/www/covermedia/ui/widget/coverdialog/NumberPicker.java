/*
 * Subclasses the platform NumberPicker, adding only constructors that pass on to the platform
 * ones. CustomEditText likewise only forwards its XML constructor to AppCompatEditText.
 */
package cn.pelnevik.www.covermedia.ui.widget.coverdialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Wheel of numbers of the date dialog (year, month, day).
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text field in the middle of the wheel.
     */
    public static class CustomEditText extends AppCompatEditText {

        public CustomEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
