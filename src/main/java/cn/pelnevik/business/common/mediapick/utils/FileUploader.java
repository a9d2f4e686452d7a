/*
 * Asks the server for upload tokens and URLs before media is uploaded. upload reads ruleType from
 * the ConfigProvider custom data. Type 1 posts only the file count and upload type to
 * "uploadToken". Type 2 posts to "uploadTokenNew" and, when every item's extension can be
 * resolved, adds a JSON list of those extensions. Any other rule type sends nothing and never
 * calls the callback. Both paths report through UploadCallback, either with the tokens, the URLs
 * and the whole response entity, or with an error code and message.
 */
package cn.pelnevik.business.common.mediapick.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.config.ConfigProvider;
import app.module.base.service.registry.CustomDataRegistry;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileUploader {
    /**
     * 按配置的规则类型向服务器获取上传token
     *
     * @param selectedImage 需要上传的文件
     * @param type          上传类型
     * @param callback      获取token的结果回调
     */
    public static void upload(final List<MediaInfoEntity> selectedImage, int type, final UploadCallback callback) {

        // The rule type is read on every call, so a configuration change takes effect on the next
        // upload.
        int ruleType = CustomDataRegistry.get(ConfigProvider.class).getCustomData().ruleType;
        if (ruleType == 1) {
            uploadByCount(selectedImage.size(), type, callback);
        } else if (ruleType == 2) {
            uploadByNames(selectedImage, type, callback);
        }

    }

    private static void uploadByNames(List<MediaInfoEntity> selectedImage, int type, final UploadCallback callback) {
        // A null or empty list returns without a request or a callback, so the caller gets no
        // answer at all.
        if (null == selectedImage || selectedImage.size() == 0) {
            return;
        }

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("count", selectedImage.size());
        params.put("type", type);
        // All or nothing: if any item has no MIME type, or a type that MimeTypeMap cannot map,
        // file_names is omitted for the whole batch. For image/jpeg and video/mp4 the list is
        // [".jpg", ".mp4"], in selection order.
        boolean hasFileName = true;
        List<String> extNames = new ArrayList<>();
        // Items are read through the MediaEntity type, because only getMimeType is needed here.
        for (MediaEntity mediaInfoEntity : selectedImage) {
            if (TextUtils.isEmpty(mediaInfoEntity.getMimeType()) || MimeTypeMap.getSingleton().getExtensionFromMimeType(mediaInfoEntity.getMimeType()
            ) == null) {
                hasFileName = false;
                break;
            }
            extNames.add("." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mediaInfoEntity.getMimeType()));
        }
        if (hasFileName) {
            params.put("file_names", new Gson().toJson(extNames));
        }

        HttpManager.getInstance().postData("uploadTokenNew", params, FileUploadEntity.class,
                new HttpCallback<HttpResultEntity<FileUploadEntity>>() {

                    @Override
                    protected void onFailure(int code, String json) {
                        super.onFailure(code, json);
                        if (callback != null) {
                            callback.onFailed(code, json);
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<FileUploadEntity> result) {
                        super.onSuccess(result);
                        // Exceptions, including any thrown by the callback, are printed and
                        // swallowed so they do not reach the HTTP layer.
                        try {
                            // A response with no data body is reported as failure code -1.
                            if (result.getData() != null) {
                                List<String> tokens = result.getData().getTokens();
                                List<String> urls = result.getData().getUrls();
                                if (callback != null) {
                                    callback.onTokensReady(tokens, urls, result.getData());
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailed(-1, "response is null");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private static void uploadByCount(int count, int type, final UploadCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("count", count);
        params.put("type", type);
        HttpManager.getInstance().postData("uploadToken", params, FileUploadEntity.class,
                new HttpCallback<HttpResultEntity<FileUploadEntity>>() {

                    @Override
                    protected void onFailure(int code, String json) {
                        super.onFailure(code, json);
                        if (callback != null) {
                            callback.onFailed(code, json);
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<FileUploadEntity> result) {
                        super.onSuccess(result);
                        try {
                            // This mode only succeeds with a non-empty token list; a missing or
                            // empty list is reported as failure code -1.
                            if (result.getObject() != null && result.getObject().getTokens() != null && result.getObject()
                                    .getTokens().size() > 0) {
                                List<String> tokens = result.getObject().getTokens();
                                List<String> urls = result.getObject().getUrls();
                                if (callback != null) {
                                    callback.onTokensReady(tokens, urls, result.getData());
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailed(-1, "response is null");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The lists are passed on exactly as the server returned them. onFailed receives either the
     * HTTP layer's code and body or -1 with a fixed message.
     */
    public interface UploadCallback {
        /**
         * @param tokens   upload tokens
         * @param urls     upload urls
         * @param uploader 服务器返回的上传信息
         */
        void onTokensReady(List<String> tokens, List<String> urls, FileUploadEntity uploader
        );

        /**
         * 获取上传token失败
         */
        void onFailed(int code, String msg);
    }
}
