/*
 * Row holder that shows one news item's title, rounded cover image and label tag, plus a play icon
 * and duration for media items. Tapping the cover or the title opens the item's detail page. The
 * constructor finds five views by id, so any row layout given to this holder must contain all
 * five. bind sets the play icon and duration visibility on every path, which matters because a
 * recycled holder keeps the state of its previous item.
 */
package cn.pelnevik.www.covermedia.community.topic.special;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;

import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

public class TopicSpecialItemHolder extends ButterKnifeViewHolder{
    private TagImageView tagImage;
    /**
     * Read when a click happens, so the value held at click time is the one passed on.
     */
    private long topicId;
    public ImageView topicImage;
    public TextView titleText;
    public ImageView playIcon;
    public TextView videoTimeText;
    /**
     * Context of the row view, used both for image loading and for opening the detail page.
     */
    private Context context;

    public TopicSpecialItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        playIcon = (ImageView) itemView.findViewById(R.id.play_iv);
        tagImage = (TagImageView) itemView.findViewById(R.id.iv_tag);
        topicImage = (ImageView) itemView.findViewById(R.id.image_topic);
        videoTimeText = (TextView) itemView.findViewById(R.id.video_time_tv);
        titleText = (TextView) itemView.findViewById(R.id.text_topic_title);
    }

    public void  setTopicId(long topicId){
        this.topicId = topicId;
    }

    public void bind(final NewsListItemEntity entity) {
        titleText.setText(entity.getNews_title());
        // Corner radius is 3 dp converted to pixels.
        ImageLoader.getInstance().loadRoundedWithRadius(context, entity.getImg_url(), topicImage, cn.pelnevik.lib.record.R.mipmap.default_image_16_9, cn.pelnevik.lib.record.R.mipmap.default_image_16_9, (int) DensityUtils2.dpToPx(3.0F));
        tagImage.setTagType(entity.getLabel());

        // flag 4 marks a video item
        if (entity.getFlag() == 4 || entity.isHas_video()) {
            playIcon.setVisibility(View.VISIBLE);
            playIcon.setImageResource(R.mipmap.ic_media_play_in_list);
            // The duration label appears only for a positive length; 0 or less hides it, so a
            // recycled row does not show the previous item's time.
            if (entity.getVideo_time()>0) {
                videoTimeText.setVisibility(View.VISIBLE);
                videoTimeText.setText(TimeUtils.formatDuration(entity.getVideo_time()));
            } else {
                videoTimeText.setVisibility(View.GONE);
            }
        } else {
            // Items that are not video and have news kind 22 get the audio play icon and the audio
            // length instead; every other item hides both views.
            if (entity.getNews_kind()==22){
                playIcon.setImageResource(R.mipmap.ic_audio_play_in_list);
                if (entity.getAudio_time()>0){
                    videoTimeText.setVisibility(View.VISIBLE);
                    videoTimeText.setText(TimeUtils.formatDuration(entity.getAudio_time()));
                }else {
                    videoTimeText.setVisibility(View.GONE);
                }
                playIcon.setVisibility(View.VISIBLE);
            }else {
                playIcon.setVisibility(View.GONE);
                videoTimeText.setVisibility(View.GONE);
            }
        }
        // Each bind replaces the listeners so they capture the current entity. Cover and title
        // open the same detail page with DetailFromWhereEntity(61, topicId).
        topicImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailHelper.openDetailDefault(context,entity,new DetailFromWhereEntity(61,topicId));
            }
        });
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailHelper.openDetailDefault(context,entity,new DetailFromWhereEntity(61,topicId));
            }
        });
    }
}
