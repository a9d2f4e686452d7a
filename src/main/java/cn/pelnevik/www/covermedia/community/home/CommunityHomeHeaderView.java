/*
 * Shows a header with a title, up to six topic tiles and a "more" link. The constructor inflates
 * its layout into itself and then binds the fields through ButterKnife, so fields are usable only
 * after that bind. setTopics fills the tiles in list order, hides the unused ones, and hides the
 * whole header when there are no topics. Tapping a tile opens that topic's home screen by id;
 * tapping "more" starts TopicSetActivity.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.community.topic.home.TopicHomeActivity;
import cn.pelnevik.www.covermedia.community.topic.list.TopicSetActivity;
import cn.pelnevik.www.covermedia.community.topic.weight.TopicView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CommunityHomeHeaderView extends ConstraintLayout{

    @BindView(R.id.view_community_title_tag)
    View tag;
    @BindView(R.id.tv_community_title)
    TextView title;
    /**
     * Array order follows the id order, so topic i in setTopics always lands on tile i.
     */
    @BindViews({
            R.id.weight_community_topic_1,
            R.id.weight_community_topic_2,
            R.id.weight_community_topic_3,
            R.id.weight_community_topic_4,
            R.id.weight_community_topic_5,
            R.id.weight_community_topic_6,
    })
    TopicView[] topicViews;
    @BindView(R.id.tv_community_more)
    TextView more;

    public CommunityHomeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityHomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before bind, and the title text is set only after bind has filled
        // the field.
        inflate(context, R.layout.view_community_home_header, this);
        ButterKnife.bind(this);

        title.setText(R.string.community_home_header_title);
    }

    private void openTopic(Topic topic, View view) {
        TopicHomeActivity.invoke(getContext(), topic.getTopic_id());
    }

    /**
     * A null or empty list hides the header. With 4 topics, tiles 0 to 3 are shown and clickable
     * while tiles 4 and 5 are hidden; with 8 topics only the first six are shown and the rest are
     * ignored.
     */
    public void setTopics(List<Topic> topics) {
        if (CollectionUtils.isEmptyList(topics)) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        int length = topicViews.length;
        int size = topics.size();
        for (int i = 0; i < length; i++) {
            TopicView v = topicViews[i];
            if (i < size) {
                Topic topic = topics.get(i);
                v.setTopic(topic.getImg_11(), topic.getTopic_title());
                v.setClickable(true);
                // The lambda captures this iteration's topic, so each tile opens its own topic.
                v.setOnClickListener(view -> openTopic(topic, view));
                v.setVisibility(VISIBLE);
            } else {
                // A tile that showed a topic on an earlier call loses its listener here, so once
                // hidden it can no longer open the old topic.
                v.setOnClickListener(null);
                v.setClickable(false);
                v.setVisibility(GONE);
            }
        }
    }

    @OnClick(R.id.tv_community_more)
    public void onViewClick() {
        // Started from the view's own context, which also hosts the header.
        Intent intent = new Intent(getContext(), TopicSetActivity.class);
        getContext().startActivity(intent);
    }
}
