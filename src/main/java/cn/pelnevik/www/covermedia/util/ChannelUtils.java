/*
 * Reads the channel that Walle stored in the APK and returns it with a fixed "_16" suffix.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.LogUtils;

import com.meituan.android.walle.WalleChannelReader;

public class ChannelUtils {
    private static Boolean initialized = false;
	private static String logTag = "CLManager";
    public static String anzhuoChannel = "sf_anzhuoshichang";
    public static String yingyongbaoChannel = "sf_yingyongbao";
    public static String huaweiChannel = "sf_huaweiyingyongzhongxin";
    public static String xiaomiChannel = "sf_xiaomiyingyongzhongxin";

	public static String getChannel(Context context) {
		String channel = WalleChannelReader.getChannel(context.getApplicationContext());
		// A missing channel or the literal text "null" falls back to "test". So an unmarked build
		// yields "test_16", and "sf_yingyongbao" yields "sf_yingyongbao_16".
		if (TextUtils.isEmpty(channel) || channel.equals("null")) {
			channel = "test";
		}
		channel = channel + "_" + String.valueOf(16);
		LogUtils.i(logTag, "getCLFromAssets channel:" + channel);
		return channel;

	}
}
