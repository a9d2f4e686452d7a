/*
 * Extends BaseCustomData with public drawable ids handed to the cloud-help views, each changeable
 * before use; the two accessor methods return the placeholder fields as they stand at call time,
 * so a later assignment shows in later calls.
 */
package core.app.component.cloudhelp.data;

import com.bingtuan.android.app.R;

import core.api.base.invoke.handler.BaseCustomData;

/**
 * Drawables the cloud-help (VelsaTor) views take from their handler: placeholders for images and
 * avatars still loading, and the marks on related news that is audio (pageId) or video
 * (ownerType).
 */
public class CloudHelpRequestBuilder extends BaseCustomData {

    public int imagePlaceholder = R.drawable.velsator_image_placeholder;
    public int avatarPlaceholder = R.drawable.velsator_avatar_placeholder;
    public int pageId = R.drawable.velsator_relate_news_audio;
    public int ownerType = R.drawable.velsator_relate_news_video;
    /** Drawable of the detail page's share button; 0 (the default) shows no share button. */
    public int pageCount;

    public int imagePlaceholder() {
        return imagePlaceholder;
    }

    public int avatarPlaceholder() {
        return avatarPlaceholder;
    }
}
