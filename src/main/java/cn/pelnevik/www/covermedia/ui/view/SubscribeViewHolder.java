/*
 * Holds the icon, title, description and subscribe views of a list row, bound by ButterKnife on
 * the item view. bind fills them from a NewsListItemEntity: flag 18 takes the title and brief from
 * its event_today event, and other flags take the subject name and description. Each branch sets a
 * row click that opens detail with DetailFromWhereEntity(106), and an mSub click that either
 * toggles the event subscription or follows or unfollows the account. The follow icon is chosen
 * from follow_status.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.action.EventSubscriber;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

public class SubscribeViewHolder {

    @BindView(com.bingtuan.android.app.R.id.icon)
    ImageView mIcon;
    @BindView(com.bingtuan.android.app.R.id.title)
    TextView  mTitle;
    @BindView(R.id.desc)
    TextView  mDesc;
    @BindView(R.id.tv_sub)
    TextView  mSub;

    /**
     * Supplies the context for theme colours and carries the row click listener.
     */
    private View itemView;

    public SubscribeViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * The choice follows isSubscribed, while updateEventFollowIcon reads getFollow_status, so two
     * different fields decide the action and the icon. Each callback is given the context and the
     * event.
     */
    private void toggleEventSubscription(EventInListEntity event, Context context) {
        if (!event.isSubscribed()) {
            EventSubscriber.getInstance().subscribe(
                    context, event.getId(), event.getTitle(),
                    new EventSubscriber.EventSubscribeCallback(context, event));
        } else {
            EventSubscriber.getInstance().unsubscribe(
                    context, event.getId(), event.getTitle(),
                    new EventSubscriber.EventUnsubscribeCallback(context, event));
        }
    }

    /**
     * Statuses 0 and 2 follow and 1 and 3 cancel, so status 3 calls cancelTopicFollow with the
     * account id. Other values do nothing. The icon is set only by bind, not here.
     */
    private void onFollowClick(NewsListItemEntity newsListItemEntity, final Context context) {
        switch (newsListItemEntity.getFollow_status()) {
            case 0:
            case 2:
                FollowActions.followTopic(context, newsListItemEntity.getAccount_id(), null);
                break;
            case 1:
            case 3:
                FollowActions.cancelTopicFollow(context, newsListItemEntity.getAccount_id(), null);
                break;
            default:
                break;
        }
    }

    /**
     * Even statuses 0 and 2 show the none icon and odd statuses 1 and 3 show the done icon. Any
     * other value leaves the background from the row's previous bind.
     */
    void updateEventFollowIcon(EventInListEntity event) {
        switch (event.getFollow_status()) {
            case 0:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_none);
                break;
            case 1:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_done);
                break;
            case 2:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_none);
                break;
            case 3:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_done);
                break;
        }
    }

    /**
     * Uses the same grouping as onFollowClick: a status that follows on click shows the none icon.
     */
    void updateFollowIcon(NewsListItemEntity newsListItemEntity) {
        switch (newsListItemEntity.getFollow_status()) {
            case 0:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_none);
                break;
            case 1:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_done);
                break;
            case 2:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_none);
                break;
            case 3:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_done);
                break;
        }
    }

    public void bind(final Context context, NewsListItemEntity newsListItemEntity) {
        // Converts 46 dp to pixels; at a density of 3.0 that is 138 px. The cast truncates any
        // fraction.
        int radius = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 46, context.getResources().getDisplayMetrics());
        // Colours are read from the theme on every bind, so a recycled row picks up the current
        // theme.
        mTitle.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b1));
        mDesc.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b4));

        // This branch calls methods on getEvent_today without a check, so it expects that value to
        // be non-null when the flag is 18.
        if (newsListItemEntity.getFlag() == 18) {
            final EventInListEntity event = newsListItemEntity.getEvent_today();

            ImageLoader
                    .getInstance()
                    .loadRoundedWithRadius(context,
                            newsListItemEntity.getHead_img(),
                            mIcon,
                            R.mipmap.default_image_cover_in_list,
                            R.mipmap.default_image_cover_in_list,
                            radius);
            // Clears any background once the rounded image load has been requested.
            mIcon.setBackground(null);

            mTitle.setText(event.getTitle());
            mDesc.setText(event.getBrief());
            updateEventFollowIcon(event);
            // Each bind replaces the listeners set by an earlier bind, so a reused row acts on its
            // latest item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Detail is opened with the news item itself, not the event.
                    NewsDetailHelper.openDetailDefault(context,
                            newsListItemEntity,
                            new DetailFromWhereEntity(106));
                }
            });
            mSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleEventSubscription(event, context);
                }
            });
        } else {
            boolean isQuickFlash = newsListItemEntity.getFlag() == 18;
            if (isQuickFlash) {
                ImageLoader.getInstance().loadSized(context,
                        newsListItemEntity.getHead_img(),
                        mIcon,
                        R.mipmap.default_image_cover_in_list,
                        R.mipmap.default_image_cover_in_list);
            } else {
                // Same rounded load and radius as the event branch, followed by clearing the
                // background.
                ImageLoader.getInstance().loadRoundedWithRadius(context,
                        newsListItemEntity.getHead_img(),
                        mIcon,
                        R.mipmap.default_image_cover_in_list,
                        R.mipmap.default_image_cover_in_list,
                        radius);
                mIcon.setBackground(null);
            }

            // Text comes from the subject fields rather than from event_today.
            mTitle.setText(newsListItemEntity.getSubject_name());
            mDesc.setText(newsListItemEntity.getSubject_desc());
            updateFollowIcon(newsListItemEntity);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (newsListItemEntity.getFlag() == 18) {
                        // When the flag reads 18 at click time, the item gets an EventInListEntity
                        // holding only the subject id as its event_today before detail opens.
                        EventInListEntity eventInListEntity = new EventInListEntity();
                        eventInListEntity.setId(newsListItemEntity.getSubject_id());
                        newsListItemEntity.setEvent_today(eventInListEntity);
                    }
                    NewsDetailHelper.openDetailDefault(context,
                            newsListItemEntity, new
                                    DetailFromWhereEntity(106));
                }
            });
            // Delegates to onFollowClick, which chooses follow or cancel from follow_status.
            mSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFollowClick(newsListItemEntity, context);
                }
            });
        }
    }
}
