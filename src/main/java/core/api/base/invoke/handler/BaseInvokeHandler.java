/*
 * Lazily builds and caches one data object per handler. getCustomData and setCustomData share the
 * lock, so creation runs once even across threads.
 */
package core.api.base.invoke.handler;

/**
 * A handler a module registers with CustomDataRegistry. It carries one custom data object, made by
 * createCustomData() on first use and then adjusted by updateCustomData().
 */
public abstract class BaseInvokeHandler<D> {

    private D customData;

    public abstract D createCustomData();

    /** Adjusts freshly created custom data; the default leaves it as created. */
    public void updateCustomData(D customData) {
    }

    public synchronized D getCustomData() {
        if (customData == null) {
            D data = createCustomData();
            customData = data;
            // A null from createCustomData is not cached, so the next call tries again. Data given
            // to setCustomData never passes through updateCustomData.
            if (data != null) {
                updateCustomData(data);
            }
        }
        return customData;
    }

    public synchronized void setCustomData(D customData) {
        this.customData = customData;
    }
}
