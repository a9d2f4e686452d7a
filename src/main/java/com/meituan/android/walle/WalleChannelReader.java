/*
 * Finds this app's channel by reading its own installed APK. getApkPath takes sourceDir from the
 * application info, getChannelInfo hands that file to ChannelReader, and getChannel unwraps the
 * channel or falls back to a default.
 */
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;

public final class WalleChannelReader {

  // Path of the installed APK, or null when unavailable
  private static String getApkPath(Context context) {
    try {
      ApplicationInfo info = context.getApplicationInfo();
      if (info == null) return null;
      return info.sourceDir;
    } catch (Throwable e) {
      return null;
    }
  }

  public static String getChannel(Context context) {
    // Passes null as the default, so a missing channel yields null.
    return getChannel(context, null);
  }

  public static String getChannel(Context context, String def) {
    ChannelInfo info = getChannelInfo(context);
    // def is returned when no info could be read.
    return info == null ? def : info.getChannel();
  }

  public static ChannelInfo getChannelInfo(Context context) {
    String apkPath = getApkPath(context);
    // A null or empty path returns null without building a File.
    if (TextUtils.isEmpty(apkPath)) return null;
    return ChannelReader.get(new File(apkPath));
  }

}
