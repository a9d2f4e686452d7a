/*
 * Lets the base activity and dialog find their ViewBinding by reflection. inflate climbs from the
 * runtime class to the class whose direct superclass is baseClass with a concrete type argument,
 * then calls that binding's public static inflate(LayoutInflater). A missing type argument and any
 * reflection or inflation failure all become an IllegalStateException.
 */
package cn.pelnevik.lib.views.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding class a subclass names as the type argument of a generic base class.
 */
final class ViewBindings {

    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> clazz, Class<?> baseClass, LayoutInflater inflater) {
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == baseClass) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A type variable here, as in a generic intermediate subclass, is skipped and the
                // climb goes on, so such a hierarchy ends in the exception at the bottom.
                if (argument instanceof Class) {
                    try {
                        Method inflate = ((Class<?>) argument).getMethod("inflate", LayoutInflater.class);
                        // The one-argument inflate leaves the root unattached; callers then pass
                        // it to setContentView.
                        return (VB) inflate.invoke(null, inflater);
                    } catch (Exception e) {
                        throw new IllegalStateException("Cannot inflate " + argument, e);
                    }
                }
            }
            current = current.getSuperclass();
        }
        throw new IllegalStateException(clazz + " does not name its ViewBinding class");
    }
}
