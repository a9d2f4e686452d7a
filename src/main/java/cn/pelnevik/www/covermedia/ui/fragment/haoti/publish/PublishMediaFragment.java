/*
 * Base fragment for publishing one image, video or audio item and uploading it. A picker result
 * becomes a MediaInfoEntity that is stored in mediaByUri under its URI. An upload token is then
 * requested from "uploadTokenNew", the credentials are copied onto the entity, and the entity is
 * handed to MediaPickManager. Progress comes back as FileUploadEvent on the main thread and goes
 * to onMediaUpdated. For video, getCoverDrawable builds a cover entity and a temp JPEG from the
 * first frame, tracked in coverMediaByUri and coverCacheByUri under the video's URI. Subclasses
 * react through onMediaAdded, onMediaUpdated and onCoverDrawableReady.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import core.gallery.kit.picker.contract.ImagePickContract;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.business.common.mediapick.data.FileUploadEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.utils.FileUploader;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.lib.common.utils.DateUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.activity.publish.entity.MediaCoverCacheEntity;
import cn.pelnevik.www.covermedia.activity.publish.entity.PublishNewsData;
import cn.pelnevik.www.covermedia.common.gallery.MediaInfoConverter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.util.HashUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishMediaFragment extends BaseRecyclerFragment {

  /**
   * Assigned in onAttach only when the host activity implements PublishHostCallback and cleared in
   * onDetach, so it can be null at any time.
   */
  protected PublishHostCallback hostCallback;

  /**
   * The launchers are registered in field initializers, which runs the registration while the
   * fragment is being constructed, before it starts, as the Activity Result API requires.
   */
  protected final ActivityResultLauncher<PictureSelectionConfig> imagePickerLauncher =
      registerForActivityResult(new ImagePickContract(), this::onImagePicked);

  private final ActivityResultLauncher<PictureSelectionConfig> videoPickerLauncher =
      registerForActivityResult(new ImagePickContract(), this::onVideoPicked);

  private final ActivityResultLauncher<PictureSelectionConfig> audioPickerLauncher =
      registerForActivityResult(new ImagePickContract(), this::onAudioPicked);

  /**
   * Keyed by the media URI string and created lazily, so read it through getMediaByUri() rather
   * than the field.
   */
  protected Map<String, MediaInfoEntity> mediaByUri;

  /**
   * Holds each video's cover entity, keyed by the video's URI rather than the cover file's own
   * URI.
   */
  protected Map<String, MediaInfoEntity> coverMediaByUri;

  /**
   * A key present with a null drawable means the thumbnail load has started but no bitmap has
   * arrived yet.
   */
  protected Map<String, MediaCoverCacheEntity> coverCacheByUri;

  /**
   * Replaced by resetTempCoverFile and deleted in onDestroy.
   */
  protected File tempCoverFile;

  protected void launchImagePicker() {
    PictureSelectionConfig cfg = new PictureSelectionConfig();
    cfg.setChooseMode(ChooseMode.IMAGE);
    cfg.setMaxSelectNum(1);
    // The cap comes from getImageMaxSize(), 10485760 bytes (10 MiB), which subclasses can
    // override.
    cfg.setFilterMaxFileSize(getImageMaxSize());
    cfg.setGif(true);
    cfg.setShowPermissionDialog(true);
    imagePickerLauncher.launch(cfg);
  }

  /**
   * If conversion throws, the error is only printed and nothing is added.
   */
  private void onImagePicked(@Nullable final ArrayList list) {
    try {
      final List<MediaInfoEntity> medias = MediaInfoConverter.toMediaInfoList(list);
      // The 10000 code reaches onMediaAdded only; requestUploadToken works out its own type from
      // the entity.
      addPickedMedia(medias, 10000);
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  protected void launchVideoPicker() {
    final List<String> videoTypes = new ArrayList<>();
    videoTypes.add("mp4");
    videoTypes.add("mov");
    videoTypes.add("m4v");
    final PictureSelectionConfig cfg = new PictureSelectionConfig();
    cfg.setChooseMode(ChooseMode.VIDEO);
    cfg.setMaxSelectNum(1);
    // Both the general and the video limit are set to 1, so a single video is returned.
    cfg.setMaxVideoSelectNum(1);
    cfg.setFilterMaxFileSize(getVideoMaxSize());
    cfg.setShowPermissionDialog(true);
    videoPickerLauncher.launch(cfg);
  }

  private void onVideoPicked(ArrayList list) {
    try {
      final List<MediaInfoEntity> medias = MediaInfoConverter.toMediaInfoList(list);
      addPickedMedia(medias, 10001);
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  protected void launchAudioPicker() {
    final PictureSelectionConfig cfg = new PictureSelectionConfig();
    cfg.setChooseMode(ChooseMode.AUDIO);
    cfg.setMaxSelectNum(1);
    cfg.setFilterMaxFileSize(getAudioMaxSize());
    cfg.setShowPermissionDialog(true);
    audioPickerLauncher.launch(cfg);
  }

  private void onAudioPicked(@Nullable final ArrayList list) {
    try {
      final List<MediaInfoEntity> medias = MediaInfoConverter.toMediaInfoList(list);
      addPickedMedia(medias, 10002);
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  private void addPickedMedia(
      @Nullable final List<MediaInfoEntity> medias, final int uploadFileType) {
    // Only the first picked item is used; a null or empty result, or a null first element, adds
    // nothing.
    if (ListUtils.isNullOrEmpty(medias) || medias.get(0) == null) {
      return;
    }
    addMediaEntry(MediaInfoEntity.mediaEntityToMediaInfoEntity(medias.get(0), null), uploadFileType);
  }

  protected void openImagePicker() {
    launchImagePicker();
  }

  protected void openVideoPicker() {
    launchVideoPicker();
  }

  protected void openAudioPicker() {
    launchAudioPicker();
  }

  protected void onMediaAdded(final MediaInfoEntity entity, final int uploadFileType) {}

  /**
   * Resets the entity to a fresh pending state. A URI already in the map keeps its existing entry,
   * and subclasses are told about that old entry rather than the new one, unless the old entry
   * failed, in which case the new entity replaces it.
   */
  protected void addMediaEntry(final MediaInfoEntity entity, final int uploadFileType) {
    LogUtils.debug("uploader01", "Add media to map - uri is " + entity.getUri() + " | path is " + entity.getPath());

    entity.setState(MediaInfoEntity.STATE_INIT);
    entity.setToken("");
    entity.setUrl("");
    entity.setProgress(0);

    // A URI already present whose entry has not failed keeps the old entry and sends no new token
    // request, so an upload that is running or finished is not started again.
    if (getMediaByUri().containsKey(entity.getUri())) {
      final MediaInfoEntity old = getMediaByUri().get(entity.getUri());
      // A re-pick of a failed entry stores the new entity in place of the old one and requests a
      // token for it.
      if (old.getState() == MediaInfoEntity.STATE_ERROR) {
        entity.setProgress(0);
        entity.setState(MediaInfoEntity.STATE_INIT);
        getMediaByUri().put(entity.getUri(), entity);
        onMediaAdded(entity, uploadFileType);
        requestUploadToken(entity);
        return;
      }
      onMediaAdded(old, uploadFileType);
      return;
    }

    // The hook runs before the entity is stored, so getMediaByUri() called inside onMediaAdded
    // does not yet contain it on this path.
    onMediaAdded(entity, uploadFileType);
    getMediaByUri().put(entity.getUri(), entity);
    requestUploadToken(entity);
  }

  /**
   * Sends one POST for the whole list with count, type and isLead. file_names is added only when
   * every entity's MIME type maps to an extension; for example image/jpeg gives ".jpg", sent as
   * the JSON string [".jpg"].
   */
  private void requestUploadTokens(
      final List<MediaInfoEntity> entities,
      final int uploadFileType,
      final FileUploader.UploadCallback callback) {
    // A null or empty list returns without calling the callback.
    if (entities == null || entities.size() == 0) {
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("count", entities.size());
    params.put("type", uploadFileType);
    params.put("isLead", true);
    boolean tag = true;
    final List<String> fileNames = new ArrayList<>();
    for (final MediaInfoEntity entity : entities) {
      if (TextUtils.isEmpty(entity.getMimeType())
          || MimeTypeMap.getSingleton().getExtensionFromMimeType(entity.getMimeType()) == null) {
        // A single entity without a known extension drops file_names for the whole request.
        tag = false;
        break;
      }
      fileNames.add("." + MimeTypeMap.getSingleton().getExtensionFromMimeType(entity.getMimeType()));
    }
    if (tag) {
      params.put("file_names", new Gson().toJson(fileNames));
    }
    HttpManager.getInstance().postData("uploadTokenNew",
        params, FileUploadEntity.class,
        new HttpCallback<HttpResultEntity<FileUploadEntity>>() {
      @Override
      protected void onFailure(int code, String message) {
        super.onFailure(code, message);
        // The callback is notified before the attachment check, so entity state is still updated
        // when the fragment is detached; only the toast needs a context.
        if (callback != null) {
          callback.onFailed(code, message);
        }
        if (getContext() == null || isDetached()) {
          return;
        }
        if (!TextUtils.isEmpty(message)) {
          ToastUtils.show(getContext(), message);
        }
      }

      @Override
      protected void onSuccess(HttpResultEntity<FileUploadEntity> entity) {
        super.onSuccess(entity);
        try {
          // A response without data counts as failure code -1.
          if (entity.getData() != null) {
            List<String> tokens = entity.getData().getTokens();
            List<String> urls = entity.getData().getUrls();
            if (callback != null) {
              callback.onTokensReady(tokens, urls, entity.getData());
            }
            return;
          }
          if (callback != null) {
            callback.onFailed(-1, "response is null");
          }
          if (getContext() == null || isDetached()) {
            return;
          }
          if (!TextUtils.isEmpty(entity.getMessage())) {
            ToastUtils.show(getContext(), entity.getMessage());
          }
        } catch (final Exception e) {
          // An exception thrown from the callback inside this try is printed and swallowed.
          e.printStackTrace();
        }
      }
    });
  }

  protected void requestUploadToken(final MediaInfoEntity entity) {
    // Skipped while isFinishing() is true, both here and in each callback below, so no token work
    // happens for a fragment that is going away.
    if (isFinishing()) {
      return;
    }
    // The type code is 2 for audio, 1 for video and 0 otherwise; audio is tested first.
    int type = 0;
    if (entity.isAudio()) {
      type = 2;
    } else if (entity.isVideo()) {
      type = 1;
    }
    List<MediaInfoEntity> list = new ArrayList<>();
    list.add(entity);
    requestUploadTokens(list, type, new FileUploader.UploadCallback() {
      @Override
      public void onTokensReady(List<String> keys, List<String> urls, FileUploadEntity fileUploadEntity) {
        if (isFinishing()) {
          return;
        }
        try {
          // applyUploadToken reads the first list element and the first key/token pair, so a short
          // or missing list throws here and the catch marks the entity as failed.
          applyUploadToken(entity, fileUploadEntity);
        } catch (final Exception e) {
          e.printStackTrace();
          // Putting the entity into STATE_ERROR is what lets retryIfFailed, or a re-pick through
          // addMediaEntry, start it again.
          entity.setToken("");
          entity.setUrl("");
          entity.setState(MediaInfoEntity.STATE_ERROR);
          onMediaUpdated(entity);
          LogUtils.error("uploader01", "Get media token failed - uri is " + entity.getUri());
        }
      }

      @Override
      public void onFailed(int code, String message) {
        if (isFinishing()) {
          return;
        }
        entity.setToken("");
        entity.setUrl("");
        entity.setState(MediaInfoEntity.STATE_ERROR);
        onMediaUpdated(entity);
        LogUtils.error("uploader01", "Get media token failed - uri is " + entity.getUri());
      }
    });
  }

  protected void retryMediaUpload(final String uri) {
    if (TextUtils.isEmpty(uri)) {
      return;
    }
    // The main entity is retried first; its cover is retried only when the main entity exists and
    // is a video.
    final MediaInfoEntity entity = getMediaByUri().get(uri);
    retryIfFailed(entity);
    if (entity == null || !entity.isVideo()) {
      return;
    }
    retryIfFailed(getCoverMediaByUri().get(uri));
  }

  protected void retryIfFailed(final MediaInfoEntity entity) {
    // Entries in any state other than STATE_ERROR are left untouched, so repeated calls have no
    // effect on them.
    if (entity == null || entity.getState() != MediaInfoEntity.STATE_ERROR) {
      return;
    }
    entity.setState(MediaInfoEntity.STATE_INIT);
    entity.setProgress(0);
    entity.setToken("");
    entity.setUrl("");
    // Subclasses are notified of the reset state before the new token request goes out.
    onMediaUpdated(entity);
    requestUploadToken(entity);
  }

  protected void applyUploadToken(final MediaInfoEntity entity, final FileUploadEntity token) {
    FileUploadEntity result = token.list.get(0);
    entity.setToken(result.keyTokenParis.get(0).token);
    // The URL is host plus "/" plus key; host "h1" with key "k1" gives "h1/k1".
    entity.setUrl(result.getHost() + "/" + result.keyTokenParis.get(0).key);
    entity.setHost(result.host);
    entity.setAk(result.accessKey);
    entity.setSk(result.secretKey);
    entity.setBucketName(result.bucket);
    entity.setEndPoint(result.endpoint);
    entity.setKey(result.keyTokenParis.get(0).key);
    entity.setNeedCallback(result.needCallback);
    entity.setProviderCode(result.providerCode);
    entity.callbackInfo = result.callbackInfo;

    LogUtils.debug("uploader01", "Get token success - uri is " + entity.getUri() + " | url is " + entity.getUrl());
    // After submit, upload progress for this entity comes back through onNewEventMainThread.
    MediaPickManager.getInstance().submit(entity, result.providerCode);
  }

  protected void onMediaUpdated(final MediaInfoEntity entity) {}

  protected int getImageMaxSize() {
    return 10485760;
  }

  /**
   * 314572800 bytes is 300 MiB.
   */
  protected int getVideoMaxSize() {
    return 314572800;
  }

  /**
   * 104857600 bytes is 100 MiB.
   */
  protected int getAudioMaxSize() {
    return 104857600;
  }

  public boolean isCoverSelectable() {
    return false;
  }

  /**
   * Maps state to a percentage: -1 for STATE_ERROR, 100 for STATE_COMPLETION, otherwise the stored
   * progress.
   */
  protected int getUploadProgress(final MediaInfoEntity entity) {
    switch (entity.getState()) {
      case MediaInfoEntity.STATE_ERROR:
        return -1;
      case MediaInfoEntity.STATE_COMPLETION:
        return 100;
      default:
        return entity.getProgress();
    }
  }

  /**
   * Combines the media and cover percentages into one value, where -1 means failed; a null cover
   * counts as 0.
   */
  protected int averageProgress(final MediaInfoEntity entity, final MediaInfoEntity coverEntity) {
    int progress = getUploadProgress(entity);
    int coverProgress = coverEntity == null ? 0 : getUploadProgress(coverEntity);
    // Example: media -1 and cover 100 gives 99, so the result is -1; media -1 and cover 50 gives
    // 49, which falls through.
    if (progress < 0 || coverProgress < 0) {
      final int tempProgress = progress + coverProgress;
      // 有一项失败时: 另一项已完成或同样失败, 返回 -1 代表上传失败
      if (tempProgress >= 99 || coverEntity == null) {
        return -1;
      }
      // Both failed gives -1 + -1 = -2.
      if (tempProgress <= -2) {
        return -1;
      }
      // A failed item that does not yet settle the result counts as 0, so -1 with 50 becomes (0 +
      // 50) / 2 = 25.
      progress = Math.max(progress, 0);
      coverProgress = Math.max(coverProgress, 0);
    }
    // Integer average; for example 40 and 100 give 70, and 41 and 100 give 70 as well.
    return (progress + coverProgress) / 2;
  }

  protected Map<String, MediaInfoEntity> getMediaByUri() {
    if (mediaByUri == null) {
      mediaByUri = new HashMap<>();
    }
    return mediaByUri;
  }

  /**
   * Falls back to the application context when the fragment has no context, and to a plain color
   * when the resource cannot be resolved.
   */
  protected Drawable getPlaceholderDrawable() {
    Context context = getContext();
    if (context == null) {
      context = FMApplication.getInstance();
    }
    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_image_place_holder);
    if (drawable == null) {
      drawable = new ColorDrawable(0xFF65677E);
    }
    return drawable;
  }

  protected Drawable getCoverDrawable(final MediaInfoEntity entity) {
    // The first call for a URI builds the cover entity, starts the thumbnail load and returns the
    // placeholder. Later calls return the placeholder until the bitmap arrives, and after that
    // return the cached drawable.
    final MediaCoverCacheEntity cacheEntity = getCoverCacheByUri().get(entity.getUri());
    if (cacheEntity == null) {
      // The empty cache entry goes in at once, so repeated calls before the bitmap arrives do not
      // start another load.
      getCoverCacheByUri().put(entity.getUri(), new MediaCoverCacheEntity());
      final Drawable placeholderDrawable = getPlaceholderDrawable();
      final String tempPath = createCoverImageFile(entity.getPath());
      final MediaInfoEntity coverEntity = new MediaInfoEntity();
      coverEntity.setTag(tempPath);
      coverEntity.setCover(true);
      coverEntity.setMimeType(FileUtils.getMimeType(tempPath));
      coverEntity.setName(new File(tempPath).getName());
      coverEntity.setUri(Uri.fromFile(new File(tempPath)).toString());
      // extensionField links the cover back to the URI of the video it belongs to.
      coverEntity.extensionField = entity.getUri();
      coverEntity.setCompressor(true);
      coverEntity.setPath(tempPath);
      coverEntity.setUrl("https://static.example/cdn/cms/img/video_poster.png");
      // 默认封面既是本地也已上传, 使用 成功 状态
      coverEntity.setState(MediaInfoEntity.STATE_COMPLETION);
      coverEntity.setProgress(100);
      getCoverMediaByUri().put(entity.getUri(), coverEntity);
      // The placeholder is returned now; the real drawable is delivered later through
      // onCoverDrawableReady.
      loadCoverThumbnail(entity, coverEntity);
      return placeholderDrawable;
    } else if (cacheEntity.getDrawable() == null) {
      return getPlaceholderDrawable();
    }
    final Drawable drawable = cacheEntity.getDrawable();
    final MediaInfoEntity coverEntity = getCoverMediaByUri().get(entity.getUri());
    // A failed cover upload is retried only on calls made after the drawable is ready.
    retryIfFailed(coverEntity);
    return drawable;
  }

  public Map<String, MediaCoverCacheEntity> getCoverCacheByUri() {
    if (coverCacheByUri == null) {
      coverCacheByUri = new HashMap<>();
    }
    return coverCacheByUri;
  }

  protected Map<String, MediaInfoEntity> getCoverMediaByUri() {
    if (coverMediaByUri == null) {
      coverMediaByUri = new HashMap<>();
    }
    return coverMediaByUri;
  }

  protected void onCoverDrawableReady(final MediaInfoEntity entity, final Drawable drawable) {

  }

  public boolean isLoadingCustomCover() {
    return false;
  }

  /**
   * Builds the name as "IMG_", the MD5 of the source path and a millisecond timestamp, then
   * ".jpg". Because of the timestamp, each call normally gets a new file. Returns "" if anything
   * throws.
   */
  private String createCoverImageFile(final String path) {
    try {
      final String pathMD5 = HashUtils.md5(path);
      final File cacheDir = FileUtils.getCacheDir(getContext());
      final String timestamp = DateUtils.format(
          "_yyyyMMdd_HHmmss_SSS", new Date());
      final String path2 = "IMG_" + pathMD5 + timestamp + ".jpg";
      final File temp = new File(cacheDir, path2);
      if (!temp.exists()) {
        // The parent directories are created first because createNewFile fails when they are
        // missing.
        temp.getParentFile().mkdirs();
        temp.createNewFile();
      }
      return temp.getAbsolutePath();
    } catch (final Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Decodes from the entity's URI, not its path. frame(0L) asks Glide for the video frame at time
   * zero, and Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the frame is decoded at full size.
   */
  protected void loadCoverThumbnail(final MediaInfoEntity entity, final MediaInfoEntity coverEntity) {
    final String path = entity.getUri();
    if (getContext() == null || TextUtils.isEmpty(path)) {
      return;
    }
    try {
      final RequestOptions options = ImageLoader.getInstance()
          .createOptions(path)
          .frame(0L)
          .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
      Glide
          .with(this)
          .asBitmap()
          .load(path)
          .apply(options)
          .into(new BitmapImageViewTarget(new ImageView(getContext())) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
              if (getContext() == null || resource == null) {
                return;
              }
              // Writes the frame into the cover entity's temp file, which is the file the cover
              // entity points to for its own upload.
              FileUtils.saveBitmap(coverEntity.getTag(), resource);
              final BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
              final MediaCoverCacheEntity cacheEntity = getCoverCacheByUri().get(entity.getUri());
              if (cacheEntity != null) {
                cacheEntity.setDrawable(drawable);
              }
              // Subclasses are notified even when the cache entry is missing, though the drawable
              // is then not cached.
              onCoverDrawableReady(entity, drawable);
            }
          });
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  protected void resetTempCoverFile() {
    if (getContext() == null) {
      return;
    }
    if (tempCoverFile != null) {
      tempCoverFile.delete();
    }
    // Only a new path with a millisecond timestamp is prepared here; the file itself is not
    // created by this method.
    tempCoverFile = new File(FileUtils.getCacheDir(getContext())
      .getAbsolutePath() + "/IMG_cover_temp_" + System.currentTimeMillis() + ".png");
    tempCoverFile.delete();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Hosts that do not implement PublishHostCallback leave hostCallback null.
    if (context instanceof PublishHostCallback) {
      hostCallback = (PublishHostCallback) context;
    }
  }

  @Override
  public void onDetach() {
    hostCallback = null;
    super.onDetach();
  }

  @Override
  public void onDestroyView() {
    // Registration is paired with onViewCreated; the isRegistered check there avoids registering
    // twice, which EventBus rejects with an exception.
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    if (tempCoverFile != null) {
      tempCoverFile.delete();
    }
    if (coverMediaByUri != null && coverMediaByUri.size() > 0) {
      // Removes every generated cover file that has not already been deleted after a successful
      // upload.
      for (final MediaInfoEntity tempFile : coverMediaByUri.values()) {
        deleteLocalTagFile(tempFile);
      }
    }
    super.onDestroy();
  }

  private void deleteLocalTagFile(final MediaInfoEntity coverEntity) {
    // A cleared tag makes later calls return at once, so each cover file is deleted at most once
    // through this method.
    if (TextUtils.isEmpty(coverEntity.getTag())) {
      return;
    }
    try {
      final File tempFile = new File(coverEntity.getTag());
      tempFile.delete();
    } catch (final Exception ignored) {

    } finally {
      // The tag is cleared in finally, so it is dropped even if the deletion throws.
      coverEntity.setTag(null);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNewEventMainThread(final FileUploadEvent event) {
    final MediaInfoEntity entity = event.getData();
    // Events with no entity, or that arrive while finishing, are ignored.
    if (isFinishing() || entity == null) {
      return;
    }
    LogUtils.debug("uploader01", "File upload event - uri is " + entity.getUri() + " | isCover - " + entity.isCover()
      + " | state is " + entity.getState() + " | progress is " + entity.getProgress());
    // Deleting clears the tag, so onDestroy skips this cover later.
    if (entity.isCover && entity.getState() == MediaInfoEntity.STATE_COMPLETION) {
      // 上传成功时应该删除生成的封面文件
      deleteLocalTagFile(entity);
    }
    // Events are not matched against mediaByUri; subclasses receive every FileUploadEvent posted
    // while the fragment is registered.
    onMediaUpdated(entity);
  }

  /**
   * Callbacks the host activity provides; the fragment picks it up in onAttach.
   */
  public interface PublishHostCallback {

    void onBackPressed();

    void closeLoading();

    @Nullable
    PublishNewsData getOriginNewsData();

    void saveImageNews(final int triggerType);

    void navigateSubmitImageNews();

    void navigateEditImageNews();

    void backToEditImageNews();

    void saveVideoNews(final int triggerType);

    void navigateSubmitVideoNews(
        @SuppressWarnings("SameParameterValue") @Nullable final MediaInfoEntity coverEntity);

    void saveAudioNews(final int triggerType);

    void navigateSubmitAudioNews(
        @SuppressWarnings("SameParameterValue") @Nullable final MediaInfoEntity coverEntity);
  }
}
