/*
 * Two shared static maps keyed by long IDs: int positions and long timestamps.
 */
package cn.pelnevik.www.covermedia.cache;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存界面状态
 *
 */
public class IdCache {

    @SuppressLint("UseSparseArrays")
    public static Map<Long, Integer> positions = new HashMap<>();

    @SuppressLint("UseSparseArrays")
    public static Map<Long, Long> timestamps = new HashMap<>();

}
