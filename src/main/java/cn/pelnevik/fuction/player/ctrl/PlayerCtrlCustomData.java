package cn.pelnevik.fuction.player.ctrl;

import core.api.base.invoke.handler.BaseCustomData;

/**
 * 播放控制模块的自定义数据
 */
public class PlayerCtrlCustomData extends BaseCustomData {

}
