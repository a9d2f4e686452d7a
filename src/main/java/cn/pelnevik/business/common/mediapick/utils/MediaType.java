/*
 * The two kinds of media a pick can return: images or videos.
 */
package cn.pelnevik.business.common.mediapick.utils;

/**
 * 选择的媒体类型
 */
public enum MediaType {
    IMAGE,
    VIDEO
}
