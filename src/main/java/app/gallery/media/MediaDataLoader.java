/*
 * loadPageMediaData follows Kotlin's suspend calling convention: it takes a Continuation and
 * returns Object, either the result or the suspension marker. DefaultImpls applies the default
 * arguments of 100 for width and height.
 */
package app.gallery.media;

import cn.pelnevik.lib.gallery.entity.MediaData;

import kotlin.coroutines.Continuation;

public interface MediaDataLoader {

    Object loadPageMediaData(long id, int favorType, int width, int height, Continuation<? super MediaData> c);

    final class DefaultImpls {
        // bits 4 and 8 of mask select the default of 100 for width and height
        public static Object loadPageMediaDataWithDefaults(MediaDataLoader loader, long id, int favorType, int width,
                int height, Continuation c, int mask, Object handler) {
            // A non-null handler marks a super call, which this helper rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadPageMediaData");
            }
            // With mask 12, both sizes become 100; with mask 4, only width becomes 100 and height
            // is passed as given.
            return loader.loadPageMediaData(id, favorType, (mask & 4) != 0 ? 100 : width,
                    (mask & 8) != 0 ? 100 : height, c);
        }
    }
}
