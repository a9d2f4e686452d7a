/*
 * A text view that adds nothing to AppCompatTextView; its one constructor is the two-argument form
 * used when inflating from layout XML.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The subscribe button of a related channel; drawn selected while subscribed.
 */
public class SubscribeTextView extends AppCompatTextView {

    public SubscribeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
