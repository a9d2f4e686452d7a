/*
 * Base for modules that build one handler lazily and cache it. getHandler tries the create hooks
 * in a fixed order and keeps the first non-null result, while refresh clears the cache so the next
 * call builds again. The naming getters all fall back to the class's simple name, and getOrder
 * falls back to getPriority.
 */
package app.core.lib.module.base;

/**
 * A module registered with CustomDataRegistry at application start. It makes one handler of type
 * T, through whichever of the create methods the module overrides, and keeps it.
 */
public abstract class BaseInvokeHandlerModule<T> {

    /**
     * Guarded by the instance lock: getHandler is synchronized and refresh locks this, so clearing
     * cannot interleave with a build.
     */
    private T handler;

    public abstract int getType();

    /** Modules with a higher priority are consulted first. */
    public int getPriority() {
        return 0;
    }

    /** Ordering weight among modules; defaults to the priority. */
    public int getOrder() {
        return getPriority();
    }

    /**
     * getModuleName, getTypeName, getTabName and getTitle all return getName, so overriding
     * getName alone changes all five.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    public String getModuleName() {
        return getName();
    }

    public String getTypeName() {
        return getName();
    }

    public String getTabName() {
        return getName();
    }

    public String getTitle() {
        return getName();
    }

    public int getPageSize() {
        return 0;
    }

    public int getMaxCount() {
        return 0;
    }

    /** Called when the module is added to the registry. */
    public void onRegister() {
    }

    /** Called right after onRegister(), once the module is in the registry. */
    public void onInit() {
    }

    /** Drops the handler; the next lookup makes a new one. */
    public void refresh() {
        synchronized (this) {
            handler = null;
        }
    }

    /**
     * Each create hook returns null unless overridden, which sends getHandler on to the next hook.
     */
    protected T createInvokeHandler() {
        return null;
    }

    protected T createComponent() {
        return null;
    }

    protected T createState() {
        return null;
    }

    protected T createDataSource() {
        return null;
    }

    protected T createInstance() {
        return null;
    }

    protected T createViewFactory() {
        return null;
    }

    /** The module's handler, made on first use. */
    public synchronized T getHandler() {
        // When every hook returns null, handler stays null and each later call runs all six hooks
        // again.
        if (handler == null) {
            // The hooks run as invoke handler, component, state, data source, instance, view
            // factory; e.g. a subclass that overrides both createState and createInstance gets the
            // object from createState.
            T h = createInvokeHandler();
            if (h == null) h = createComponent();
            if (h == null) h = createState();
            if (h == null) h = createDataSource();
            if (h == null) h = createInstance();
            if (h == null) h = createViewFactory();
            handler = h;
        }
        return handler;
    }
}
