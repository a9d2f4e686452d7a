/*
 * Converts between the gallery library's LocalMedia and the business layer's MediaInfoEntity.
 * toMediaInfo maps one item: it sorts the item by MIME prefix into a pair of type codes and copies
 * path, uri, id, date, duration and size. toMediaInfoList applies it in order, and
 * toLocalMediaList goes the other way but carries only path and uri.
 */
package cn.pelnevik.www.covermedia.common.gallery;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.gallery.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MediaInfoConverter {
    /**
     * A null list throws NullPointerException in the loop; an empty one yields an empty list.
     */
    public static List<MediaInfoEntity> toMediaInfoList(List<LocalMedia> mediaList){
        List<MediaInfoEntity> list = new ArrayList<>();
        for (LocalMedia local : mediaList) {
            list.add(toMediaInfo(local));
        }

        return list;
    }

    public static MediaInfoEntity toMediaInfo(LocalMedia media) {
        MediaInfoEntity results = new MediaInfoEntity();
        results.setUri(media.getUri().toString());
        int mediaType, fileType;

        // Requires a non-null MIME type; only the image branch records dimensions.
        if (media.getMimeType().startsWith("image/")) {
            mediaType = 1;
            fileType = 1;

            // A 4000x3000 image with orientation 90 is stored as imgWidth 3000 and imgHeight 4000,
            // so the pair matches the upright picture.
            if(media.getOrientation() == 90 || media.getOrientation() == 270) {  // 竖屏
                results.imgWidth = media.getHeight();
                results.imgHeight = media.getWidth();
            } else {
                results.imgWidth = media.getWidth();
                results.imgHeight = media.getHeight();
            }
        } else if (media.getMimeType().startsWith("video/")) {
            mediaType = 3;
            fileType = 2;

        } else if (media.getMimeType().startsWith("audio/")) {
            mediaType = 2;
            fileType = 3;
        } else {
            // Any other MIME type gets 0 for both codes.
            mediaType = 0;
            fileType = 0;

        }

        results.isNewGallery = true;
        results.setMediaType(mediaType);
        results.setType(fileType);
        results.setMimeType(media.getMimeType());
        results.setName(media.getFileName());
        results.setPath(media.getRealPath());
        // The cropped uri wins only when the item is marked cropped and that uri exists; otherwise
        // the real-path uri is used.
        results.setUri(media.isCrop() && media.getCropImageUri() != null ? media.getCropImageUri().toString() : media.getRealPathUri());
        results.setId(media.getId());
        results.setDate(media.getDateAddedTime());
        results.setDuration(media.getDuration());
        // The long size is narrowed to int, so values above 2,147,483,647 bytes do not survive
        // unchanged.
        results.setSize((int) media.getSize());

        return results;
    }

    /**
     * Every other LocalMedia field keeps its default, so a round trip through toMediaInfo and back
     * loses the MIME type, size and the rest.
     */
    public static ArrayList<LocalMedia> toLocalMediaList(List<MediaInfoEntity> list) {
        ArrayList<LocalMedia> localList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            MediaInfoEntity entity = list.get(i);
            LocalMedia model = new LocalMedia();
            model.setRealPath(entity.getPath());
            model.setRealPathUri(entity.getUri());
            localList.add(model);

        }

        return localList;
    }
}
