/*
 * Supplies BaseInvokeHandlerModule with a new DefaultVelsaTorInvokeHandler from
 * createInvokeHandler, plus the fixed values type 2 and priority 100.
 */
package cn.pelnevik.module.velsator.invokeHandler;

import app.core.lib.module.base.BaseInvokeHandlerModule;

/**
 * Registers DefaultVelsaTorInvokeHandler as the cloud help handler under the name "VelsaTor".
 */
public class VelsaTorInvokeHandlerModule extends BaseInvokeHandlerModule<ACloudHelperInvokeHandler>{
    @Override
    public void onRegister() {
        // Adds nothing beyond the base class's registration.
        super.onRegister();
    }

    @Override
    protected ACloudHelperInvokeHandler createInvokeHandler() {
        return new DefaultVelsaTorInvokeHandler();
    }

    @Override
    public int getType() {
        return  2;
    }

    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    public String getName() {
        return "VelsaTor";
    }
}
