/*
 * Holds a skin controller's class, an enabled flag and a color, and compares instances by all
 * three values. The default data uses SkinControllerImplE, disabled, with color -1.
 */
package cn.pelnevik.www.covermedia.skin.core

import cn.pelnevik.www.covermedia.solidbanner.SkinControllerImplE
import okhttp3.internal.toHexString

class SkinControllerData(
        private val controllerClass: Class<*>,
        private val enabled: Boolean = false,
        private val color: Int = -1
) {
    companion object {
        @JvmStatic
        fun defaultData(): SkinControllerData {
            return SkinControllerData(SkinControllerImplE::class.java)
        }

        fun create(
                controller: SkinController,
                enabled: Boolean = false,
                color: Int = -1
        ): SkinControllerData {
            // Only the runtime class of the controller is kept, not the instance itself.
            return SkinControllerData(controller::class.java, enabled, color)
        }
    }

    fun getColor(): Int {
        return color
    }

    fun isEnabled(): Boolean {
        return enabled
    }
    
    /**
     * Ignores color, unlike equals, so two entries that differ only in color still match.
     */
    fun matchesClassAndEnabled(data: SkinControllerData): Boolean {
        return controllerClass == data.controllerClass && enabled == data.enabled
    }

    /**
     * True only when the current skin is SkinStateHeader and this entry is enabled; getSkin may
     * resolve the skin first.
     */
    fun isBgSkinActive() = SkinManager.getSkin() == SkinStateHeader.INSTANCE && enabled

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkinControllerData) return false

        if (controllerClass != other.controllerClass) return false
        if (enabled != other.enabled) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the factor 31, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = controllerClass.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "(enable=$enabled, color=${color.toHexString()}, ${controllerClass.simpleName})"
    }
}
