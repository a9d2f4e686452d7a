/*
 * Binds a topic to a one-line bar that shows the short form of its rule and opens the full rule on
 * tap. The click handler reads the topic kept by the last bindTopic, so the bar does nothing until
 * it is bound.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.community.topic.introduction.TopicIntroductionActivity;
import cn.pelnevik.www.covermedia.databinding.ViewTopicHeaderIntroductionBinding;

/**
 * The "activity" bar of the topic home header. It is shown only when the topic has a rule text;
 * the bar shows the short rule and a tap opens the full rule in {@link TopicIntroductionActivity}.
 */
public class TopicHomeHeaderIntroductionView extends FrameLayout {

    private final ViewTopicHeaderIntroductionBinding binding;
    /**
     * Last bound topic. The click listener checks it again, because a tap can arrive while it is
     * null or has no rule.
     */
    private Topic topic;

    public TopicHomeHeaderIntroductionView(Context context) {
        this(context, null);
    }

    public TopicHomeHeaderIntroductionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicHomeHeaderIntroductionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTopicHeaderIntroductionBinding.inflate(LayoutInflater.from(context), this, true);
        // The listener sits on the whole view, not on a child, so a tap anywhere in the bar
        // counts.
        setOnClickListener(v -> {
            if (topic != null && !TextUtils.isEmpty(topic.getRule())) {
                TopicIntroductionActivity.invoke(getContext(), topic.getRule());
            }
        });
    }

    /**
     * A null topic or a topic without a rule hides the bar.
     */
    public void bindTopic(Topic topic) {
        this.topic = topic;
        if (topic == null || TextUtils.isEmpty(topic.getRule())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Uses rule_simple when it is present, else the full rule, which is known to be non-empty
        // at this point.
        binding.tvTopicHeaderActivity.setText(!TextUtils.isEmpty(topic.getRule_simple()) ? topic.getRule_simple() : topic.getRule());
    }
}
