package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;

public final class f_2 {

  // Path of the installed APK, or null when unavailable
  private static String a(Context context) {
    try {
      ApplicationInfo info = context.getApplicationInfo();
      if (info == null) return null;
      return info.sourceDir;
    } catch (Throwable e) {
      return null;
    }
  }

  public static String b(Context context) {
    return c(context, null);
  }

  public static String c(Context context, String def) {
    ChannelInfo info = d(context);
    // def is returned when no info could be read.
    return info == null ? def : info.getChannel();
  }

  public static ChannelInfo d(Context context) {
    String apkPath = a(context);
    // A null or empty path returns null without building a File.
    if (TextUtils.isEmpty(apkPath)) return null;
    return ChannelReader.get(new File(apkPath));
  }

}
