/*
 * Opens the media gallery or a news detail page for velsator content. The media methods flatten
 * the picture and video lists into one MediaGalleryEntity array and hand it to the
 * ACloudHelperInvokeHandler fetched from CustomDataRegistry. The reply and entity variants build
 * the array the same way and differ only in the source object.
 */
package app.velsator.media;

import android.content.Context;
import android.view.View;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;

import app.module.base.service.registry.CustomDataRegistry;

import java.util.List;

public class VelsaTorMediaNavigator {
    public static void showReplyMedia(Context context, View view, VelsaTorInfoEntity.ReplyInfo info, int position) {
        // Null lists count as empty, and the array is sized exactly, so the two loops below fill
        // every slot.
        int size = (info.pics != null ? info.pics.size(): 0) + (info.videos != null ? info.videos.size():0);
        MediaGalleryEntity[] entities = new MediaGalleryEntity[size];
        int index = 0;
        // Pictures go first with type 1, so position indexes the combined array: with 3 pictures
        // and 2 videos the size is 5, and the videos sit at 3 and 4.
        if(info.pics != null) {
            for(VelsaTorInfoEntity.UrlInfo urlInfo : info.pics) {
                MediaGalleryEntity entity = new MediaGalleryEntity();
                entity.setUrl(urlInfo.url);
                entity.setType(1);
                entities[index++] = entity;
            }
        }
        if(info.videos != null) {
            for(VelsaTorInfoEntity.UrlInfo urlInfo : info.videos) {
                MediaGalleryEntity entity = new MediaGalleryEntity();
                entity.setUrl(urlInfo.url);
                entity.setCover(urlInfo.cover);
                // Videos carry their cover image in addition to the url and use type 2.
                entity.setType(2);
                entities[index++] = entity;
            }
        }
        ACloudHelperInvokeHandler invokeHandler = CustomDataRegistry.get(ACloudHelperInvokeHandler.class);
        invokeHandler.goMediaGalleryPage(context, view, position, entities);
    }

    public static void showEntityMedia(Context context, View view, VelsaTorInfoEntity entity, int position) {
        // Same layout as showReplyMedia: pictures first as type 1, then videos as type 2 with
        // covers, and a null list counts as zero.
        int size = (entity.pics != null ? entity.pics.size() : 0) + (entity.videos != null ? entity.videos.size() : 0);
        MediaGalleryEntity[] entities = new MediaGalleryEntity[size];
        int index = 0;
        if(entity.pics != null) {
            for(VelsaTorInfoEntity.UrlInfo urlInfo : entity.pics) {
                MediaGalleryEntity entity1 = new MediaGalleryEntity();
                entity1.setUrl(urlInfo.url);
                entity1.setType(1);
                entities[index++] = entity1;
            }
        }
        if(entity.videos != null) {
            for(VelsaTorInfoEntity.UrlInfo urlInfo : entity.videos) {
                MediaGalleryEntity entity1 = new MediaGalleryEntity();
                entity1.setUrl(urlInfo.url);
                entity1.setCover(urlInfo.cover);
                entity1.setType(2);
                entities[index++] = entity1;
            }
        }
        ACloudHelperInvokeHandler invokeHandler = CustomDataRegistry.get(ACloudHelperInvokeHandler.class);
        invokeHandler.goMediaGalleryPage(context, view, position, entities);
    }

    public static void openRelevanceNews(Context context, VelsaTorInfoEntity entity, int index) {
        // relevance_news must be non-null and index must lie within it, or List.get throws before
        // any navigation happens.
        VelsaTorInfoEntity.RelevanceNews news = entity.relevance_news.get(index);
        ACloudHelperInvokeHandler invokeHandler = CustomDataRegistry.get(ACloudHelperInvokeHandler.class);
        invokeHandler.goNewsDetailPage(context, news.news_id, news.flag);
    }
}
