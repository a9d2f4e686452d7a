/*
 * Row holder for one Topic: bindData fills in the picture, title and description, picks the follow
 * icon from the follow status, and hands the holder, context and topic to a FollowClickListener
 * whose callbacks later update focusIv and the topic.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.ui.holder.BaseTypedViewHolder;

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

  public TopicNormalHolder(View itemView, RecyclerView.Adapter parentAdapter) {
    super(itemView, parentAdapter);
  }

  @Override
  public void bindData(final Context context, final Topic topic, int position) {
    ImageLoader.getInstance().loadRounded(context, topic.getPic_url(), imageIv);
    titleTv.setText(topic.getTopic_title());
    descTv.setText(topic.getDesc());
    // Status 0 shows the subscribe icon; any other value shows the subscribed one.
    if (topic.getFollow_status() == 0) {
      focusIv.setImageResource(R.mipmap.ic_haoti_subscribe);
    } else {
      focusIv.setImageResource(R.mipmap.ic_haoti_subscribed);
    }
    // A new listener on every bind replaces the old one, so a recycled row acts on the topic it
    // now shows.
    focusIv.setOnClickListener(new FollowClickListener(this, context, topic));
  }
}
