/*
 * A bare View that holds an icon, a title and a badge color in package-visible fields; the shown
 * code only passes context and attributes to View.
 */
package cn.pelnevik.www.covermedia.ui.widget.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

@SuppressLint("RestrictedApi")
public final class TabItemView extends View {

    Drawable icon;
    CharSequence title;
    int badgeColor;

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
