/*
 * Binds a topic row: a rounded cover image, the title, an optional description with its icon, and
 * a follow icon whose image reflects the topic's follow status. Clicking the icon goes through
 * FollowClickListener. Its success callbacks later change this holder's focusIv and the topic's
 * status directly.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;

import com.bingtuan.android.app.R;

public class TopicNormalHolder extends BaseTypedViewHolder<Topic> {
    @BindView(R.id.iv_image)
    ImageView imageIv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_focus)
    ImageView focusIv;
    @BindView(R.id.tv_desc)
    TextView descTv;
    @BindView(R.id.iv_desc_icon)
    ImageView descIconIv;

    public TopicNormalHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bindData(Context context, Topic topic, int index) {
        ImageLoader.getInstance().loadRounded(context, topic.getPic_url(), imageIv);
        titleTv.setText(topic.getTopic_title());
        // With no description the text is cleared and the icon hidden but still given space, so a
        // recycled row shows no stale text.
        if (!TextUtils.isEmpty(topic.getDesc())) {
            descTv.setText(topic.getDesc());
            descIconIv.setVisibility(View.VISIBLE);
        } else {
            descTv.setText("");
            descIconIv.setVisibility(View.INVISIBLE);
        }
        // Only status 0 shows the not-followed image; any other status shows the followed image.
        if (topic.getFollow_status() == 0) {
            focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        } else {
            focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        }
        // A new listener is set on every bind. It replaces the one from the row's previous topic,
        // so a click always acts on the topic bound last.
        focusIv.setOnClickListener(new FollowClickListener(this, context, topic));
    }
}
