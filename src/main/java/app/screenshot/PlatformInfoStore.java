/*
 * Keeps the signed-in social platform's tokens and login result in a private SharedPreferences
 * file named "platform_info", through static methods over one shared instance. init must run
 * before any method except isInitialized, because each of them uses mSp directly and a null mSp
 * throws NullPointerException. Writes go through apply, so they are queued asynchronously and not
 * committed before the method returns.
 */
package app.screenshot;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

import com.google.gson.Gson;

public class PlatformInfoStore {
    private static SharedPreferences mSp;

    public static boolean isInitialized() {
        return mSp != null;
    }

    public static void init(Context context) {
        mSp = context.getSharedPreferences("platform_info", Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in the file, including the JSON login result, not only the token fields.
     */
    public static void clearPlatformInfo() {
        SharedPreferences.Editor editor = mSp.edit();
        editor.clear();
        editor.apply();
    }

    public static void savePlatformInfo(int flag, String accessToken, String userId, long expiresIn, String refreshToken) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("platform_flag", flag);
        editor.putString("access_token", accessToken);
        editor.putString("user_id", userId);
        editor.putLong("expires_in", expiresIn);
        editor.putString("refresh_token", refreshToken);
        editor.apply();
    }

    public static ContentValues getTokenValues() {
        ContentValues values = new ContentValues();
        // Missing string keys come back as null, and a missing expires_in comes back as 0.
        values.put("access_token", mSp.getString("access_token", null));
        values.put("user_id", mSp.getString("user_id", null));
        values.put("expires_in", Long.valueOf(mSp.getLong("expires_in", 0L)));
        values.put("refresh_token", mSp.getString("refresh_token", null));
        return values;
    }

    public static int getPlatformFlag() {
        return mSp.getInt("platform_flag", 0);
    }

    public static void saveLoginInfo(BaseLoginResultEntity loginInfo) {
        // The whole entity is stored as one Gson JSON string under "login_info".
        String loginJson = new Gson().toJson(loginInfo);
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("login_info", loginJson);
        editor.apply();
    }

    public static BaseLoginResultEntity getLoginInfo() {
        // When nothing is saved, the empty default makes Gson return null, so callers get null and
        // no exception.
        String loginJson = mSp.getString("login_info", "");
        return new Gson().fromJson(loginJson, BaseLoginResultEntity.class);
    }

    public static ContentValues getUserValues() {
        ContentValues values = new ContentValues();
        // Absent name or avatar keys yield empty strings, never null.
        values.put("user_name", mSp.getString("user_name", ""));
        values.put("user_avatar", mSp.getString("user_avatar", ""));
        return values;
    }
}
