/*
 * Shares local bitmaps and links to Douyin contacts through the ByteDance open SDK and turns the
 * SDK's reply into share success, cancel or failure callbacks. The constructor initialises the SDK
 * factory with the configured platform key. Each share then creates an API object from the
 * activity and checks that the installed app supports contact sharing; if it does not, a toast is
 * shown instead. Replies go to the entry named by the configured redirect URL, or to
 * DouyinShareActivity when that is empty, and are then handled by handleResp. Auth, bind, save and
 * release do nothing.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.screenshot.ImageFileHelper;

import cn.pelnevik.lib.third.share.activity.DouyinShareActivity;

import cn.pelnevik.lib.third.config.PlatformConfig;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.ShareToContact;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

import java.io.File;
import java.util.ArrayList;

public class PlatformDY extends ThirdPlatform {

    private static final String TAG = "PlatformDY";
    
    /**
     * Fully qualified class name, used as the SDK callback entry when no redirect URL is
     * configured.
     */
    private static final String DEFAULT_LOCAL_CALLBACK_ENTRY = DouyinShareActivity.class.getName();

    public PlatformDY(Context context) {
        super(context, PlatformConfig.getPlatform(7));

        // 调试开关
        DouYinOpenApiFactory.setDebuggable(false);
        // Must run before the share methods call DouYinOpenApiFactory.create; debug output is
        // switched off just before it.
        DouYinOpenApiFactory.init(new DouYinOpenConfig(platform.getPlatform_key()));
    }

    @Override
    public void bind(Activity activity) {
    }

    @Override
    protected void loadPlatformInfo() {
    }

    @Override
    public void savePlatform() {
    }

    @Override
    public void login(Activity activity, String... param) {
    }

    @Override
    public void release() {
    }

    public DouYinOpenApi getDouYinOpenApi(Activity activity) {
        return DouYinOpenApiFactory.create(activity);
    }

    /**
     * 处理抖音返回
     */
    public void handleResp(BaseResp resp) {
        Log.d(TAG, "resp=" + resp);
        if (resp != null) {
            int code = resp.errorCode;
            String msg = resp.errorMsg;
            Log.d(TAG, "error code:" + code + " error Msg:" + msg);
            
            // Only replies of type 6 are mapped. Other non-null replies are only logged and
            // produce no callback, while a null reply counts as a failure.
            switch (resp.getType()) {
                // 分享到联系人的返回
                case 6:
                    // Any code other than 20000 or 20013 falls through to failure.
                    if (resp.errorCode == 20000) {
                        // 分享成功
                        shareSuccess();
                    } else if (resp.errorCode == 20013) {
                        // 分享取消
                        shareCancel();
                    } else {
                        // 分享失败
                        shareFail();
                    }
                    break;
                default: break;
            }
            
        } else {
            Log.d(TAG, "CallBackResult: resp is null");
            shareFail();
        }
    }

    /**
     * 检查是否安裝了抖音
     */
    public boolean isDouYinInstalled(Activity activity) {
        DouYinOpenApi douYinOpenApi = getDouYinOpenApi(activity);
        return douYinOpenApi.isAppInstalled();
    }
    
    /**
     * 分享本地图片至抖音联系人
     */
    public void shareBitmapToContacts(Activity activity, Bitmap image) {
        // type 0 marks a local image share; the bitmap is written to the cache and exposed through
        // a share URI for the "com.ss.android.ugc.aweme" package.
        type = 0;
        File imageFile = ImageFileHelper.saveBitmapToCache(image, activity);
        // Returns silently, with no share callback, if the file or its URI cannot be produced.
        if (imageFile == null)
            return;
        Uri imageUri = ImageFileHelper.getShareUri(activity, imageFile.getAbsolutePath(), "com.ss.android.ugc.aweme");
        if (imageUri == null)
            return;
        
        ArrayList<String> localImages = new ArrayList<>();
        // The SDK receives the URI string, not the file path.
        localImages.add(imageUri.toString());

        ImageObject imageObject = new ImageObject();
        imageObject.mImagePaths = localImages;

        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = imageObject;

        ShareToContact.Request request = new ShareToContact.Request();
        request.mMediaContent = mediaContent;
        request.mState = "ww";
        // 指定跳转回的本地Entry
        request.callerLocalEntry = !TextUtils.isEmpty(platform.getPlatform_redirect_url())
                ? platform.getPlatform_redirect_url() : DEFAULT_LOCAL_CALLBACK_ENTRY;

        DouYinOpenApi douYinOpenApi = getDouYinOpenApi(activity);
        // 判断是否支持分享到抖音联系人
        if (douYinOpenApi.isAppSupportShareToContacts()) {
            douYinOpenApi.shareToContacts(request);
        } else {
            // This toast uses the inherited context, not the activity argument.
            Toast.makeText(context, "当前抖音版本不支持", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 分享链接至抖音联系人(也就是发私信啦)
     */
    public boolean shareLinksToContacts(Activity activity, String title, String description, String link, String imgUrl, int from) {
        // The caller's from value becomes the share type, replacing any earlier value.
        type = from;
        // 构建链接分享对象
        ContactHtmlObject mediaObject = new ContactHtmlObject();
        mediaObject.setHtml(link);
        mediaObject.setDiscription(description);
        mediaObject.setTitle(title);
        // No thumbnail is set when imgUrl is empty; unlike the other share paths, no default image
        // is used.
        if (!TextUtils.isEmpty(imgUrl)) {
            mediaObject.setThumbUrl(imgUrl);
        }
        
        ShareToContact.Request request = new ShareToContact.Request();
        request.htmlObject = mediaObject;
        // 指定跳转回的本地Entry
        request.callerLocalEntry = !TextUtils.isEmpty(platform.getPlatform_redirect_url())
                ? platform.getPlatform_redirect_url() : DEFAULT_LOCAL_CALLBACK_ENTRY;

        DouYinOpenApi douYinOpenApi = getDouYinOpenApi(activity);
        // 判断是否支持分享到抖音联系人
        if (douYinOpenApi.isAppSupportShareToContacts()) {
            // Returns the SDK's accept result; false is returned when contact sharing is
            // unsupported.
            return douYinOpenApi.shareToContacts(request);
        } else {
            Toast.makeText(context, "当前抖音版本不支持", Toast.LENGTH_LONG).show();
        }
        return false;
    }

}
