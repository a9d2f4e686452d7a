/*
 * Adds image-processing query text to image and video-frame URLs on particular hosts, so the
 * server returns a picture scaled to a target width. Type 1 targets a width of 137dp converted to
 * pixels, and types 2 and 3 target the full screen width. Other types, empty URLs and unrecognised
 * hosts come back unchanged. appendQuery assembles the query, and getScreenMetrics reads the
 * display through the application instance.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.pelnevik.www.covermedia.FMApplication;

public class ImageUrlUtils {
    /**
     * @param unitImage 原始图片
     * @param type      1:小图 137dp*auto;
     *                  2:满屏 width*auto(屏幕宽);
     *                  3:满屏 width*auto(屏幕宽);
     * @return 加工后的图片
     */
    public static String resizeImageUrl(String unitImage, int type) {
        if (TextUtils.isEmpty(unitImage)) {
            return unitImage;
        }
        if (type < 1 || type > 3) {
            return unitImage;
        }
        // This width is computed before the host check, so it runs even when the URL is returned
        // unchanged.
        int listImageWidth = (int) DensityUtils2.dp2px(137f);
        // For the first two hosts, URLs that already hold a query are left unchanged. Otherwise
        // appendQuery always joins with "?" and adds the interlace and ignore-error suffix.
        if ((unitImage.contains("imgcdn.media.example")
                || unitImage.contains("bucket.cdn.example")) && !unitImage.contains("?")) {
            switch (type) {
                case 1:
                    unitImage = appendQuery(unitImage, "imageView2/2/w/", listImageWidth + "", "/interlace/1/ignore-error/1");
                    break;
                case 2:
                case 3:
                    unitImage = appendQuery(unitImage, "imageView2/2/w/", getScreenMetrics().widthPixels + "", "/interlace/1/ignore-error/1");
                    break;
            }
        } else if (unitImage.contains("demoimg.media.example")) {
            switch (type) {
                case 1:
                    unitImage = appendQuery(unitImage, "imageView2/2/w/", listImageWidth + "", "");
                    break;
                case 2:
                case 3:
                    unitImage = appendQuery(unitImage, "imageView2/2/w/", getScreenMetrics().widthPixels + "", "");
                    break;
            }
        }
        return unitImage;
    }

    public static String resizeVideoFrameUrl(String unitImage, int type) {
        if (TextUtils.isEmpty(unitImage)) {
            return unitImage;
        }
        if (type < 1 || type > 3) {
            return unitImage;
        }
        int listImageWidth = (int) DensityUtils2.dp2px(137f);
        // Only this host gets a video-frame request, which asks for the frame at offset 0 scaled
        // to the chosen width.
        if (unitImage.contains("demoimg.media.example")) {
            switch (type) {
                case 1:
                    unitImage = appendQuery(unitImage, "vframe/jpg/offset/0/w/", listImageWidth + "", "");
                    break;
                case 2:
                case 3:
                    unitImage = appendQuery(unitImage, "vframe/jpg/offset/0/w/", getScreenMetrics().widthPixels + "", "");
                    break;
            }
        }
        return unitImage;
    }

    /**
     * Needs the FMApplication instance to exist. It reads the default display on every call, so
     * widths follow the current orientation.
     */
    private static DisplayMetrics getScreenMetrics() {
        WindowManager wm = (WindowManager) FMApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Returns "" when the base or value is empty. For example, "a.jpg" with "imageView2/2/w/",
     * "411" and "" gives "a.jpg?imageView2/2/w/411".
     */
    private static String appendQuery(String baseUrl, String queryName, String queryValue, String suffix) {
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(queryValue)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(baseUrl);
        if (baseUrl.contains("?")) {
            builder.append("&");
        } else {
            builder.append("?");
        }
        builder.append(queryName)
                .append(queryValue)
                .append(suffix);
        return builder.toString();
    }


}
