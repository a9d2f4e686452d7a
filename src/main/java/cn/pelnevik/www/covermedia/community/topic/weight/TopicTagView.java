/*
 * Pill-shaped tag for a topic name. It inflates its layout into itself and binds the title view.
 * After every layout pass it rebuilds a light fill background whose corner radius is half the
 * current height. setTopicName shortens long names before showing them.
 */
package cn.pelnevik.www.covermedia.community.topic.weight;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bingtuan.android.app.R;

public class TopicTagView extends LinearLayout {
    @BindView(R.id.tv_topic_name)
    TextView title;
    public TopicTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context,R.layout.view_topic_tag,this);
        ButterKnife.bind(this);

    }

    public void applyRoundBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFF6F8FD);
        // A radius of half the height turns the short ends into semicircles; if called before the
        // first layout, getHeight is 0 and the corners stay square.
        drawable.setCornerRadius(getHeight() / 2.0f);
        setBackground(drawable);
    }

    @Override
    protected void onLayout(boolean change, int l, int t, int r, int b) {
        super.onLayout(change, l, t, r, b);
        // Runs again after each layout so the radius follows any change in height.
        applyRoundBackground();
    }

    public void setTopicName(String topicName) {
        String tvTopicName = topicName;
        // Names longer than 10 characters are cut to their first 10 plus "...", so a 12-character
        // name shows as 13 characters. A null name goes to setText unchanged.
        if (topicName != null && topicName.length() > 10) {
            tvTopicName = topicName.substring(0, 10) + "...";
        }
        title.setText(tvTopicName);
        title.requestLayout();
    }


}
