package cn.pelnevik.lib.views.utils

import common.view.HasRootView
import java.lang.reflect.ParameterizedType

class GenericClassUtils<VB : HasRootView> {
    companion object {
        /**
         * Reads index 0 of the direct superclass's type arguments, so a subclass that does not
         * itself extend a parameterized base gets Object back.
         */
        fun resolveFirstTypeArgument(clazz: Class<*>): Class<*> =
            getSuperclassTypeArgument(clazz, 0)

        // Returns the superclass type argument at [index], or Object when it is missing or not a plain class.
        fun getSuperclassTypeArgument(c: Class<*>, index: Int): Class<*> =
            (c.genericSuperclass as? ParameterizedType)
                ?.actualTypeArguments
                ?.takeIf { index < it.size && index >= 0 && it[index] is Class<*> }
                ?.get(index)
                ?.let { it as Class<*> }
                ?: Any::class.java
    }
}
