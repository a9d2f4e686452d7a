/*
 * Registers the config handler under the module name "common" with priority 50 and type 2, and
 * creates a CommonConfigProvider as its handler.
 */
package app.config;

import app.core.lib.module.base.BaseInvokeHandlerModule;

public class ConfigModule extends BaseInvokeHandlerModule<ConfigProvider> {

    @Override
    public String getModuleName() {
        return "common";
    }

    @Override
    public int getPriority() {
        return 50;
    }

    @Override
    protected ConfigProvider createInvokeHandler() {
        return new CommonConfigProvider();
    }

    @Override
    public int getType() {
        return 2;
    }

}
