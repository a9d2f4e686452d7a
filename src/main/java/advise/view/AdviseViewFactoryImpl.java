/*
 * Supplies the app's concrete advise behaviour: it picks view holders by viewType, formats times,
 * opens a media gallery, puts publishing behind login, and fills the rule config with resource
 * ids, rule page addresses and flags. The gallery path flattens an entity's pictures, videos and
 * audios into one array before passing it to MediaGalleryActivity. Publishing hands control to
 * LoginManager, and only the login callback's run opens the publish page.
 */
package advise.view;

import app.config.ColorIds;

import app.config.DrawableIds;

import app.config.LayoutIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.holder.BaseViewHolder;
import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.business.advise.data.AdviseTypeEntity;
import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.business.advise.holder.AdviseDetailReplyViewHolder;
import cn.pelnevik.business.advise.holder.AdviseItemHolder;
import cn.pelnevik.business.advise.holder.AdviseRankListViewHolder;
import cn.pelnevik.business.advise.holder.AdviseRankViewHolder;
import cn.pelnevik.business.advise.holder.AdviseTypeHolder;
import cn.pelnevik.business.advise.ui.AdviseItemView;
import cn.pelnevik.business.advise.ui.AdviseSubFragment;
import cn.pelnevik.business.advise.ui.NewsClueActivity;
import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.business.common.gallery.ui.MediaGalleryActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AdviseViewFactoryImpl extends AdviseViewFactory {
    @Override
    public BaseViewHolder createItemViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType 1 gets the item holder wrapping an AdviseItemView built in code; every other
        // value, including 0 or negative ones, gets the reply holder, whose layout is inflated
        // with no parent, so parent is unused here.
        if (viewType == 1) {
            return new AdviseItemHolder(new AdviseItemView(context));
        }
        return new AdviseDetailReplyViewHolder(LayoutInflater
                .from(context).inflate(LayoutIds.adviseDetailReply, null));
    }

    @Override
    public BaseViewHolder createRankViewHolder(Context context, ViewGroup parent, int viewType) {
        // Here viewType 1 gives the inflated rank row, and any other value gives an
        // AdviseTypeHolder wrapping a fresh AdviseItemView.
        if (viewType == 1) {
            return new AdviseRankViewHolder(LayoutInflater
                    .from(context).inflate(LayoutIds.rankItem, null));
        }
        return new AdviseTypeHolder(new AdviseItemView(context));
    }

    @Override
    public BaseViewHolder createRankListViewHolder(Context context, ViewGroup parent, int viewType) {
        // Unlike the other builders, this one inflates against parent with attachToRoot false, so
        // the parent's layout params apply but the view is not added yet; viewType is ignored.
        return new AdviseRankListViewHolder(LayoutInflater
                .from(context).inflate(LayoutIds.rankList, parent, false));
    }

    @Override
    public AdviseSubFragment createSubFragment(AdviseTypeEntity adviseTypeEntity) {
        return AdviseSubFragment.newInstance(adviseTypeEntity);
    }

    @Override
    public String formatTime(long time) {
        // A new formatter is built on each call using the default locale and time zone; output is
        // 24-hour time to the minute, so two times within the same minute print the same.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(time));
    }

    @Override
    public void openMediaGallery(Context context, View v, NewsAdviseInfoEntity newsAdviseEntity, int index) {
        // The first pass counts all media so the array is sized exactly, and null lists add
        // nothing; for example, 2 pictures, 1 video and null audios give total 3.
        int total = 0;
        if (newsAdviseEntity.getPics() != null) {
            total = newsAdviseEntity.getPics().size();
        }
        if (newsAdviseEntity.getVideos() != null) {
            total += newsAdviseEntity.getVideos().size();
        }
        if (newsAdviseEntity.getAudios() != null) {
            total += newsAdviseEntity.getAudios().size();
        }
        MediaGalleryEntity[] mediaUrl = new MediaGalleryEntity[total];
        // The second pass fills slots in a fixed order, pictures then videos then audios, with i
        // shared across the loops; in the example above, slots 0 and 1 hold pictures (type 1) and
        // slot 2 holds the video (type 2).
        int i = 0;
        if (newsAdviseEntity.getPics() != null) {
            for (NewsAdviseInfoEntity.UrlInfo pic : newsAdviseEntity.getPics()) {
                MediaGalleryEntity mediaGalleryEntity = new MediaGalleryEntity();
                mediaGalleryEntity.setUrl(pic.getUrl());
                mediaGalleryEntity.setType(1);
                mediaUrl[i] = mediaGalleryEntity;
                i++;
            }
        }
        if (newsAdviseEntity.getVideos() != null) {
            for (NewsAdviseInfoEntity.UrlInfo video : newsAdviseEntity.getVideos()) {
                MediaGalleryEntity mediaGalleryEntity2 = new MediaGalleryEntity();
                mediaGalleryEntity2.setUrl(video.getUrl());
                // Only videos carry a cover; picture and audio entries leave it unset.
                mediaGalleryEntity2.setCover(video.getCover());
                mediaGalleryEntity2.setType(2);
                mediaUrl[i] = mediaGalleryEntity2;
                i++;
            }
        }
        if (newsAdviseEntity.getAudios() != null) {
            for (NewsAdviseInfoEntity.UrlInfo audio : newsAdviseEntity.getAudios()) {
                MediaGalleryEntity mediaGalleryEntity3 = new MediaGalleryEntity();
                mediaGalleryEntity3.setUrl(audio.getUrl());
                mediaGalleryEntity3.setType(3);
                mediaUrl[i] = mediaGalleryEntity3;
                i++;
            }
        }
        // index is passed through unchanged; it is not adjusted for the pictures, videos, audios
        // order built above.
        MediaGalleryActivity.invoke(context, null, index, mediaUrl);
    }

    /**
     * The bind, recycle and click hooks do nothing in this implementation.
     */
    @Override
    public void onViewBound(Context context, View view) {
    }

    @Override
    public void onViewRecycled(View view) {
    }

    @Override
    public void onAdviseClicked(Context context, NewsAdviseInfoEntity adviseItemEntity, int position) {
    }

    @Override
    public void publishAdvise(Context context, AdviseTypeEntity entity, int position) {
        // Opens the clue publish page once the user is logged in.
        LoginManager.getInstance().requireLogin(context, new LoginCallback() {
            // Dismissing login does nothing, so the publish page is not opened.
            @Override
            public void cancel() {

            }

            // Runs only after login succeeds; it maps the entity's label to type, channel to name
            // and action_url to the rule address, and ignores position.
            @Override
            public void run() {
                AdvisePublishBaseInfo advisePublishBaseInfo = new AdvisePublishBaseInfo();
                advisePublishBaseInfo.setType(entity.getLabel());
                advisePublishBaseInfo.setName(entity.getChannel());
                advisePublishBaseInfo.setRuleUrl(entity.getAction_url());
                NewsClueActivity.goNewsClue(context, advisePublishBaseInfo);
            }
        });
    }

    @Override
    public AdviseRuleConfig createCustomData() {
        return new AdviseRuleConfig();
    }

    @Override
    public void updateCustomData(AdviseRuleConfig adviseRuleConfig) {
        // Sets resource ids for icons and colours, the rule page addresses, anonymous posting on,
        // and tab types 1 and 2; the string fields take their ids from CommonStringIds.
        adviseRuleConfig.setTitleIcon(DrawableIds.titleIcon);
        adviseRuleConfig.setBackgroundIcon(DrawableIds.backgroundIcon);
        adviseRuleConfig.setTextColor(ColorIds.textColor);
        adviseRuleConfig.accentColor = ColorIds.accentColor;
        adviseRuleConfig.reportRuleUrl = "https://m.portal.example/report_rule.html";
        adviseRuleConfig.politicsRuleUrl = "https://m.portal.example/politics_rule.html";
        adviseRuleConfig.bananaUrl = "https://cdn.media.example/cdn/app/banana.html";
        adviseRuleConfig.allowAnonymous = true;
        adviseRuleConfig.publishIcon = DrawableIds.adviseIcon;
        adviseRuleConfig.listIcon = DrawableIds.adviseIcon;
        adviseRuleConfig.titleString = CommonStringIds.title;
        adviseRuleConfig.cancelString = CommonStringIds.cancel;
        adviseRuleConfig.confirmString = CommonStringIds.confirm;
        adviseRuleConfig.tabTypes = new int[]{1, 2};
        adviseRuleConfig.emptyString = CommonStringIds.empty;
        adviseRuleConfig.textColor = adviseRuleConfig.accentColor;
    }
}
