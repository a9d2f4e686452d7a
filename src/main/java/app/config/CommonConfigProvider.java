/*
 * Supplies the common module's config as a fresh ConfigData whose mode, ruleType, showName and
 * showTip are then set to fixed values.
 */
package app.config;

public class CommonConfigProvider extends ConfigProvider {

    @Override
    public ConfigData createCustomData() {
        return new ConfigData();
    }

    @Override
    public void updateCustomData(ConfigData customData) {
        customData.mode = 2;
        customData.ruleType = 1;
        customData.showName = true;
        customData.showTip = true;
    }
}
