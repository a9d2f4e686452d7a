package app.config;

import app.core.lib.module.handler.BaseInvokeHandler;

/**
 * Provider binding the module handler to ConfigData as its custom data type.
 */
public abstract class ConfigProvider extends BaseInvokeHandler<ConfigData> {
}
