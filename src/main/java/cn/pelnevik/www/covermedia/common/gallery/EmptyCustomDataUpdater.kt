package cn.pelnevik.www.covermedia.common.gallery

import media.picker.ui.preview.style.CustomData
import media.picker.ui.preview.style.CustomDataProvider

// Leaves the default data unchanged
class EmptyCustomDataUpdater : CustomDataProvider() {
    /**
     * Intentionally empty, so the picker preview keeps its default custom data.
     */
    override fun updateCustomData(data: CustomData) {
    }
}
