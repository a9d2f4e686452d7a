package cn.pelnevik.www.covermedia.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.advise.data.AdviseCancelEntity;
import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.AdVideoEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsClueInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.MediaGalleryActivity;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

/**
 * Actions on one news clue (tip-off): its media in the gallery, the articles written from it, and
 * recalling it.
 */
public class ClueHelper {

    /**
     * Opens the clue's pictures and videos in the gallery, pictures first; index counts in that
     * order.
     */
    public static void openClueGallery(Context context, View anchorView, NewsClueInfoEntity clue, int index) {
        if (clue == null) {
            return;
        }
        List<NewsClueInfoEntity.UrlInfo> pics = clue.getPics();
        List<NewsClueInfoEntity.UrlInfo> videos = clue.getVideos();
        int size = (pics != null ? pics.size() : 0) + (videos != null ? videos.size() : 0);
        MediaGalleryEntity[] entities = new MediaGalleryEntity[size];
        int i = 0;
        if (pics != null) {
            for (NewsClueInfoEntity.UrlInfo info : pics) {
                MediaGalleryEntity entity = new MediaGalleryEntity();
                entity.setUrl(info.getUrl());
                entity.setType(1);
                entities[i++] = entity;
            }
        }
        if (videos != null) {
            for (NewsClueInfoEntity.UrlInfo info : videos) {
                MediaGalleryEntity entity = new MediaGalleryEntity();
                entity.setUrl(info.getUrl());
                entity.setType(2);
                entities[i++] = entity;
            }
        }
        MediaGalleryActivity.invoke(context, anchorView, index, entities);
    }

    /**
     * Opens the article at position pos of the clue's related news.
     */
    public static void openRelevanceNews(Context context, NewsClueInfoEntity clue, int pos) {
        NewsClueInfoEntity.RelevanceNews relevanceNews = clue.getRelevance_news().get(pos);
        NewsListItemEntity newsEntity = new NewsListItemEntity();
        newsEntity.setNews_id(relevanceNews.getNews_id());
        newsEntity.setExternal_link_url(relevanceNews.getExternal_url());
        newsEntity.setFlag(relevanceNews.getFlag());
        // Video articles (flag 4) open their detail from a video entity of the same id.
        if (relevanceNews.getFlag() == 4) {
            newsEntity.setVideo_detail(new AdVideoEntity(relevanceNews.getNews_id(), relevanceNews.getFlag()));
        }
        NewsDetailHelper.openDetailDefault(context, newsEntity, new DetailFromWhereEntity(0));
    }

    /**
     * Asks the server to recall the clue; the callback gets the clue's new status or the error.
     */
    public static void recallClue(final Context context, NewsClueInfoEntity clue, final RecallCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", clue.getId());
        StatusViewManager.getInstance().showDefaultEmpty(context);
        HttpManager.getInstance().postData("brokeNews/recall", params, AdviseCancelEntity.class, new HttpCallback<HttpResultEntity<AdviseCancelEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<AdviseCancelEntity> ret) {
                super.onSuccess(ret);
                if (ret.getObject() != null && callback != null) {
                    callback.onRecallSuccess(ret.getObject().getStatus());
                }
            }

            @Override
            protected void onFailure(int code, String error) {
                super.onFailure(code, error);
                if (callback != null) {
                    if (TextUtils.isEmpty(error)) {
                        error = context.getString(R.string.defaultError);
                    }
                    callback.onRecallFailure(error);
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideCurrent(context);
            }
        });
    }

    public interface RecallCallback {
        void onRecallSuccess(int status);

        void onRecallFailure(String statusDesc);
    }
}
