/*
 * Records when the user presses Home. It reads the "reason" extra of ACTION_CLOSE_SYSTEM_DIALOGS,
 * and only "homekey" stores the current time under "last_home_time"; the other listed reasons are
 * just logged.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;

/**
 * <p>
 * Description : 广播监听：监听Home按键
 */
public class HomeKeyReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
      String reason = intent.getStringExtra("reason");
      // Comparing with the constant first keeps a missing reason extra from throwing.
      if ("homekey".equals(reason)) {
        //记录用户按Home按键时间
        PreferenceUtils.putLong(context, "last_home_time", System.currentTimeMillis());
        LogUtils.i("HomeReceiver", "homekey");
      } else if ("recentapps".equals(reason)) {
        // 长按Home键 或者 activity切换键
        LogUtils.i("HomeReceiver", "long press home key or activity switch");
      } else if ("lock".equals(reason)) {
        // 锁屏
        LogUtils.i("HomeReceiver", "lock");
      } else if ("assist".equals(reason)) {
        // Reasons not listed here fall through without any effect.
        LogUtils.i("HomeReceiver", "assist");
      }
    }
  }
}
