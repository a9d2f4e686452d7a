/*
 * Drives an in-app upgrade flow from a server version record. checkVersion stores the offered
 * version, force flag and hash in preferences, then does one of three things: reports the app as
 * current, offers to install an APK already downloaded for that version, or shows an upgrade
 * dialog. A normal upgrade offers close, ignore-for-a-day and upgrade buttons; a forced upgrade
 * offers only upgrade or quit, and upgrading opens a progress dialog. Both paths call
 * downloadApkBackground, which streams the file through HttpManager, shows a throttled
 * notification, verifies the package and its MD5, saves the path and launches the installer. The
 * static listener and the preference keys for the APK path and download reference are shared state
 * that reset clears between runs.
 */
package cn.pelnevik.lib.upgrade;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.download.http.HttpManager;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.www.covermedia.ui.widget.CoverProgressBar;
import cn.pelnevik.www.covermedia.util.ApkInstallUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Static-only helper; all state lives in preferences and in the static listener, so calls from
 * different screens see the same stored version, force flag, APK path and download reference.
 */
public class VersionCheckUtils {

    private static final String TAG = "VersionCheckUtils";

    /**
     * Set only through setVersionCheckListener and never cleared here; when null, the
     * forced-upgrade quit paths end the app's own process instead of calling onCancel.
     */
    private static VersionCheckListener versionCheckListener;

    /**
     * Used both as the channel id and as its user-visible name when the channel is created on
     * Android 8.0 and later.
     */
    private static final String DOWNLOAD_CHANNEL_ID = "apk_update_notify_channel";

    /**
     * Both download paths write to this fixed name, so a new download replaces any earlier APK in
     * the same directory.
     */
    private static final String DEFAULT_DOWNLOAD_APK_FILE = "cn.pelnevik.www.covermedia.apk";

    /**
     * Returns true when the stored server version is not newer than the installed version code,
     * meaning a saved APK would not be an upgrade; e.g. stored 12 and installed 12 gives true.
     * Integer.parseInt throws NumberFormatException for a non-numeric value, which checkVersion
     * catches and turns into a fresh download.
     */
    private static boolean checkCurrentVersionCode(Context context) {
        int currentVersionCode = FileUtils.getVersionCode(context);
        String serverVersion = PreferenceUtils.getStringWithDefault(context, context.getString(R.string.last_upgrade_version), "");
        int serverVerionCode = Integer.parseInt(serverVersion);
        return serverVerionCode <= currentVersionCode;
    }

    /**
     * Same as the full overload with skipping allowed and no callback.
     */
    public static void checkVersion(final Context context, final boolean isShowToast, VersionEntity versionEntity) {
        checkVersion(context, isShowToast, versionEntity, true);
    }

    /**
     * Same as the full overload with no callback, so outcomes reach only the static listener where
     * it is used.
     */
    public static void checkVersion(final Context context, final boolean isShowToast, VersionEntity versionEntity, boolean allowSkip) {
        checkVersion(context, isShowToast, versionEntity, allowSkip, null);
    }


    /**
     * Entry point. The version stored by the previous check is read before the new one overwrites
     * it; that older value tells the method which version an APK already on disk was downloaded
     * for. Outcomes are onUpgradeLasted (app current, or a stale APK discarded), the install
     * prompt for a kept APK, or a dialog chosen by download.
     */
    public static void checkVersion(final Context context, final boolean isShowToast, VersionEntity versionEntity, boolean allowSkip, final VersionCheckCallback callback) {
        // Falls back to the installed version code when no check has stored a version yet, so on
        // the first run currentVersion equals the installed code.
        String currentVersion = PreferenceUtils.getStringWithDefault(context, context.getString(R.string.last_upgrade_version), String.valueOf(FileUtils.getVersionCode(context)));
        // Written before any branch so that install and checkCurrentVersionCode read the values of
        // this check, not of a previous one.
        PreferenceUtils.putBoolean2(context, context.getString(R.string.upgrade_force), versionEntity.getIsForce());
        PreferenceUtils.putString2(context, context.getString(R.string.last_upgrade_version), versionEntity.getVersion());
        PreferenceUtils.putString2(context, context.getString(R.string.last_upgrade_md5), versionEntity.getApk_md5());
        // The server says this build is current, so any saved APK path and download reference are
        // cleared and both the listener and the callback are told.
        if (versionEntity.is_latest()) {
            reset(context);
            if(null != versionCheckListener){
                versionCheckListener.onLatest();
            }
            if(null != callback)
                callback.onUpgradeLasted();
            return ;
        }
        try {
            // Path saved by downloadApkBackground only after a download passed its package and MD5
            // checks; reset clears it.
            String apk = PreferenceUtils.getStringWithDefault(context, context.getString(R.string.upgrade_apk_path), "");
            File fileApk = new File(apk);
            if(fileApk.exists()){
                //检查服务器最后版本CODE
                if (!checkCurrentVersionCode(context)) {
                    // The server version is newer than the installed build; the APK is reused only
                    // if the version stored by the previous check is at least the offered one.
                    // Example: installed 10, previous 12, offered 12 gives 12 >= 12 and installs;
                    // offered 13 gives 12 < 13, so the file is deleted and onUpgradeLasted is
                    // reported without starting a download in this call.
                    if(Integer.parseInt(currentVersion) >= Integer.parseInt(versionEntity.getVersion())){
                        install(context, apk , callback);
                    }else {
                        fileApk.delete();
                        reset(context);
                        if (null != callback) {
                            callback.onUpgradeLasted();
                        }
                    }
                } else {
                    // The offered version is not newer than the installed one, so the saved APK is
                    // obsolete and is removed.
                    fileApk.delete();
                    reset(context);
                    if(null != callback){
                        callback.onUpgradeLasted();
                    }
                }
            }else {
                // No saved APK on disk: clear state and go to the dialog flow, which may download.
                reset(context);
                download(context, isShowToast, versionEntity, allowSkip, callback);
            }
        } catch (Exception e) {
            // Any failure above, including a non-numeric version in parseInt, also falls back to
            // clearing state and showing the upgrade dialog.
            reset(context);
            download(context, isShowToast, versionEntity, allowSkip, callback);
        }

    }

    /**
     * Chooses between the forced and the normal dialog after repeating the force flag and version
     * writes made in checkVersion.
     */
    private static void download(final Context context, final boolean isShowToast, VersionEntity versionEntity, boolean allowSkip , final VersionCheckCallback callback){
        Map<String, Object> extParams = new HashMap<>();
        extParams.put("version", FileUtils.getVersionName(context));
        extParams.put("versionCode", FileUtils.getVersionCode(context));

        //保存下载状态
        PreferenceUtils.putBoolean2(context, context.getString(R.string.upgrade_force), versionEntity.getIsForce());
        PreferenceUtils.putString2(context, context.getString(R.string.last_upgrade_version), versionEntity.getVersion());

        if (versionEntity.is_latest()) {
            reset(context);
            // The toast is shown only when isShowToast is false; when it is true the result goes
            // silently to the callback.
            if (!isShowToast) {
                DialogToastUtils.showToast(context, R.string.upgrade_no_new_version);
            }
            if (null != callback)
                callback.onUpgradeLasted();
        } else {
            // A forced upgrade has no time gate and no skip button; a normal one may be suppressed
            // by the 24-hour ignore window.
            if (versionEntity.getIsForce()) {
                forceApkVersionUpgrade(context, versionEntity, callback);
            } else {
                normalApkVersionUpgrade(context, versionEntity, isShowToast, allowSkip, callback);
            }
        }
    }




    /**
     * Downloads the APK with HttpManager into the app's APK directory and does the post-download
     * work itself: notification updates, package and MD5 checks, saving the path and launching the
     * installer. The optional listener receives the same events, but on success it is told only
     * after both checks pass, so a failed check reaches it as onFailure. If the directory cannot
     * be resolved the method returns without calling the listener.
     */
    private static void downloadApkBackground(final Context context, final VersionEntity version, final FileDownLoadHandler listener){
        File fileApk = null;
        try {
            File dir = FileUtils.getApkDir(context);
            fileApk = new File(dir.getAbsolutePath() + File.separator + DEFAULT_DOWNLOAD_APK_FILE);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        LogUtils.info(TAG, "downloadApkBackground fileApk:" + fileApk);
        HttpManager.getInstance().download(version.getDownload_url(), fileApk, new FileDownLoadHandler(context) {

            // Last percentage shown in the notification, used to space updates at least 5 points
            // apart.
            private int mProgress = 0;
            // Assigned in onStart, so the other callbacks rely on onStart having run first.
            private NotificationManager nm;
            // Time of the last posted notification, for the 500 ms throttle in showNotifyProgress.
            private long mLastUpdateTime = 0;

            // Builds a determinate progress notification out of 100 and posts it under id 0 on
            // every call, so each update replaces the previous one.
            private void showNotifyProgress(int progress){
                LogUtils.info(TAG, "downloadApkBackground showNotifyProgress progress:" + progress);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "")
                        .setProgress(100, progress, false)
                        .setSmallIcon(R.drawable.upgrade_notification_icon)
                        .setLargeIcon(ApkUtil.getApkIcon(context))
                        .setContentText("")
                        .setContentTitle(context.getString(R.string.upgrade_app_name) + " 正在升级...");

                // From Android 8.0 a notification needs a channel; it is created once, at low
                // importance with sound and vibration off, and reused on later calls.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    NotificationChannel notificationChannel = nm.getNotificationChannel(DOWNLOAD_CHANNEL_ID);
                    if(null == notificationChannel){
                        notificationChannel = new NotificationChannel(DOWNLOAD_CHANNEL_ID, DOWNLOAD_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
                        notificationChannel.setSound(null, null);
                        notificationChannel.enableVibration(false);
                        nm.createNotificationChannel(notificationChannel);
                    }
                    builder.setChannelId(notificationChannel.getId());
                }

                //防止通知声音
                builder.setSound(null);
                builder.setVibrate(null);
                // Posts at most one update per 500 ms; an update inside that window is dropped,
                // not delayed, even though onLoading has already advanced mProgress.
                if(System.currentTimeMillis() - mLastUpdateTime > 500){
                    Notification notification = builder.build();
                    nm.notify(0, notification);
                    mLastUpdateTime = System.currentTimeMillis();
                }
            }

            @Override
            public int getSuccessCode() {
                return 200;
            }

            @Override
            public void onStart() {
                super.onStart();
                LogUtils.info(TAG, "downloadApkBackground start");
                // The notification manager is fetched before the listener is told, so it is ready
                // for every later callback.
                nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if(null != listener){
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(int code, File file) {
                super.onSuccess(code, file);
                LogUtils.info(TAG, "downloadApkBackground onSuccess file:" + file.getAbsolutePath());
                String fileAbsolutePath = file.getAbsolutePath();
                try {
                    // cancelAll clears every notification this app has posted, not only the
                    // progress one, and it runs before the checks so the progress notification
                    // disappears whether or not the file is accepted.
                    nm.cancelAll();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // A file that fails ApkUtil.checkApkStatus is reported to the listener as a
                // failure; its path is not saved, so checkVersion will not offer it later.
                if(!ApkUtil.checkApkStatus(context, fileAbsolutePath)){
                    if(null != listener){
                        listener.onFailure(code, new IOException("apk status check failed"), null);
                    }
                    return;
                }
                // A hash mismatch deletes the file, so a download that does not match the
                // published hash is never kept for a later install.
                if(!isApkMd5Matched(file, version.getApk_md5())){
                    file.delete();
                    if(null != listener){
                        listener.onFailure(code, new IOException("apk md5 mismatch"), null);
                    }
                    ApkUtil.showToast(context, R.string.upgrade_app_download_fail);
                    return;
                }
                if(null != listener){
                    listener.onSuccess(code, file);
                }

                ApkUtil.showToast(context, R.string.upgrade_app_download_success);

                // Stored only after both checks; checkVersion later finds this path and offers
                // installation without downloading again.
                PreferenceUtils.putString2(context, context.getString(R.string.upgrade_apk_path), fileAbsolutePath);

                // Launches installation immediately, in addition to whatever the listener does on
                // success.
                ApkInstallUtils.install(context, fileAbsolutePath);
            }

            @Override
            public void onFailure(int code, Throwable throwable, String content) {
                super.onFailure(code, throwable, content);
                LogUtils.info(TAG, "downloadApkBackground onFailure throwable:" + throwable.getMessage());
                // The listener hears of the failure first, then the notification is cleared and a
                // failure toast is shown.
                if(null != listener){
                    listener.onFailure(code, throwable, content);
                }
               try {
                   nm.cancelAll();
               }catch (Exception e){
                   e.printStackTrace();
               }
               ApkUtil.showToast(context, R.string.upgrade_app_download_fail);

            }

            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
                // Percentage from byte counts in long arithmetic: 500,000 of 2,000,000 bytes gives
                // 25.
                int progress = (int)(current * 100 / count);
                LogUtils.info(TAG, "downloadApkBackground onLoading total:" + count + ", downSize:" + current + ", progress:" + progress);
                if(null != listener){
                    listener.onLoading(count, current);
                }
                // Refreshes the notification when progress has risen by 5 points or more since the
                // last shown value, or while nothing has been shown yet; e.g. after 25, the next
                // refresh comes at 30 or above.
                if(progress >= (mProgress + 5) || mProgress == 0){
                    showNotifyProgress(progress);
                    mProgress = progress;
                }
                // At completion the notification is cleared here as well, before onSuccess runs
                // its checks.
                if(progress >= 100){
                    try {
                        nm.cancelAll();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Streams the file through MD5 in 8 KB blocks and compares the lowercase hex digest with the
     * expected text, ignoring case and surrounding whitespace. With no expected hash (null or only
     * whitespace) the check passes, so such a download is accepted on the package check alone. Any
     * read or digest error returns false, which onSuccess treats as a mismatch and deletes the
     * file.
     */
    private static boolean isApkMd5Matched(File file, String expectedMd5) {
        if (expectedMd5 == null || expectedMd5.trim().isEmpty()) {
            return true;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two hex digits; masking with 0xff stops negative bytes from
                // sign-extending, so -1 prints as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString().equalsIgnoreCase(expectedMd5.trim());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Queues the APK with the system DownloadManager on Wi-Fi or mobile data and stores the
     * returned id under the download reference key, which DownApkTask polls for progress and reset
     * sets back to 0.
     */
    private static long downloadApkForeground(Context context, VersionEntity versionEntity){
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(versionEntity.getDownload_url());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //设置在什么网络情况下进行下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI|DownloadManager.Request.NETWORK_MOBILE);
        request.allowScanningByMediaScanner();
        request.setMimeType("application/cn.trinea.download.file");
        // If the public directory cannot be resolved, the request is queued without a destination
        // and DownloadManager uses its default location.
        try {
            File dir = FileUtils.getPublicApkDir(context);
            request.setDestinationUri(Uri.fromFile(new File(dir.getAbsolutePath() + File.separator + DEFAULT_DOWNLOAD_APK_FILE)));
        }catch (Exception e){
            e.printStackTrace();
        }

        //加入下载队列
        long reference = dm.enqueue(request);
        PreferenceUtils.putLong2(context, context.getString(R.string.download_reference), reference);
        return reference;
    }


    /**
     * Shows the optional-upgrade dialog with three buttons: a plain close that is hidden when
     * skipping is not allowed, an upgrade button that starts the background download, and an
     * ignore button that starts the 24-hour quiet period. Every button dismisses the dialog, so
     * the dismiss listener reports onUpgradeDismiss along with each choice.
     */
    private static void normalApkVersionUpgrade(final Context context, final VersionEntity version, final boolean isShowToast, boolean allowSkip, final VersionCheckCallback callback) {
        long time = PreferenceUtils.getLong2(context, context.getString(R.string.upgrade_pop_time));
        //检查时间闸门
        if ((System.currentTimeMillis() - time) < (24 * 60 * 60 * 1000) && isShowToast) {
            return;
        }
        Object[] result = DialogToastUtils.showCustomViewDialog(context, R.layout.dialog_new_version, true);
        View dialogView = (View) result[0];
        final Dialog dialog = (Dialog) result[1];
        TextView txtVersionHint = (TextView) dialogView.findViewById(R.id.txt_new_version_hint);
        TextView txtVersionDesc = (TextView) dialogView.findViewById(R.id.txt_new_version_desc);
        txtVersionHint.setText(context.getResources().getString(R.string.new_version_title, version.getVersionName()));
        txtVersionDesc.setText(version.getDesc());
        Button btnOk = (Button) dialogView.findViewById(R.id.btn_right);
        btnOk.setText(context.getResources().getString(R.string.ok));
        btnOk.setVisibility(allowSkip ? View.VISIBLE : View.GONE);//不允许跳过 则不显示按钮
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //不再去更新
                dialog.dismiss();
            }
        });

        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_center);
        btnCancel.setText(context.getString(R.string.upgrade_confirm));
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No listener is passed, so progress shows only in the notification, and
                // installation is started by downloadApkBackground itself.
                downloadApkBackground(context, version, null);
                dialog.dismiss();
                if(null != callback)
                    callback.onUpgradeClick(false);
            }

        });

        Button btnIgnore = (Button) dialogView.findViewById(R.id.btn_left);
        btnIgnore.setText(context.getString(R.string.upgrade_ignore));
        btnIgnore.setVisibility(View.VISIBLE);
        btnIgnore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //保存忽略时间
                dialog.dismiss();
                // This timestamp is what the gate at the top of this method compares against on
                // the next check.
                PreferenceUtils.putLong2(context, context.getString(R.string.upgrade_pop_time), System.currentTimeMillis());
                if(null != callback)
                    callback.onUpgradeCancel(false);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(null != callback)
                    callback.onUpgradeDismiss();
            }
        });


        //加载自定义样式
        Drawable lineDrawable = context.getResources().getDrawable(R.drawable.horizontal_line);
        ((LinearLayout) dialogView).setDividerDrawable(lineDrawable);
        // The casts here and on the button row require the layout root and dialog_btn_layout to be
        // LinearLayouts, or they throw ClassCastException.
        dialogView.setBackgroundResource(R.drawable.bg_dialog_new_version);
        ((LinearLayout) dialogView.findViewById(R.id.dialog_btn_layout)).setDividerDrawable(lineDrawable);
        dialogView.findViewById(R.id.dialog_btn_right_layout).setBackgroundResource(R.drawable.bg_dialog_new_version);
        dialogView.findViewById(R.id.btn_right).setBackgroundResource(R.drawable.btn_dialog_selector);
        dialogView.findViewById(R.id.btn_center).setBackgroundResource(R.drawable.btn_dialog_selector);
        dialogView.findViewById(R.id.btn_left).setBackgroundResource(R.drawable.btn_dialog_selector);
    }


    /**
     * Shows the forced-upgrade dialog: one button upgrades, the other quits. Unlike
     * normalApkVersionUpgrade it has no ignore button, no time gate and no dismiss listener, and
     * it passes false where the normal dialog passes true to showCustomViewDialog.
     */
    private static void forceApkVersionUpgrade(final Context context, final VersionEntity version, final VersionCheckCallback callback) {
        Object[] result = DialogToastUtils.showCustomViewDialog(context, R.layout.dialog_new_version, false);
        View dialogView = (View) result[0];
        final Dialog dialog = (Dialog) result[1];
        TextView txtVersionHint = (TextView) dialogView.findViewById(R.id.txt_new_version_hint);
        TextView txtVersionDesc = (TextView) dialogView.findViewById(R.id.txt_new_version_desc);
        txtVersionHint.setText(context.getResources().getString(R.string.new_version_title, version.getVersionName()));
        txtVersionDesc.setText(version.getDesc());

        Button btnOk = (Button) dialogView.findViewById(R.id.btn_right);
        btnOk.setText(context.getResources().getString(R.string.cancel_upgrade));
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //不再去更新
                dialog.dismiss();
                // Declining a forced upgrade ends the session: the callback is told first, then
                // the static listener's onCancel runs or, if none is set, the app kills its own
                // process.
                if(null != callback)
                    callback.onUpgradeCancel(true);
                if(null != versionCheckListener) {
                    versionCheckListener.onCancel();
                }else{
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });

        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_center);
        btnCancel.setText(context.getString(R.string.upgrade_confirm));
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The first dialog is dismissed before the progress dialog replaces it; that call
                // also starts the download.
                forceApkDownloadDialog(context, version, callback);

            }

        });

        Drawable lineDrawable = context.getResources().getDrawable(R.drawable.horizontal_line);
        ((LinearLayout) dialogView).setDividerDrawable(lineDrawable);
        dialogView.setBackgroundResource(R.drawable.bg_dialog_new_version);
        ((LinearLayout) dialogView.findViewById(R.id.dialog_btn_layout)).setDividerDrawable(lineDrawable);
        dialogView.findViewById(R.id.dialog_btn_right_layout).setBackgroundResource(R.drawable.bg_dialog_new_version);
        dialogView.findViewById(R.id.btn_right).setBackgroundResource(R.drawable.btn_dialog_selector);
        dialogView.findViewById(R.id.btn_center).setBackgroundResource(R.drawable.btn_dialog_selector);
    }

    /**
     * Polls the DownloadManager entry saved by downloadApkForeground and mirrors its progress into
     * the given views, which must stay on screen while it runs. Only the application context is
     * kept in mContext, so the task holds no Activity through it.
     */
    private static class DownApkTask extends AsyncTask<String, Integer, String> {
        private Context mContext;

        private TextView txtTitle;
        private TextView txtSpeed;
        private TextView txtPercent;
        private CoverProgressBar mProgressBar;
        private ImageView imgCloseIcon;

        public DownApkTask(Context context, TextView txtTitle, TextView txtSpeed, TextView txtPercent, CoverProgressBar mProgressBar, ImageView imgCloseIcon) {
            mContext = context.getApplicationContext();
            this.txtTitle = txtTitle;
            this.txtSpeed = txtSpeed;
            this.txtPercent = txtPercent;
            this.mProgressBar = mProgressBar;
            this.imgCloseIcon = imgCloseIcon;
        }

        /**
         * doInBackground returns one of these strings, and onPostExecute compares against the
         * success one.
         */
        private static final String DOWNLOAD_STATUS_SUCCESS = "true";
        private static final String DOWNLOAD_STATUS_FAIL = "false";

        /**
         * Polling interval in ms; 1000 / 50 = 20 polls per second is the factor that turns one
         * poll's new bytes into bytes per second.
         */
        private static final int THREAD_SLEEP_TIME = 50;
        private static final int THREAD_TIME_ONE_SECOND = 1000;

        @SuppressLint("StringFormatInvalid")
        @Override
        protected void onPreExecute() {
            // All three labels must be present; otherwise the initial texts are skipped.
            if (txtTitle != null && txtSpeed != null && txtPercent != null) {
                txtTitle.setText(mContext.getResources().getString(R.string.downloading_file_title));
                txtSpeed.setText(mContext.getResources().getString(R.string.downloading_file_desc_one_kb, 0));
                txtPercent.setText(mContext.getResources().getString(R.string.downloading_progress_desc, 0));
            }
        }

        /**
         * Loops until DownloadManager reports success or failure, publishing {percent, bytes per
         * second} on each pass. Pending, running and paused states keep the loop going; a missing
         * row yields status 0 and total -1, which publishes {0, 0} and keeps polling. Any
         * exception, including an interrupted sleep, ends the task as a failure.
         */
        @Override
        protected String doInBackground(String... params) {
            int result = DownloadManager.STATUS_FAILED;
            int last = 0;
            while (true) {
                try {
                    // The id is read from preferences on every poll, so a reset to 0 during the
                    // loop changes which entry is queried.
                    int bytesAndStatus[] = getDownloadStatus(mContext, PreferenceUtils.getLongWithDefault(mContext, mContext.getString(R.string.download_reference), 0));
                    int downloadSize = bytesAndStatus[0];
                    int fileTotalSize = bytesAndStatus[1];
                    result = bytesAndStatus[2];
                    if (fileTotalSize > 0) {
                        // Example: 5,000,000 of 10,000,000 bytes gives 50 percent, and 40,000 new
                        // bytes since the last poll gives 40,000 * 20 = 800,000 bytes per second.
                        publishProgress(new Integer[]{(downloadSize * 100) / fileTotalSize, (downloadSize - last) * (THREAD_TIME_ONE_SECOND / THREAD_SLEEP_TIME)});
                        last = downloadSize;
                    } else {
                        publishProgress(new Integer[]{0, 0});
                    }
                    if (result == DownloadManager.STATUS_SUCCESSFUL) {
                        return DOWNLOAD_STATUS_SUCCESS;
                    } else if (result == DownloadManager.STATUS_FAILED) {
                        return DOWNLOAD_STATUS_FAIL;
                    }
                    Thread.sleep(THREAD_SLEEP_TIME);
                } catch (Exception e) {
                    e.printStackTrace();
                    return DOWNLOAD_STATUS_FAIL;
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Ends the progress display: the speed label is hidden and the close icon shown in
            // both cases; success sets 100 percent and the success title, failure hides the
            // percentage and shows the failure title.
            if (txtSpeed != null && txtPercent != null && mProgressBar != null) {
                txtSpeed.setVisibility(View.INVISIBLE);
                imgCloseIcon.setVisibility(View.VISIBLE);

                if (DOWNLOAD_STATUS_SUCCESS.equals(result)) {
                    txtPercent.setText(mContext.getResources().getString(R.string.downloading_progress_desc, 100));
                    txtTitle.setText(mContext.getResources().getString(R.string.downloading_file_success));
                } else {
                    txtPercent.setVisibility(View.INVISIBLE);
                    txtTitle.setText(mContext.getResources().getString(R.string.upgrade_app_download_fail));
                }
            }
        }

        @SuppressLint("StringFormatInvalid")
        @Override
        protected void onProgressUpdate(Integer... progresses) {
            if (txtSpeed != null && txtPercent != null && mProgressBar != null) {
                mProgressBar.setProgress(progresses[0]);
                txtPercent.setText(mContext.getResources().getString(R.string.downloading_progress_desc, progresses[0]));
                // A zero or negative speed keeps the previous speed text, so a poll with no new
                // bytes does not show 0.
                if (progresses[1] > 0) {
                    txtSpeed.setText(getDownSpeedByBytes(progresses[1]));
                }
            }
        }

        @SuppressLint("StringFormatInvalid")
        private String getDownSpeedByBytes(int speedByBytes) {
            // The value is divided by 8 first and then sized into a unit: 800,000 becomes 100,000,
            // which falls in the second range and passes 100,000 / 1024 = 97 to the KB text.
            int bitSpeed = speedByBytes / 8;
            String str = "";
            if (bitSpeed < 1024) {
                str = mContext.getResources().getString(R.string.downloading_file_desc, bitSpeed / 8);
            } else if (bitSpeed < 1024 * 1024) {
                str = mContext.getResources().getString(R.string.downloading_file_desc_one_kb, bitSpeed / 1024);
            } else {
                str = mContext.getResources().getString(R.string.downloading_file_desc_one_mb, ((bitSpeed / 1024) / 1024));
            }
            return str;
        }

        @Override
        protected void onCancelled() {
        }

        /**
         * 判断下载文件的状态
         *
         * @param context  当前的上下文环境
         * @param DownLoad 当前Id
         * @return 文件的大小和状态{当前大小，总大小，下载状态}
         */
        private int[] getDownloadStatus(final Context context, final long DownLoad) {
            // 用数组保存下载的信息
            int[] bytesAndStatus = new int[]{-1, -1, 0};
            // 实例化DownloadManager引用，并获取到系统中Download服务
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // 实例化查询对象
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(DownLoad);
            Cursor c = null;

            // The cursor is closed in finally even when getColumnIndexOrThrow throws for a missing
            // column; the exception still reaches doInBackground, which ends as a failure.
            try {
                // 进行查询
                c = downloadManager.query(query);

                // 判断是否用数据
                if (c != null && c.moveToFirst()) {
                    //存已下载的数据量，单位为Byte
                    bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // 存储下载的总量，-1表示无数据
                    bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // 存储下载的状态
                    bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            // Without a matching row the defaults {-1, -1, 0} are returned; status 0 matches no
            // DownloadManager state, so the caller keeps polling.
            return bytesAndStatus;
        }

    }

    /**
     * Prompts to install an APK already on disk. The stored force flag, written by checkVersion
     * for this check, picks the variant. When forced, both buttons end the session through
     * onCancel or by killing the process, so the app exits once the installer is launched.
     * Otherwise the choice is only reported to the callback, and dismissal is reported separately.
     */
    private static void install(final Context context, final String apk , final VersionCheckCallback callback) {
        if (PreferenceUtils.getBooleanWithDefault(context, context.getString(R.string.upgrade_force), false)) {
            DialogToastUtils.showConfirmDialog(context, null, context.getString(R.string.upgrade_install_tip), context.getString(R.string.install_immediately), new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    ApkInstallUtils.install(context, apk);
                    if (null != callback)
                        callback.onUpgradeClick(true);
                    if(null != versionCheckListener) {
                        versionCheckListener.onCancel();
                    }else{
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            }, context.getString(R.string.cancel_upgrade), new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (null != callback)
                        callback.onUpgradeCancel(true);
                    if(null != versionCheckListener) {
                        versionCheckListener.onCancel();
                    }else{
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            }, false);
        } else {
            // The non-forced prompt attaches a dismiss listener to the object showConfirmDialog
            // returns, so onUpgradeDismiss is reported whenever the prompt closes.
            DialogToastUtils.showConfirmDialog(context, null, context.getString(R.string.upgrade_install_tip), context.getString(R.string.install_immediately), new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    ApkInstallUtils.install(context, apk);
                    if (null != callback)
                        callback.onUpgradeClick(false);
                }
            }, context.getString(R.string.cancel_upgrade), new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (null != callback)
                        callback.onUpgradeCancel(false);
                }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (null != callback)
                        callback.onUpgradeDismiss();
                }
            });
        }
    }

    /**
     * Shows the forced-download progress dialog and starts downloadApkBackground with a listener
     * that drives it. The outer handler still posts the notification, runs the package and MD5
     * checks, saves the path and launches the installer; this listener only updates the dialog.
     * Because failed checks reach it as onFailure, the dialog shows failure for a rejected file
     * too.
     */
    private static void forceApkDownloadDialog(final Context context, final VersionEntity version, final VersionCheckCallback callback) {
        Object[] result = DialogToastUtils.showCustomViewDialog(context, R.layout.dialog_upgrade_force_download, false);
        View dialogView = (View) result[0];
        final Dialog dialog = (Dialog) result[1];
        CoverProgressBar mProgressBar = (CoverProgressBar) dialogView.findViewById(R.id.progress_bar);
        //设置progressBar最大值为100
        mProgressBar.setMax(100);
        mProgressBar.setText("");
        ImageView imgCloseIcon = (ImageView) dialogView.findViewById(R.id.img_close_icon);
        // The close icon quits the same way as declining the forced upgrade: callback first, then
        // onCancel or process kill.
        imgCloseIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //不再去更新
                dialog.dismiss();
                if (null != callback)
                    callback.onUpgradeCancel(true);
                if(null != versionCheckListener) {
                    versionCheckListener.onCancel();
                }else{
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });

        TextView txtTitle = (TextView) dialogView.findViewById(R.id.txt_downloading_title);
        TextView txtSpeed = (TextView) dialogView.findViewById(R.id.txt_downloading_speed);
        TextView txtPercent = (TextView) dialogView.findViewById(R.id.txt_downloading_percent);

        downloadApkBackground(context, version, new FileDownLoadHandler(context){
            // Speed-estimate state between accepted updates: byte count and time of the last one,
            // plus the last shown percentage.
            private int lastDownSize = 0;
            private long lastDownTime = 0;
            private int mProgress = 0;

            @Override
            public int getSuccessCode() {
                return 200;
            }

            @Override
            public void onFailure(int code, Throwable throwable, String content) {
                // Posted to the main thread because views may only be changed there; the close
                // icon is shown so the user can leave after a failure.
                TaskManager.getInstance().postToMain(new Runnable() {@Override public void run() {if (txtSpeed != null && txtPercent != null && mProgressBar != null) { txtSpeed.setVisibility(View.INVISIBLE); imgCloseIcon.setVisibility(View.VISIBLE); txtPercent.setVisibility(View.INVISIBLE); txtTitle.setText(context.getResources().getString(R.string.upgrade_app_download_fail)); }}});
            }

            @Override
            public void onStart() {
                TaskManager.getInstance().postToMain(() -> {
                    if (txtTitle != null && txtSpeed != null && txtPercent != null) {
                        txtTitle.setText(context.getResources().getString(R.string.downloading_file_title));
                        txtSpeed.setText(context.getResources().getString(R.string.downloading_file_desc_one_kb, 0));
                        txtPercent.setText(context.getResources().getString(R.string.downloading_progress_desc, 0));
                    }
                });
                // Starting time for the first speed estimate in onLoading.
                lastDownTime = System.currentTimeMillis();
            }

            @Override
            public void onSuccess(int i, File file) {
                super.onSuccess(i, file);
                // Runs only after the outer handler's checks pass, because its onSuccess calls
                // this listener only then.
                TaskManager.getInstance().postToMain(new Runnable() {@Override public void run() {if (txtSpeed != null && txtPercent != null && mProgressBar != null) { txtSpeed.setVisibility(View.INVISIBLE); imgCloseIcon.setVisibility(View.VISIBLE); txtPercent.setText(context.getResources().getString(R.string.downloading_progress_desc, 100)); txtTitle.setText(context.getResources().getString(R.string.downloading_file_success)); }}});
            }

            private static final int THREAD_TIME_ONE_SECOND = 1000;
            @Override
            public void onLoading(long total, long downSize) {
                super.onLoading(total, downSize);
                // The gate uses the new percentage before the total check; e.g. with mProgress at
                // 10, a reading of 12 is skipped and 13 is shown.
                int progress = (int)(downSize * 100 / total);
                if(progress <= mProgress + 2){
                    return;
                }
                mProgress = progress;
                if(total <= 0){
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // Bytes since the last accepted update scaled to one second: 300,000 bytes over
                // 600 ms gives 300,000 * (1000 / 600) = 500,000 bytes per second.
                int currentDownSpeed = (int)((downSize - lastDownSize) * (THREAD_TIME_ONE_SECOND * 1.0 / (currentTime - lastDownTime)));
                lastDownSize = (int)downSize;
                lastDownTime = currentTime;

                if (txtSpeed != null && txtPercent != null && mProgressBar != null) {
                    mProgressBar.setProgress(progress);
                    txtPercent.setText(context.getResources().getString(R.string.downloading_progress_desc, progress));
                    // Speed text changes only for a positive estimate; otherwise the last value
                    // stays.
                    if (currentDownSpeed > 0) {
                        txtSpeed.setText(getDownSpeedByBytes(currentDownSpeed));
                    }
                }
            }

            // Unlike the task's helper, the raw bytes-per-second value picks the unit: 500,000
            // falls in the second range and passes 500,000 / 1024 = 488 to the KB text.
            private  String getDownSpeedByBytes(int speedByBytes) {
                String str = "";
                if (speedByBytes < 1024) {
                    str = context.getResources().getString(R.string.downloading_file_desc, speedByBytes / 8);
                } else if (speedByBytes < 1024 * 1024) {
                    str = context.getResources().getString(R.string.downloading_file_desc_one_kb, speedByBytes / 1024);
                } else {
                    str = context.getResources().getString(R.string.downloading_file_desc_one_mb, (speedByBytes / 1024 / 1024));
                }
                return str;
            }
        });

        //加载自定义样式
        Drawable lineDrawable = context.getResources().getDrawable(R.drawable.horizontal_line);
        ((LinearLayout) dialogView).setDividerDrawable(lineDrawable);
        dialogView.setBackgroundResource(R.drawable.bg_dialog_new_version);
        dialogView.findViewById(R.id.img_close_icon).setBackgroundResource(R.drawable.btn_dialog_selector);
        ((ImageView) dialogView.findViewById(R.id.img_close_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.upgrade_close_btn));
        mProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_horizulal));
    }


    /**
     * Clears the saved APK path and the download reference, so checkVersion will not offer a stale
     * file and DownApkTask stops querying the old download. The force flag, stored version and
     * hash are left as they are.
     */
    private static void reset(Context context) {
        PreferenceUtils.putString2(context, context.getString(R.string.upgrade_apk_path), "");
        PreferenceUtils.putLong2(context, context.getString(R.string.download_reference), 0);
    }

    /**
     * Replaces the single static listener; it stays referenced until replaced, so whatever it
     * captures lives as long as the class.
     */
    @Deprecated
    public static void setVersionCheckListener(VersionCheckListener listener){
        versionCheckListener = listener;
    }

    /**
     * onCancel is called where a forced upgrade would otherwise end the process; onLatest is
     * called when checkVersion finds the build current.
     */
    @Deprecated
    public interface VersionCheckListener{
        void onCancel();
        void onLatest();
    }
}
