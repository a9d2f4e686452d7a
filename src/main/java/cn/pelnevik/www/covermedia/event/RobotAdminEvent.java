package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.PathEntity;

/**
 * 小二被关闭事件
 */

public class RobotAdminEvent extends BaseEvent<PathEntity> {
}
