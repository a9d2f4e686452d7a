/*
 * Builds its children in code instead of inflating a layout. The result is a vertical column: a
 * title TextView, then a LinearLayout with the default horizontal orientation that holds five
 * plain children under the apply ids. Pages find those children by id and fill them in. setDetail
 * writes only the title, and disableApply changes only the container.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.NewsDetail;

import com.bingtuan.android.app.R;

/**
 * Header of the booked live pages: the live's title and, under it, the apply area (view_apply with
 * its loading icon, icon, apply text, tips and arrow), which the pages set up and switch off.
 */
public class LiveDetailHeaderView extends LinearLayout {

    private final TextView titleView;
    private final LinearLayout applyView;

    public LiveDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical so the apply row sits under the title; the inner apply LinearLayout is left
        // horizontal, so its five children line up left to right.
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
        applyView = new LinearLayout(context);
        // The ids are what callers look up with findViewById, so they must stay the same as the
        // ones the pages use.
        applyView.setId(R.id.view_apply);
        applyView.addView(child(new ImageView(context), R.id.img_icon_loading));
        applyView.addView(child(new ImageView(context), R.id.img_icon));
        applyView.addView(child(new TextView(context), R.id.txt_apply));
        applyView.addView(child(new TextView(context), R.id.txt_tips));
        applyView.addView(child(new ImageView(context), R.id.img_icon_arrow));
        addView(applyView);
    }

    /**
     * Sets the id and returns the same view, so a child can be created, tagged and added in one
     * addView call.
     */
    private static View child(View view, int id) {
        view.setId(id);
        return view;
    }

    public void setDetail(NewsDetail detail) {
        // detail must not be null; only the title is read from it.
        titleView.setText(detail.news_title);
    }

    /**
     * The apply area stops taking taps.
     */
    public void disableApply() {
        // ViewGroup.setEnabled does not pass down to children, so the five inner views keep their
        // own enabled state.
        applyView.setEnabled(false);
        applyView.setClickable(false);
    }
}
