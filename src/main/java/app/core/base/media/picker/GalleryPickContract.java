package app.core.base.media.picker;

import core.gallery.kit.picker.contract.ImagePickContract;

/**
 * Picks media from the gallery; the same contract as {@link ImagePickContract}.
 */
public class GalleryPickContract extends ImagePickContract {
}
