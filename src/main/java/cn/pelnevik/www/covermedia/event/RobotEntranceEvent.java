package cn.pelnevik.www.covermedia.event;

/**
 * 小二入口显示的事件
 */

public class RobotEntranceEvent {


}
