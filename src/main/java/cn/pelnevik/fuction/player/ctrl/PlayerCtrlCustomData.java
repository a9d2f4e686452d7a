package cn.pelnevik.fuction.player.ctrl;

import common.base.lib.framework.data.BaseCustomData;

/**
 * 播放控制模块的自定义数据
 */
public class PlayerCtrlCustomData extends BaseCustomData {

}
