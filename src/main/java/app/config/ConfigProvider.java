/*
 * Base type for handlers that create and update ConfigData.
 */
package app.config;

import core.api.base.invoke.handler.BaseInvokeHandler;

public abstract class ConfigProvider extends BaseInvokeHandler<ConfigData> {
}
