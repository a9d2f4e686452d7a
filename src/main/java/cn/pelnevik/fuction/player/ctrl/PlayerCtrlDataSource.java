/*
 * Invoke handler for the player control module that creates empty PlayerCtrlCustomData objects;
 * updating them does nothing.
 */
package cn.pelnevik.fuction.player.ctrl;

import core.api.base.invoke.handler.BaseInvokeHandler;

public class PlayerCtrlDataSource extends BaseInvokeHandler<PlayerCtrlCustomData> {

    @Override
    public PlayerCtrlCustomData createCustomData() {
        return new PlayerCtrlCustomData();
    }

    @Override
    public void updateCustomData(PlayerCtrlCustomData playerCtrlCustomData) {

    }
}
