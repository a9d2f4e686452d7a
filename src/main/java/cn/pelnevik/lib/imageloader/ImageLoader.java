/*
 * Loads images with Glide through one lazily created instance. Most load methods build
 * RequestOptions through createOptionsFull or one of its wrappers. Those read the shared
 * blurEnabled flag and choose either BlurTransformation2 or a CenterCrop with RoundedCorners pair.
 * They then pass the model to loadWithOptions, which turns it into a GlideUrl through
 * buildGlideUrl and loads it into a CoverImageTarget. downloadAsync fetches the original data into
 * Glide's disk cache on a pool thread. It can also compare the file's MD5 with a hash the server
 * reports for the same URL before reporting success.
 */
package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.common.utils.LogUtils;

public class ImageLoader {

    /**
     * Both methods are called on the ThreadPoolManager worker that runs downloadAsync, not on the
     * main thread.
     */
    public interface DownloadCallback {
        void onSuccess(File file);

        void onFailure();
    }

    /**
     * Read by every options builder here, and by BlurTransformation2 both when it transforms and
     * when it builds its disk cache key. Cached results therefore follow the flag's value.
     */
    private boolean blurEnabled = false;

    private ImageLoader() {
    }

    private static ImageLoader instance = null;

    /**
     * Writes each byte as two lowercase hex digits, padding single digits: 0x0A gives "a", which
     * becomes "0a". Returns null for a null or empty array.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder ok = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                String join = Integer.toHexString(bytes[i] & 0xFF);
                if (join.length() < 2) {
                    ok.append(0);
                }
                ok.append(join);
            }
            return ok.toString();
        }
        return null;
    }

    /**
     * Returns "" when the file is null, missing or not a regular file, and also when reading
     * fails. Otherwise it returns the lowercase hex MD5 of the whole content.
     */
    private static String getFileMd5(File file) {
        String result = "";
        if (file != null && file.isFile() && file.exists()) {
            byte buffer[] = new byte[1024];
            MessageDigest md5 = null;
            try {
                md5 = MessageDigest.getInstance("MD5");
                FileInputStream s = new FileInputStream(file);
                while (true) {
                    // Reads in 1024-byte chunks and hashes only the sx bytes actually read, so a
                    // short last chunk adds no stale bytes.
                    int sx = s.read(buffer, 0, 1024);
                    if (sx == -1) break;
                    md5.update(buffer, 0, sx);
                }
                s.close();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
            result = bytesToHex(md5.digest());
        }
        return result;
    }

    /**
     * The first call creates the instance inside a lock on the class, and the second null check
     * stops two threads that both passed the first check from each creating one.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    // Asks the server for the MD5 hash of the file behind the url.
    private String fetchRemoteHash(String url) {
        String result = "";
        String fkey = "?";
        try {
            URL reqUrl = new URL(url + (url.contains(fkey) ? "&" : fkey) + "qhash/md5");
            HttpURLConnection conn = (HttpURLConnection) reqUrl.openConnection();
            // A status other than 200, a body without "hash", or any URL, IO or JSON error all end
            // in the empty result.
            if ((HttpURLConnection.HTTP_OK == conn.getResponseCode())) {
                InputStream inStream = conn.getInputStream();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int len = inStream.read(buffer);
                    if (-1 == len) break;
                    outputStream.write(buffer, 0, len);
                    outputStream.flush();
                }
                JSONObject jsonObject = new JSONObject(outputStream.toString("utf-8"));
                if (jsonObject.has("hash")) {
                    return jsonObject.getString("hash");
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A case-sensitive string comparison against the lowercase hex from getFileMd5, so the server
     * hash must also be lowercase hex to match.
     */
    private boolean checkFileMd5(File file, String md5) {
        return md5.equals(getFileMd5(file));
    }

    /**
     * No override is set, so Glide takes the decode size from the target view.
     */
    public void loadSized(final Context context, final Object url, final ImageView target, final int width, final int height) {
        try {
            RequestOptions options = createOptionsSized(url, width, height);
            loadWithOptions(context, url, options, new CoverImageTarget(target));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same options as getDefaultOptions. The blur transform gets radius 0, and
     * BlurTransformation2 rounds corners only when the radius is greater than 0.
     */
    public void loadIntoTarget(Context context, final Object url, final CoverImageTarget target) {
        try {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false);
            if (blurEnabled) {
                options.transform(new BlurTransformation2(0));
            }
            loadWithOptions(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The load every public ImageLoader entry point that targets a view ends in, except loadGif,
     * loadGifWithView, loadBitmap, loadWithTransform and loadWithDefaultTransform, which build
     * their own Glide chains. The model goes through buildGlideUrl first, and any exception is
     * printed rather than thrown.
     */
    public <Y extends Target> void loadWithOptions(Context context, Object url, RequestOptions options, Y target) {
        try {
            Object glideUrl = buildGlideUrl(url);
            Glide
                    .with(context)
                    .load(glideUrl)
                    .apply(options)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <Y extends Target> void loadToTarget(Context context, final Object url, Y target) {
        try {
            RequestOptions options = createOptions(url);
            loadWithOptions(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(final Context context, final Object url, final ImageView iv) {
        try {
            // Width and height 0 leave createOptionsSized without error/placeholder calls.
            loadWithSizeOverride(context, url, iv, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads at the given pixel size, e.g. the square cells of an image grid.
     */
    public void loadImage(final Context context, final Object url, final ImageView iv, final int width, final int height) {
        try {
            // The fixed pixel size replaces the size Glide would otherwise measure from the
            // ImageView.
            RequestOptions options = createOptions(url).override(width, height);
            loadWithOptions(context, url, options, new CoverImageTarget(iv));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Round avatar decoded at size x size pixels, with the given placeholder and error images.
     */
    public void loadAvatar(final Context context, final Object url, final ImageView iv, final int placeholder, final int error, final int size) {
        try {
            // createOptionsFull passes its width to error() and its height to placeholder(), so
            // giving error and then placeholder in that order sets each image as named. The result
            // is then cropped to a circle and decoded at size x size.
            RequestOptions options = createOptionsSized(url, error, placeholder).circleCrop().override(size, size);
            loadWithOptions(context, url, options, new CoverImageTarget(iv));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWithSizeOverride(final Context context, final Object url, final ImageView iv, final int width, final int height) {
        try {
            RequestOptions options = createOptionsSized(url, width, height)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            loadWithOptions(context, url, options, new CoverImageTarget(iv));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRounded(final Context context, final Object url, final ImageView iv) {
        // 3 dp converted to pixels; the int cast drops any fractional pixel.
        int radius = (int) DensityUtils.dpToPx(3.0F, context);
        loadRoundedWithRadius(context, url, iv, 0, 0, radius);
    }

    public void loadRoundedSized(final Context context, final Object url, final ImageView iv, final int width, final int height) {
        int radius = (int) DensityUtils.dpToPx(3.0F, context);
        loadRoundedWithRadius(context, url, iv, width, height, radius);
    }

    public void loadRoundedWithRadius(final Context context, final Object url, final ImageView iv, final int width, final int height, final int radius) {
        // The options are built outside the try, so only the load itself is guarded here.
        RequestOptions options = createOptionsFull(url, width, height, radius);
        try {
            loadWithOptions(context, url, options, new CoverImageTarget(iv));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWithOptionalTransform(Context context, Object url, ImageView target, int width, int height, int radius, boolean useCenterCrop) {
        RequestOptions options;
        // The cropped variant starts from centerCrop(); the other relies on the CenterCrop inside
        // createOptionsFull, which is only added when blur is off and radius > 0.
        if (useCenterCrop) {
            options = createCroppedOptions(url, width, height, radius);
        } else {
            options = createOptionsFull(url, width, height, radius);
        }
        try {
            loadWithOptions(context, url, options, new CoverImageTarget(target));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadSquare(Context context, Object url, ImageView iv) {
        int radius = (int) DensityUtils.dpToPx(3.0F, context);
        loadSquareWithRadius(context, url, iv, radius);
    }

    public void loadSquareWithRadius(Context context, Object url, ImageView target, int radius) {
        try {
            // ImageSizes.squareSize is used for both width and height here.
            int sz = ImageSizes.squareSize;
            RequestOptions options = createOptionsFull(url, sz, sz, radius);
            loadWithOptions(context, url, options, new CoverImageTarget(target));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadThumbnail(Context context, Object url, ImageView iv) {
        int radius = (int) DensityUtils.dpToPx(3.0F, context);
        loadThumbnailWithRadius(context, url, iv, radius);
    }

    public void loadThumbnailWithRadius(Context context, Object url, ImageView target, int radius) {
        try {
            int sz = ImageSizes.thumbnailSize;
            RequestOptions options = createOptionsFull(url, sz, sz, radius);
            loadWithOptions(context, url, options, new CoverImageTarget(target));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearMemory(final Context context) {
        // Empties only Glide's memory caches, not the disk cache. Glide requires this call on the
        // main thread.
        Glide.get(context).clearMemory();
    }

    public String getCachedFilePath(final Context context, final Object url) {
        try {
            RequestOptions options = createOptions(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Object glideUrl = buildGlideUrl(url);
            // submit().get() blocks the calling thread until the file is in the disk cache. DATA
            // caching keeps the original bytes, so the path points at unmodified source data.
            File file = Glide
                    .with(context)
                    .download(glideUrl)
                    .apply(options)
                    .submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an interrupted wait, is reported as an empty path.
            return "";
        }
    }

    public void downloadFile(final Context context, final Object url, final DownloadCallback callback) {
        downloadAsync(context, url, false, callback);
    }

    public void downloadAsync(final Context context, final Object url, final boolean checkHash, final DownloadCallback callback) {
        // Runs on the shared pool because the blocking get() below cannot run on the main thread.
        ThreadPoolManager.getInstance()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Object glideUrl = buildGlideUrl(url);
                            RequestOptions options = createOptions(glideUrl.toString())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA);

                            File file = Glide
                                    .with(context)
                                    .download(glideUrl)
                                    .apply(options).submit().get();
                            // With a callback and a file, the result depends on checkHash: when it
                            // is off the call succeeds at once; when it is on, success needs the
                            // local MD5 to equal the server's hash. A missing file, or no
                            // callback, leads to onFailure when a callback exists.
                            if (callback != null && null != file) {
                                if (checkHash) {
                                    String md5 = fetchRemoteHash(glideUrl.toString());
                                    if (checkFileMd5(file, md5)) {
                                        callback.onSuccess(file);
                                        return;
                                    } else {
                                        callback.onFailure();
                                    }
                                } else {
                                    callback.onSuccess(file);
                                    return;
                                }
                            } else {
                                if (null != callback) {
                                    callback.onFailure();
                                }
                            }
                            // Reached only when the hash check fails or no callback was given; the
                            // downloaded cache file is then deleted.
                            if (null != file) {
                                file.delete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception, including one thrown by onSuccess itself, leads to
                            // onFailure.
                            if (null != callback) {
                                callback.onFailure();
                            }
                        }
                    }
                });
    }

    /**
     * Returns a new object on each call, so callers can change it without affecting other loads.
     */
    public RequestOptions getDefaultOptions() {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);
        if (blurEnabled) {
            options.transform(new BlurTransformation2(0));
        }
        return options;
    }

    /**
     * All zeros means no error or placeholder image, and with blur off no transform; with blur on
     * it is BlurTransformation2(0), which applies the effect without rounding.
     */
    public RequestOptions createOptions(Object mUrl) {
        return createOptionsFull(mUrl, 0, 0, 0);
    }

    public RequestOptions createOptionsSized(Object mUrl, int mWidth, int mHeight) {
        return createOptionsFull(mUrl, mWidth, mHeight, 0);
    }

    /**
     * Error and placeholder ids of 0 or less are left unset. When blurEnabled, the blur transform takes the radius
     * instead of the rounding pair, with negatives clamped to 0.
     */
    public RequestOptions createOptionsFull(Object mUrl, int mWidth, int mHeight, int mRadius) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);
        // Only positive values are passed on, so 0 means "none".
        if (mWidth > 0) {
            options = options.error(mWidth);
        }
        if (mHeight > 0) {
            options = options.placeholder(mHeight);
        }
        // With radius 12 and blur off the chain is CenterCrop then RoundedCorners(12), cropping
        // first so the corners are rounded on the final frame. With blur on it is
        // BlurTransformation2(12), which applies the effect and then rounds without cropping. A
        // radius of -5 with blur on becomes 0, so no rounding happens.
        if (blurEnabled) {
            options = options.transform(new BlurTransformation2(Math.max(mRadius, 0)));
        } else if (mRadius > 0) {
            options = options.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new RoundedCorners(mRadius));
        }
        return options;
    }

    /**
     * The blur flag is not checked here, so these options never add a transform.
     */
    public RequestOptions createBaseOptions() {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);
        return options;
    }

    /**
     * Same as createOptionsFull but starts with centerCrop(); the error/placeholder calls mutate and are kept only
     * because RequestOptions returns itself when unlocked.
     */
    public RequestOptions createCroppedOptions(Object url, int w, int h, int radius) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .centerCrop();
        if (w > 0) {
            options.error(w);
        }
        if (h > 0) {
            options.placeholder(h);
        }
        // This branch is the same as in createOptionsFull; it gives the Bitmap transform after the
        // centerCrop() set above.
        if (blurEnabled) {
            options = options.transform(new BlurTransformation2(Math.max(radius, 0)));
        } else if (radius > 0) {
            options = options.transform(
                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new RoundedCorners(radius));
        }
        return options;
    }

    public Object buildGlideUrl(final Object url) {
        // A null model becomes "" so Glide still gets a non-null model. Any non-String object is
        // passed through unchanged.
        Object glideUrl = (url == null) ? "" : url;
        if (url instanceof String) {
            String result = (String) url;
            LogUtils.i("CoverGlideUrl", "getUrl:" + result);

            // Only absolute http or https strings are wrapped, adding a fixed User-Agent header;
            // other strings such as file paths stay plain Strings.
            if (result.startsWith("https://") || result.startsWith("http://")) {
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                builder.addHeader("User-Agent", "sampleapp-android");
                LazyHeaders headers = builder.build();
                glideUrl = new SignStrippingGlideUrl(result, headers);
            }
        }
        return glideUrl;
    }

    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    /**
     * dontTransform drops the blur and rounding that createOptions may add, so animated drawables
     * play untransformed.
     */
    public void loadGif(Context ctx, Object src, ImageView tgt) {
        try {
            RequestOptions opts = createOptions(src);
            Object glideUrl = buildGlideUrl(src);
            Glide
                    .with(ctx)
                    .asDrawable()
                    .load(glideUrl)
                    .apply(opts)
                    .dontTransform()
                    .into(tgt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide.with(View) ties the request to the lifecycle that owns the view rather than to a
     * Context. baseOpts selects options without the blur check, and dontTransform then removes any
     * transform either way.
     */
    public void loadGifWithView(View v, Object src, ImageView tgt, boolean baseOpts) {
        try {
            RequestOptions opts;
            if (baseOpts) {
                opts = createBaseOptions();
            } else {
                opts = createOptions(src);
            }
            Object glideUrl = buildGlideUrl(src);
            Glide
                    .with(v)
                    .asDrawable()
                    .load(glideUrl)
                    .apply(opts)
                    .dontTransform()
                    .into(tgt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadBitmap(Context ctx, Object src, ImageView tgt) {
        try {
            // Clears the old bitmap first so a recycled view does not show it while the new one
            // loads.
            tgt.setImageBitmap(null);
            RequestOptions opts = createOptions(src);
            Object glideUrl = buildGlideUrl(src);
            Glide
                    .with(ctx)
                    .asBitmap()
                    .load(glideUrl)
                    .apply(opts)
                    .into(new BitmapImageViewTarget(tgt));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWithTransform(Context ctx, Object src, int blurRadius, ImageView tgt) {
        try {
            // BlurTransformation is given as the Bitmap transform after createOptions; it is a
            // different class from BlurTransformation2 and does not read blurEnabled here.
            RequestOptions opts = createOptions(src)
                    .transform(new BlurTransformation(blurRadius));
            Object glideUrl = buildGlideUrl(src);
            Glide
                    .with(ctx)
                    .asBitmap()
                    .load(glideUrl)
                    .apply(opts)
                    .into(tgt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWithDefaultTransform(Context ctx, Object src, ImageView tgt) {
        try {
            RequestOptions opts = createOptions(src)
                    .transform(new BlurTransformation());
            Object glideUrl = buildGlideUrl(src);
            Glide
                    .with(ctx)
                    .asBitmap()
                    .load(glideUrl)
                    .apply(opts)
                    .into(tgt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWithSizeNoAnimation(final Context context, final Object url, final ImageView iv, final int width, final int height) {
        try {
            // circleCrop is applied after createOptionsSized and sets the Bitmap transform itself.
            RequestOptions opts = createOptionsSized(url, width, height).circleCrop();
            loadWithOptions(context, url, opts, new CoverImageTarget(iv));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadDefault(Context ctx, Object src, ImageView tgt) {
        try {
            RequestOptions opts = createOptions(src);
            loadWithOptions(ctx, src, opts, new CoverImageTarget(tgt));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loaded drawable is shown only when it is non-null, so the view keeps its current image
     * when the resource is null.
     */
    public static class CoverImageTarget extends DrawableImageViewTarget {
        /**
         * 0 is Glide's GifDrawable.LOOP_INTRINSIC, so a GIF loops as many times as its own file
         * specifies.
         */
        private int loopCount = 0;

        public CoverImageTarget(ImageView target) {
            super(target);
        }

        @Override
        protected void setResource(Drawable resource) {
            // The superclass version is not called; a null resource leaves the view untouched
            // instead of clearing it.
            if (null != resource) {
                if (resource instanceof GifDrawable) {
                    ((GifDrawable) resource).setLoopCount(loopCount);
                }
                view.setImageDrawable(resource);
            }
        }
    }

}
