/*
 * Turns a banner image URL or a server color string into a color int, falling back to the
 * cor_banner_bg_default resource on empty input or any failure. loadColorFromUrl checks
 * BannerColorCache first, otherwise loads the bitmap through Glide and hands it to extractColor,
 * which writes accepted colors back to the cache.
 */
@file:JvmName("BannerColorExtractor")

package cn.pelnevik.www.covermedia.skin.color

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import cn.pelnevik.www.covermedia.FMApplication
import cn.pelnevik.www.covermedia.util.DensityUtils2
import com.bingtuan.android.app.R
import com.bumptech.glide.Glide

// 背景色工具方法，不修改任何传入的数据对象。

/**
 * 从图片地址提取主色调，优先读取缓存。
 */
fun loadColorFromUrl(url: String?): Int {
    if (url.isNullOrEmpty()) return defaultColor()
    val cached = BannerColorCache.getCachedColor(url)
    if (cached != null) return cached
    return try {
        // submit().get() blocks the calling thread until Glide delivers the bitmap, so run this
        // off the main thread; any load error returns the default color.
        val bitmap: Bitmap = Glide.with(FMApplication.getAppContext())
            .asBitmap()
            .load(url)
            .submit()
            .get()
        extractColor(url, bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
        defaultColor()
    }
}

/**
 * 从 Bitmap 使用 Palette 提取主色调，
 * 过滤白色、黑色和暗灰色。
 */
private fun extractColor(url: String, bitmap: Bitmap?): Int {
    if (bitmap == null) return defaultColor()
    val scaledSize = DensityUtils2.dpToPx(10f).toInt()
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true)
    val palette = Palette.from(scaledBitmap).clearFilters().generate()
    val swatches = palette.swatches

    var best: Palette.Swatch? = null
    var maxPopulation = 0
    for (swatch in swatches) {
        val population = swatch.population
        if (population > maxPopulation) {
            maxPopulation = population
            best = swatch
        }
    }

    if (best != null) {
        val rgb = best.rgb
        val hsv = FloatArray(3)
        Color.colorToHSV(rgb, hsv)
        // A swatch is rejected when saturation ≤ 0.4 with value ≤ 0.3, when value ≤ 0.2, or when
        // saturation is 0 with value ≥ 0.95; pure red (HSV 0,1,1) passes and is cached, while
        // rejected images are fetched again on every call.
        val isNearWhite = hsv[1] <= 0.4f && hsv[2] <= 0.3f
        val isBlack = hsv[2] <= 0.2f
        val isGrayish = hsv[1] == 0f && hsv[2] >= 0.95
        if (!isNearWhite && !isBlack && !isGrayish) {
            BannerColorCache.cacheColor(url, rgb)
            return rgb
        }
    }

    return defaultColor()
}

/**
 * 解析服务端下发的颜色字符串。
 * 支持 "FFFFFF"、"0xFFFFFF" 等格式。
 */
fun parseHexColor(colorStr: String?): Int {
    if (colorStr.isNullOrEmpty()) return defaultColor()
    return try {
        // Every "0x" is removed and "#" prepended, so "FFFFFF" and "0xFFFFFF" both become
        // "#FFFFFF"; lengths Color.parseColor rejects end in the default.
        val cleaned = "#" + colorStr.replace("0x", "")
        Color.parseColor(cleaned)
    } catch (e: Exception) {
        e.printStackTrace()
        defaultColor()
    }
}

private fun defaultColor(): Int =
    ContextCompat.getColor(FMApplication.getAppContext(), R.color.cor_banner_bg_default)
