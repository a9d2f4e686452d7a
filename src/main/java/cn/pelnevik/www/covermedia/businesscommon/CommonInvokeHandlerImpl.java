/*
 * Lets the parent fill the shared config first, then overrides ruleType to 2, maxLength to 10 and
 * showName to false, so these values win.
 */
package cn.pelnevik.www.covermedia.businesscommon;

import app.config.ConfigData;
import app.config.CommonConfigProvider;

public class CommonInvokeHandlerImpl extends CommonConfigProvider {
    @Override
    public void updateCustomData(ConfigData data) {
        super.updateCustomData(data);
        // 覆盖通用组件的默认配置
        data.ruleType=2;
        data.maxLength = 10;
        data.showName = false;
    }
}
