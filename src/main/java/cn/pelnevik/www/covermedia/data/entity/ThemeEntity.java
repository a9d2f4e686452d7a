/*
 * Builds the colour and header image set for a themed screen. Field initializers read the main,
 * sub and gradient colours from ConfigManager, parse them with Color.parseColor and normalise them
 * to #AARRGGBB. The constructor then parses the main and sub strings back into int colours and
 * sets the two header image resource ids.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.content.Context;
import android.graphics.Color;

import cn.pelnevik.www.covermedia.util.ConfigManager;

import com.bingtuan.android.app.R;

public class ThemeEntity {
	public int resColor;    //主题色
	public int resColor2;   //副色调
	public Object imgUrl;   //头部背景图片
	public Object imgBgUrl;
	/**
	 * Initializers run before the constructor body, so these strings are ready when the
	 * constructor parses them. Color.parseColor throws IllegalArgumentException on an unparseable
	 * config value.
	 */
	public String mainColor = ThemeEntity.convertToARGB(Color.parseColor(ConfigManager.getConfig().getColor().getMain_color())); //频道主色值
    public String subColor = ThemeEntity.convertToARGB(Color.parseColor(ConfigManager.getConfig().getColor().getSub_color())); //频道副色值
    public String gradient = ThemeEntity.convertToARGB(Color.parseColor(ConfigManager.getConfig().getColor().getGradient_color())); //渐变色值

    /**
     * resColor and resColor2 come from the normalised strings, so they match mainColor and
     * subColor exactly.
     */
    public ThemeEntity(Context context) {
        resColor = Color.parseColor(mainColor);
        resColor2 = Color.parseColor(subColor);
        imgUrl = R.mipmap.ic_set_head_bg;
        imgBgUrl = R.mipmap.ic_set_head_dynamic_bg;
    }

    /**
     * 转换为#AARRGGBB格式的字符串
     * @param color
     * @return
     */
    public static String convertToARGB(int color) {
        String alpha = Integer.toHexString(Color.alpha(color));
        String red = Integer.toHexString(Color.red(color));
        String green = Integer.toHexString(Color.green(color));
        String blue = Integer.toHexString(Color.blue(color));

        // Each channel is padded to two hex digits. For color 0xFF0A0B0C, red is "a" and becomes
        // "0a", giving "#ff0a0b0c".
        if (alpha.length() == 1) {
            alpha = "0" + alpha;
        }

        if (red.length() == 1) {
            red = "0" + red;
        }

        if (green.length() == 1) {
            green = "0" + green;
        }

        if (blue.length() == 1) {
            blue = "0" + blue;
        }

        return "#" + alpha + red + green + blue;
    }
}
