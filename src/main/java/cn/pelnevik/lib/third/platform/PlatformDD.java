/*
 * Sends web pages and bitmaps to the DingTalk app through its share SDK and maps the SDK's reply
 * onto the inherited share success, cancel and failure callbacks. Each public entry point builds a
 * fresh IDDShareApi from the activity and the platform id of the configuration loaded in the
 * constructor. The send methods store the share type and activity in inherited fields. dealResp
 * then uses that context for its toast and removes a leftover image file before choosing a
 * callback. Login, bind, save and release do nothing here.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import app.screenshot.PlatformInfoStore;
import app.screenshot.ShareScoreRules;

import cn.pelnevik.lib.common.utils.FileUtils;

import cn.pelnevik.lib.third.config.PlatformConfig;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class PlatformDD extends ThirdPlatform {


	/**
	 * Package-private, so only code in this package can create it; the name is set after the base
	 * constructor takes config entry 4.
	 */
	PlatformDD(Context context) {
		super(context, PlatformConfig.getPlatform(4));
		name = "dingtalk";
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

	public boolean sendWebpage(Activity activity, String webPage, String title, String description,
							   String imgUrl, Bitmap bitmap, int from) {
		// A new API object is created on every call and is not cached between sends.
		IDDShareApi ddShareApi = DDShareApiFactory.createDDShareApi(activity, platform.getPlatform_id(), false);
		type = from;
		this.context = activity;
		// The score id found for this URL is stored as text, e.g. an id of 12 becomes "12".
		shareData = ShareScoreRules.getInstance().findScoreId(webPage) + "";
		DDWebpageMessage webpageMessage = new DDWebpageMessage();
		webpageMessage.mUrl = webPage;
		DDMediaMessage mediaMessage = new DDMediaMessage();
		mediaMessage.mMediaObject = webpageMessage;
		mediaMessage.mTitle = title;
		if (!TextUtils.isEmpty(description)) {
			mediaMessage.mContent = description;
		} else {
			// An empty description is replaced by two spaces, so the message content is never
			// empty.
			mediaMessage.mContent = "  ";
		}
		// Thumbnail choice: a non-empty imgUrl is passed as a URL; otherwise a live bitmap is
		// scaled to 150x150, and failing that the default resource image is decoded.
		if (TextUtils.isEmpty(imgUrl)) {
			if (bitmap != null && !bitmap.isRecycled()) {
				mediaMessage.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
				// The caller's bitmap is recycled once the scaled copy exists, so callers must not
				// draw it again.
				bitmap.recycle();
			} else {
				try {
					Bitmap b= BitmapFactory.decodeResource(activity.getResources(), defaultShareImageResId);
					mediaMessage.setThumbImage(b);
				}catch (Exception e){
					e.printStackTrace();
				}
			}

		} else {
			mediaMessage.mThumbUrl = imgUrl;
		}
		SendMessageToDD.Req req = new SendMessageToDD.Req();
		req.mMediaMessage = mediaMessage;
		// Returns whether the SDK accepted the request; the share outcome arrives later through
		// dealResp.
		return ddShareApi.sendReq(req);
	}

	@Override
	public void bind(Activity activity) {

	}

	@Override
	public void logout() {
		super.logout();
		PlatformInfoStore.clearPlatformInfo();
	}

	@Override
	public void release() {
	}

	/**
	 * Returns false for a null bitmap or on any exception; type 0 marks a plain image share.
	 */
	public boolean sendBitmap(Activity activity, Bitmap bitmap) {
		if (bitmap == null) return false;
		try {
			type = 0;
			this.context = activity;

			IDDShareApi ddShareApi = DDShareApiFactory.createDDShareApi(activity, platform.getPlatform_id(), false);
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// The JPEG at quality 85 is sent as raw bytes, and the bitmap is recycled once those
			// bytes are copied out.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);

			DDImageMessage image = new DDImageMessage();
			image.mImageData = os.toByteArray();
			bitmap.recycle();
			DDMediaMessage mediaMessage = new DDMediaMessage();
			mediaMessage.mMediaObject = image;
			SendMessageToDD.Req req = new SendMessageToDD.Req();
			req.mMediaMessage = mediaMessage;
			return ddShareApi.sendReq(req);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Removes DD_IMAGE.png from the image directory if it exists; it returns early while context
	 * is null.
	 */
	private void deleteShareImage() {
		try {
			if (context == null) return;
			String filename = FileUtils.getImageDir(context).getAbsolutePath() + "/DD_IMAGE.png";
			File file = new File(filename);
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void dealResp(BaseResp resp) {
		// The image file is deleted before the reply is examined, whatever the result.
		deleteShareImage();
		if (resp != null) {
			// Error codes other than cancel, OK and auth denied, as well as a null reply, trigger
			// no callback.
			switch (resp.mErrCode) {
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					shareCancel();
					// The toast uses context, which the send methods set to their activity.
					Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
					break;
				case BaseResp.ErrCode.ERR_OK:
					clear();
					shareSuccess();
					break;
				case BaseResp.ErrCode.ERR_AUTH_DENIED:
					shareFail();
					break;
			}
		}
	}

	public boolean isDDAppInstalled(Activity activity) {
		IDDShareApi ddShareApi = DDShareApiFactory.createDDShareApi(activity, platform.getPlatform_id(), false);
		return ddShareApi.isDDAppInstalled();
	}

	public boolean isDDSupportAPI(Activity activity) {
		IDDShareApi ddShareApi = DDShareApiFactory.createDDShareApi(activity, platform.getPlatform_id(), false);
		return ddShareApi.isDDSupportAPI();
	}
}
