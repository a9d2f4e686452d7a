/*
 * Reads the app's theme, stored as JSON in preferences, and applies its colors to views.
 * getThemeColor and setGradientBackground call getTheme on every use, so each call re-reads and
 * re-parses the preference.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.lib.common.manager.PreferenceUtils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.ThemeEntity;
import cn.pelnevik.lib.common.manager.GsonHolder;

public class ThemeUtils2 extends ThemeUtils {
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static void clearImageTint(ImageView imageView) {
		// Passing null removes any tint set on the image; the call needs API 21.
		imageView.setImageTintList(null);
	}

	public static int getWhiteColor(Context context) {
		return context.getResources().getColor(R.color.white);
	}
   
    public static boolean isNightTheme(Context context) {
		return PreferenceUtils.getBoolean(context, context.getString(R.string.preference_theme_is_night), false);
    }

	public static int getThemeColor(Context context) {
   	return getTheme(context).resColor;
   }
	public static ThemeEntity getTheme(Context context){
   	String json = PreferenceUtils.getStringWithDefault(context, context.getString(com.bingtuan.android.app.R.string.preference_theme_json), "");
   	ThemeEntity entity = null;
   	// No stored JSON or a parse failure gives the context-built default ThemeEntity; a parsed
   	// theme has its sub color forced to its main color.
   	if (TextUtils.isEmpty(json)) {
   		entity = new ThemeEntity(context);
   	} else {
   		try {
   			entity = GsonHolder.getGson().fromJson(json, ThemeEntity.class);
   			entity.subColor = entity.mainColor;
   		} catch (Exception e) {
   			e.printStackTrace();
   			entity = new ThemeEntity(context);
   		}
   	}
   	try {
   		// Turns the color strings into color ints and fills missing image ids with the bundled
   		// header images. Any failure, such as an unparseable color, returns a fresh default entity
   		// whose color ints this method does not set.
   		entity.resColor = Color.parseColor(entity.mainColor);
   		entity.resColor2 = Color.parseColor(entity.subColor);
   		if(entity.imgUrl==null) {
			entity.imgUrl = com.bingtuan.android.app.R.mipmap.ic_set_head_bg;
		}
		if(entity.imgBgUrl==null) {
			entity.imgBgUrl = com.bingtuan.android.app.R.mipmap.ic_set_head_dynamic_bg;
		}
   	} catch (Exception e) {
   		entity = new ThemeEntity(context);
   		e.printStackTrace();
   	}
   	return entity;
   }
	public static void setGradientBackground(View view){
		ThemeEntity entity = getTheme(view.getContext());
		// Paints a top-to-bottom gradient from the theme's gradient color to its main color.
		// Nothing is caught here, so an unparseable color throws from Color.parseColor.
		int[] colors = {Color.parseColor(entity.gradient), Color.parseColor(entity.mainColor)};
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
		view.setBackground(drawable);
	}
   
}
