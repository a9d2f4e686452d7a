/*
 * Handles download-complete broadcasts on a pool thread. It finds the finished download's local
 * URI through DownloadManager and continues only when the id matches the one saved in preferences.
 * It then checks that the APK's package name is this app's and that its version code equals the
 * stored upgrade version. If the check passes, it stores the URI and starts the install; if it
 * fails, it deletes the file and resets the stored state. Toasts are posted back to the main
 * thread, and the notification-click branch does nothing.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.util.ApkInstallUtils;
import cn.pelnevik.www.covermedia.util.ApkUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.io.File;

/**
 * <p>
 * Description : 广播监听：监听下载完成和通知栏点击事件
 */
public class CompleteReceiver extends BroadcastReceiver {

  /**
   * Reassigned on every completed-download broadcast and only read inside the worker runnable.
   */
  private DownloadManager downloadManager;

  @Override
  public void onReceive(Context context, Intent intent) {
    // onReceive is called on the main thread, so the cursor query and the APK parsing are handed
    // to the thread pool instead.
    handleDownloadComplete(context, intent);
  }

  /**
   * 广播二次验证
   */
  private void handleDownloadComplete(final Context context, final Intent intent) {
    // 这里主要判断一下，是不是本次下载的id
    ThreadPoolManager.getInstance().execute(new Runnable() {

      @Override
      public void run() {
        String action = intent.getAction();
        if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
          // With no id extra this falls back to 0, which matches no download, so uriPath stays
          // null and the error toast is shown.
          long downOkId = intent.getLongExtra("extra_download_id", 0);

          DownloadManager.Query downloadQuery = new DownloadManager.Query();
          //设置要查询的id
          downloadQuery.setFilterById(downOkId);

          downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
          Cursor cursor = null;
          String uriPath = null;
          try {
            cursor = downloadManager.query(downloadQuery);
            int columnCount = cursor.getColumnCount();

            // Every column of every row is scanned by name, so if several rows match, the last
            // row's local_uri wins; with no row or no such column, uriPath stays null.
            while (cursor.moveToNext()) {
              for (int i = 0; i < columnCount; i++) {
                String columnName = cursor.getColumnName(i);
                if (columnName.equals("local_uri")) {
                  String uri = cursor.getString(i);
                  uriPath = uri;
                }
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          } finally {
            if (cursor != null) {
              cursor.close();
            }
          }

          // This check runs before the stored-id comparison, so any completed download without a
          // local URI shows the error toast.
          if (TextUtils.isEmpty(uriPath)) {
            showDownloadToast(context, R.string.text_download_error);
            return;
          }
          // A download whose id differs from the stored one, or any id when nothing is stored
          // (default 0 versus a real id), is silently ignored.
          long downloadId = PreferenceUtils.getLong(context, context.getString(R.string.preference_download_id), 0);
          if (downOkId == downloadId) {
            // The filesystem path is only used for APK parsing; the raw URI string is what gets
            // stored and passed to the installer.
            String path = FileUtils.getPathFromUri(context, Uri.parse(uriPath));
            if (!verifyApk(context, path)) {
              return;
            }
            showDownloadToast(context, R.string.text_download_completed);
            PreferenceUtils.putString(context, context.getString(R.string.preference_download_path), uriPath);
            ApkInstallUtils.install(context, uriPath);
          }
        } else if (action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {

        }

      }
    });

  }

  /**
   * 验证下载的apk
   */
  private boolean verifyApk(Context context, String path) {
    // Both must match, for example version code 12 becomes "12" and must equal the stored string
    // "12"; otherwise the file and download preferences are cleared.
    String packageName = ApkUtils.getApkPackageName(context, path);
    if (packageName.equals(context.getPackageName())
        && String.valueOf(ApkUtils.getApkVersionCode(context, path))
        .equals(PreferenceUtils.getString(context, context.getString(R.string.preference_last_upgrade_version_code)))) {
      return true;
    } else {
      clearDownloadState(context, path);
      showDownloadToast(context, R.string.text_download_error);
      return false;
    }
  }

  /**
   * 清除下载状态
   */
  private static void clearDownloadState(Context context, String path) {
    // The version code is reset to "0" rather than empty, so a later verifyApk compares against
    // "0".
    FileUtils.deleteFile(context, new File(path));
    PreferenceUtils.putString(context, context.getString(R.string.preference_download_path), "");
    PreferenceUtils.putString(context, context.getString(R.string.preference_last_version_md5), "");
    PreferenceUtils.putString(context, context.getString(R.string.preference_last_upgrade_version_code), "0");
  }

  /**
   * toast
   */
  private static void showDownloadToast(final Context context, final int resId) {
    // Callers run on pool threads, so the toast is posted to the main thread.
    ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
      @Override
      public void run() {
        ToastUtils.show(context, resId);
      }
    });

  }
}
