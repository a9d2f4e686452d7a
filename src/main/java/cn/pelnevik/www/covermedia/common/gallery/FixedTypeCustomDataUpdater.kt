/*
 * A theme provider whose update hook sets the passed theme's type to 4 on every call.
 */
package cn.pelnevik.www.covermedia.common.gallery

import core.app.base.res.theme.PictureTheme
import core.app.base.res.theme.PictureThemeProvider

class FixedTypeCustomDataUpdater : PictureThemeProvider() {
    override fun updateCustomData(data: PictureTheme) {
        data.setType(4)
    }
}
