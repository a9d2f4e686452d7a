/*
 * Callbacks for the outcomes of the upgrade prompt.
 */
package cn.pelnevik.lib.upgrade;

public interface VersionCheckCallback {
    void onUpgradeClick(boolean forceUpgrade);

    void onUpgradeCancel(boolean force);

    void onUpgradeLasted();

    void onUpgradeDismiss();
}
