/*
 * Downloads an image by URL and copies it into the device album. The file is named .gif when it
 * decodes as a movie and .jpg otherwise, and a toast follows if the activity is not finishing.
 */
package app.config.gallery.download;

import android.app.Activity;
import android.graphics.Movie;

import app.core.lib.module.base.AppContextHolder;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.imageloader.FileNameGenerator;
import cn.pelnevik.lib.imageloader.ImageLoader;

import java.io.File;

public class ImageSaver {

    public static boolean isAnimatedGif(File file) {
        // Movie.decodeFile returns null for files it cannot decode as a movie, so a non-null
        // result is taken to mean a GIF.
        Movie movie = Movie.decodeFile(file.getAbsolutePath());
        return movie != null;
    }

    public static void saveImageToAlbum(final Activity activity, final String url) {
        ImageLoader.getInstance().downloadFile(activity, url, new ImageLoader.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                FileNameGenerator keyStore = new FileNameGenerator();
                String key = keyStore.generate(url);

                // The millisecond timestamp after the URL-derived key stops repeated saves of the
                // same URL from sharing one file name.
                String fileName = key + "_" + System.currentTimeMillis() + ".jpg"; // 文件名

                if (isAnimatedGif(file)) {
                    fileName = key + "_" + System.currentTimeMillis() + ".gif";
                }

                AlbumUtils.saveToAlbum(file, activity, fileName);

                //提示保存成功
                if (!activity.isFinishing()) {
                    // runOnUiThread makes the toast show on the main thread, whichever thread
                    // delivers onSuccess.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogToastUtils.showToast(AppContextHolder.getContext(), "图片已保存在相册下");
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
                // load error
            }
        });
    }
}
