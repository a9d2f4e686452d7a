/*
 * A stateless singleton Kotlin Function3 that forwards a Boolean and two Lists to
 * BaseActivity._lambda$startLocation$0 and always returns null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class LocationPermissionCallback implements Function3 {
    /**
     * The private constructor makes this the only instance, so it can be shared without
     * allocating.
     */
    public static final LocationPermissionCallback instance = new LocationPermissionCallback();

    private LocationPermissionCallback() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseActivity._lambda$startLocation$0((Boolean) obj, (List) obj2, (List) obj3);
        return null;
    }
}
