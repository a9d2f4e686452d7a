package cn.pelnevik.www.covermedia.event;

/**
 * 展示roundMenu自己的点赞SVG
 */

public class ThumbEvent extends BaseEvent<Object> {
}
