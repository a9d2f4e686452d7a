/*
 * Horizontal row that shows a topic's cover image and its name after a prefix. The constructor
 * inflates the layout into this view and binds both child views, so setTopic and
 * setTopicWithPrefix can be called at any time after construction. setTopic is the usual case,
 * with a "#" prefix.
 */
package cn.pelnevik.www.covermedia.community.topic.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;

import com.bingtuan.android.app.R;

@SuppressLint("NonConstantResourceId")
public class TopicView extends LinearLayout {
    @BindView(R.id.iv_topic_cover)
    ImageView ivTopicCover;
    @BindView(R.id.tv_topic_name)
    TextView tvTopicName;
    public TopicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        inflate(context,R.layout.view_community_topic,this);
        ButterKnife.bind(this);

    }

    /**
     * Example: a topic named "News" is shown as "#News".
     */
    public void setTopic(String coverUrl, String topicName) {
        setTopicWithPrefix(coverUrl,topicName,"#");

    }
    public void setTopicWithPrefix(String coverUrl, String topicName, String prefix) {
        // Corner radius is 2 dp converted to pixels for this context.
        ImageLoader.getInstance().loadRoundedWithRadius(getContext(),coverUrl, ivTopicCover, cn.pelnevik.lib.record.R.mipmap.default_image_4_3, cn.pelnevik.lib.record.R.mipmap.default_image_4_3, (int) DensityUtils.dpToPx(2.0F, getContext()));
        String topic;
        // A null name and a null prefix both become empty strings, so String.format never prints
        // "null"; for example, a null name with "#" shows just "#".
        if (topicName == null) {
            topic = "";
        } else {
            topic = topicName;
        }
        if (prefix == null) {
            prefix = "";
        }
        tvTopicName.setText(String.format("%s%s",prefix,topic));

    }
}
