package app.module.base.service.registry;

import app.core.lib.module.base.BaseInvokeHandlerModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each caller the handler registered for a type. The application registers its modules at
 * start; a lookup returns the handler of the first module (highest order first) whose handler is
 * an instance of the asked type, or null when none is.
 */
public final class CustomDataRegistry {

    private static final List<BaseInvokeHandlerModule<?>> modules = new ArrayList<>();

    private CustomDataRegistry() {
    }

    public static void register(BaseInvokeHandlerModule<?> module) {
        if (module == null) {
            return;
        }
        synchronized (modules) {
            if (modules.contains(module)) {
                return;
            }
            int i = 0;
            while (i < modules.size() && modules.get(i).getOrder() >= module.getOrder()) {
                i++;
            }
            modules.add(i, module);
        }
        module.onRegister();
        module.onInit();
    }

    public static <T> T get(Class<T> type) {
        List<BaseInvokeHandlerModule<?>> snapshot;
        synchronized (modules) {
            snapshot = new ArrayList<>(modules);
        }
        for (BaseInvokeHandlerModule<?> module : snapshot) {
            Object handler = module.getHandler();
            if (type.isInstance(handler)) {
                return type.cast(handler);
            }
        }
        return null;
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    public static <T> T getHandler(Class<T> type) {
        return get(type);
    }

    public static <T> T getProvider(Class<T> type) {
        return get(type);
    }

    public static <T> T getInvokeHandler(Class<T> type) {
        return get(type);
    }

    public static <T> T handlerFor(Class<T> type) {
        return get(type);
    }
}
