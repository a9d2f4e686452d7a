/*
 * Asks the server for the latest app version and, depending on the reply, shows a toast or hands
 * the result to VersionCheckUtils.checkVersion.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.lib.common.utils.ToastUtils;

import android.app.ProgressDialog;
import android.content.Context;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.upgrade.VersionCheckUtils;
import cn.pelnevik.lib.upgrade.VersionEntity;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class UpgradeUtils {
	public static void checkUpdate(Context context, ProgressDialog waitingDialog, boolean needForce, boolean isSetting) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("version", FileUtils.getVersionName(context));
		map.put("versionCode", FileUtils.getVersionCode(context));
		// Shown before posting and dismissed in onFinish.
		if (waitingDialog != null) {
			waitingDialog.show();
		}
		HttpManager.getInstance().postData("getLatestVersion", map, VersionEntity.class,
				new HttpCallback<HttpResultEntity<VersionEntity>>() {
					@Override
					protected void onFinish() {
						super.onFinish();
						if (waitingDialog != null) {
							waitingDialog.dismiss();
						}
					}
					@Override
					protected void onSuccess(HttpResultEntity<VersionEntity> entity) {
						// A reply with no body or no version object ends silently.
						if (entity == null || entity.getObject() == null) { return; }
						VersionEntity version = entity.getObject();
						// Only a check with a dialog toasts when already up to date. Without one,
						// even an up-to-date version goes on to checkVersion with needForce and
						// isSetting.
						if (version.is_latest() && waitingDialog != null) {
							ToastUtils.showToast(context, R.string.is_lastest_version);
							return;
						}
						VersionCheckUtils.checkVersion(context, needForce, version, isSetting);
					}
				});
	}
}
