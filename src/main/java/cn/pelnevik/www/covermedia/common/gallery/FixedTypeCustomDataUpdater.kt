package cn.pelnevik.www.covermedia.common.gallery

import media.picker.ui.album.style.PictureTheme
import media.picker.ui.album.style.PictureThemeProvider

class FixedTypeCustomDataUpdater : PictureThemeProvider() {
    override fun updateCustomData(data: PictureTheme) {
        // Every picker theme given to this provider gets the same fixed type value.
        data.setType(4)
    }
}
