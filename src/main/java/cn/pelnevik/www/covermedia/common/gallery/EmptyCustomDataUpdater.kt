/*
 * A theme provider whose update hook does nothing, so the passed theme keeps its existing values.
 */
package cn.pelnevik.www.covermedia.common.gallery

import core.app.base.res.theme.PictureTheme as CustomData
import core.app.base.res.theme.PictureThemeProvider as CustomDataProvider

// Leaves the default data unchanged
class EmptyCustomDataUpdater : CustomDataProvider() {
    override fun updateCustomData(data: CustomData) {
    }
}
