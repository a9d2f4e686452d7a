/*
 * Share data that extends SocialShareEntity with one extra string holding a Base64 image. Each
 * constructor forwards unchanged to the parent, and none sets the image.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.third.data.SocialShareEntity;

/**
 * 分享实体
 */
public class AppSocialShareEntity extends SocialShareEntity {

    /**
     * Null until setShareBase64Image is called, so readers must handle a missing image.
     */
    private String shareBase64Image;

    public AppSocialShareEntity(String shareTitle) {
        super(shareTitle);
    }

    public AppSocialShareEntity(String shareTitle, String shareThumb, String shareContent, String shareUrl) {
        super(shareTitle, shareThumb, shareContent, shareUrl);
    }

    public AppSocialShareEntity(String shareTitle, String shareThumb, String shareContent, String shareUrl, long newsId) {
        super(shareTitle, shareThumb, shareContent, shareUrl, newsId);
    }

    public String getShareBase64Image() {
        return shareBase64Image;
    }

    public void setShareBase64Image(String shareBase64Image) {
        this.shareBase64Image = shareBase64Image;
    }

}
