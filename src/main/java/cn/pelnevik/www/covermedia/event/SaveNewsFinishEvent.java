package cn.pelnevik.www.covermedia.event;

/**
 * 新闻请求完成
 */

public class SaveNewsFinishEvent extends BaseEvent{

}
