package cn.pelnevik.www.covermedia.ui.widget.tablayout;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

@SuppressLint("RestrictedApi")
public final class TabItemView extends View {

    Drawable icon;
    CharSequence title;
    int badgeColor;
}
