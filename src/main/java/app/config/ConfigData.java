/*
 * Plain holder of the common config flags, where maxLength defaults to 10 unless it is set.
 */
package app.config;

import core.api.base.invoke.handler.BaseCustomData;

public class ConfigData extends BaseCustomData {

    public boolean showName;

    public boolean showTip;

    public int maxLength = 10;

    public int mode;

    public int ruleType;
}
